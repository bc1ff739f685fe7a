/*
 * Startup task that stores the result of the recorder's servletContextSupplier in the
 * StartupContext under "proxykey36", where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean15 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new UndertowDeploymentRecorder();
      startupContext.putValue("proxykey36", ((UndertowDeploymentRecorder)param[0]).servletContextSupplier());
   }
}
