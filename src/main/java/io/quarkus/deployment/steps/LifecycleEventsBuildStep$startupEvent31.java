/*
 * Startup task that passes the shutdown context and the bean container under "proxykey47" to
 * ArcRecorder.handleLifecycleEvents. It therefore has to run after the task that stores that
 * container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent31 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        // One slot is enough because it holds only the recorder.
        deploy_0(startupContext, new Object[1]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new ArcRecorder();
      ((ArcRecorder)param[0]).handleLifecycleEvents((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (BeanContainer)startupContext.getValue("proxykey47"));
   }
}
