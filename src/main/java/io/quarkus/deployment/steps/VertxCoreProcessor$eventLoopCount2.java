/*
 * Stores what calculateEventLoopThreads returns for the vertx runtime config under proxykey16. The
 * task reads only config, so it needs no value stored earlier in startupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount2 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[1] =  RunTimeConfig.runConfig.vertx;
      param[0] =  new VertxCoreRecorder();
      startupContext.putValue("proxykey16", ((VertxCoreRecorder)param[0]).calculateEventLoopThreads((VertxConfiguration)param[1]));
   }
}
