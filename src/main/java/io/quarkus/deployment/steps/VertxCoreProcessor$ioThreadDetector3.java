/*
 * Stores the detector returned by VertxCoreRecorder under proxykey20.
 * BlockingOperationControlBuildStep$blockingOP13 reads that key back, so this task must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$ioThreadDetector3 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new VertxCoreRecorder();
      startupContext.putValue("proxykey20", ((VertxCoreRecorder)param[0]).detector());
   }
}
