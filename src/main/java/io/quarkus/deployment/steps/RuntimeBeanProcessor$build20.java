/*
 * Registers supplier beans by key: three values read from startupContext under proxykey36,
 * proxykey18 and proxykey26 are put into a map under servlet-context and event-loop-group bean
 * keys. The map is then passed to ArcRecorder.initSupplierBeans. The two event loop values are the
 * ones NettyProcessor$createExecutors11 stores, so that task has to run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class RuntimeBeanProcessor$build20 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[1] =  new HashMap<>();
      ((Map)param[1]).put("javax_servlet_ServletContext_bf21a9e8fbc5a3846fb05b4fa0859e0917b2202f", startupContext.getValue("proxykey36"));
      ((Map)param[1]).put("io_netty_channel_EventLoopGroup_2345333c423cbc78a3a59111ff8200c149f1ee62", startupContext.getValue("proxykey18"));
      ((Map)param[1]).put("io_netty_channel_EventLoopGroup_b33f6aa17ac3a5d9763bb57c8512f8fafd11580e", startupContext.getValue("proxykey26"));
      // Slots 1 and 2 refer to the same map; slot 0 holds the recorder.
      param[2] =  param[1];
      param[0] =  new ArcRecorder();
      ArcRecorder recorder = (ArcRecorder)param[0];
      recorder.initSupplierBeans((Map)param[2]);
   }
}
