/*
 * Startup task that passes the bean container under "proxykey47" and a list to
 * ResteasyServerCommonRecorder.setupIntegration. It has to run after the task that stores that
 * container.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.server.common.runtime.ResteasyServerCommonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ResteasyServerCommonProcessor$setupInjection25 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[1] =  new ArrayList<>();
      // Slot 2 refers to the same list as slot 1. Nothing is ever added to it, so the recorder
      // receives an empty list.
      param[2] =  param[1];
      param[0] =  new ResteasyServerCommonRecorder();
      ((ResteasyServerCommonRecorder)param[0]).setupIntegration((BeanContainer)startupContext.getValue("proxykey47"), (List)param[2]);
   }
}
