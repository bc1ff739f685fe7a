/*
 * Turns on native SSL support by calling setSslNativeEnabled(true) on a new
 * SslContextConfigurationRecorder; nothing is read from or stored in startupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

public class SubstrateConfigBuildStep$build18 implements StartupTask {

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new SslContextConfigurationRecorder();
      ((SslContextConfigurationRecorder)param[0]).setSslNativeEnabled(true);
   }
   @Override
   public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
     }
}
