/*
 * Configures Vert.x from the vertx runtime config, the BeanContainer under proxykey47, NORMAL
 * launch mode and the shutdown context, and stores the result under proxykey54. It shares the
 * proxykey47 input with UndertowArcIntegrationBuildStep$integrateRequestContext27, so whichever
 * task stores that container must run before both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$build23 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[1] =  RunTimeConfig.runConfig.vertx;
      param[0] =  new VertxCoreRecorder();
      startupContext.putValue("proxykey54", ((VertxCoreRecorder)param[0]).configureVertx((BeanContainer)startupContext.getValue("proxykey47"), (VertxConfiguration)param[1], LaunchMode.valueOf("NORMAL"), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
   }
}
