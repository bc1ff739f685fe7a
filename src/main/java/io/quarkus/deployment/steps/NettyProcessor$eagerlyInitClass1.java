/*
 * Startup task that creates a NettyRecorder and calls eagerlyInitChannelId. It uses no
 * StartupContext values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$eagerlyInitClass1 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new NettyRecorder();
      ((NettyRecorder)param[0]).eagerlyInitChannelId();
   }
}
