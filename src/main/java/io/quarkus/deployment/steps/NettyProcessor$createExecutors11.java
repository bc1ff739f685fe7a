/*
 * Creates two Netty event loops through one NettyRecorder. The loop made with argument 1 is stored
 * under proxykey18 and the one made with argument 0 under proxykey26. RuntimeBeanProcessor$build20
 * reads both keys back, so this task must run before it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.netty.runtime.NettyRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class NettyProcessor$createExecutors11 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new NettyRecorder();
      startupContext.putValue("proxykey18", ((NettyRecorder)param[0]).createEventLoop(1));
      startupContext.putValue("proxykey26", ((NettyRecorder)param[0]).createEventLoop(0));
   }
}
