/*
 * Initializes logging from the runtime log configuration: the log section of
 * RunTimeConfig.runConfig is placed in param slot 1 and passed to
 * LoggingSetupRecorder.initializeLogging. The task reads only static config and writes nothing to
 * startupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingRuntimeInit5 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[1] =  RunTimeConfig.runConfig.log;
      param[0] =  new LoggingSetupRecorder();
      LoggingSetupRecorder recorder = (LoggingSetupRecorder)param[0];
      recorder.initializeLogging((LogConfig)param[1]);
   }
}
