/*
 * Startup task that starts Undertow. It combines the shutdown context, the deployment manager
 * under "proxykey61", an empty list, and the http and servlet sections of the run-time
 * configuration. It must run after UndertowBuildStep$build28, which stores "proxykey61". Any
 * failure is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.undertow.servlet.api.DeploymentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class UndertowBuildStep$boot29 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        // The length 5 matches slots 0 to 4, which deploy_0 fills.
        deploy_0(startupContext, new Object[5]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      try {
      param[1] =  new ArrayList<>();
      // Slot 2 refers to the same list as slot 1, and that list stays empty.
      param[2] =  param[1];
      // Both configuration sections are read from the static RunTimeConfig.runConfig when this
      // task runs.
      param[3] =  RunTimeConfig.runConfig.http;
      param[4] =  RunTimeConfig.runConfig.servlet;
      param[0] =  new UndertowDeploymentRecorder();
      // Runs requests on the executor under "proxykey27"; the handler goes under "proxykey63" for
      // VertxHttpProcessor$finalizeRouter30.
      startupContext.putValue("proxykey63", ((UndertowDeploymentRecorder)param[0]).startUndertow((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (ExecutorService)startupContext.getValue("proxykey27"), (DeploymentManager)startupContext.getValue("proxykey61"), (List)param[2], (HttpConfiguration)param[3], (ServletRuntimeConfig)param[4]));
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @SuppressWarnings("unchecked") 
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      // The erased, unchecked cast rethrows the original Throwable without wrapping it, even a
      // checked one. The RuntimeException return type lets the catch block end in a throw.
      throw (T) t;
   }
}
