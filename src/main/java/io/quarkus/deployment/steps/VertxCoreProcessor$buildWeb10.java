/*
 * Initializes the web side of Vert.x from the vertx config section, the shutdown context and
 * NORMAL launch mode, and stores the result under proxykey23. Unlike VertxCoreProcessor$build23 it
 * takes no BeanContainer, so it does not depend on proxykey47 being set.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$buildWeb10 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[1] =  RunTimeConfig.runConfig.vertx;
      param[0] =  new VertxCoreRecorder();
      startupContext.putValue("proxykey23", ((VertxCoreRecorder)param[0]).initializeWeb((VertxConfiguration)param[1], (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), LaunchMode.valueOf("NORMAL")));
   }
}
