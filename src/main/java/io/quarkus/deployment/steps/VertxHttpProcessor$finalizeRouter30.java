/*
 * Startup task that finalizes the HTTP router through VertxHttpRecorder.finalizeRouter. It passes
 * the bean container under "proxykey47", the handler stored under "proxykey63" by
 * UndertowBuildStep$boot29, a one-element list, NORMAL launch mode and the shutdown context. It
 * must run after both of the tasks that store those values.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VertxHttpProcessor$finalizeRouter30 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      // The CORS filter under "proxykey14" runs before the Undertow handler under "proxykey63".
      param[1] =  new ArrayList<>();
      ((Collection)param[1]).add(startupContext.getValue("proxykey14"));
      // Slot 2 refers to the same one-element list as slot 1.
      param[2] =  param[1];
      param[0] =  new VertxHttpRecorder();
      ((VertxHttpRecorder)param[0]).finalizeRouter((BeanContainer)startupContext.getValue("proxykey47"), (Handler)startupContext.getValue("proxykey63"), (List)param[2], LaunchMode.valueOf("NORMAL"), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
   }
}
