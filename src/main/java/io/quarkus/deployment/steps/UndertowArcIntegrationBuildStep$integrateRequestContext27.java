/*
 * Sets up the Undertow request scope from the BeanContainer stored under proxykey47 and stores the
 * result under proxykey56. The value under proxykey47 must be a BeanContainer or null, otherwise
 * the cast throws ClassCastException.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowArcIntegrationBuildStep$integrateRequestContext27 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new UndertowDeploymentRecorder();
      startupContext.putValue("proxykey56", ((UndertowDeploymentRecorder)param[0]).setupRequestScope((BeanContainer)startupContext.getValue("proxykey47")));
   }
}
