/*
 * Startup task that creates a LoggingSetupRecorder and calls its initializeLoggingForImageBuild
 * method. It neither reads from nor writes to the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingStaticInit9 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new LoggingSetupRecorder();
      ((LoggingSetupRecorder)param[0]).initializeLoggingForImageBuild();
   }
}
