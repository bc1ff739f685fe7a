/*
 * Startup task that builds the servlet deployment and then boots the servlet container. It creates
 * a deployment named "test" at path "/" in NORMAL launch mode and registers ResteasyFilter under
 * the name javax.ws.rs.core.Application. It maps that filter to the servlet "default" for REQUEST
 * dispatch, sets RESTEasy init parameters, and adds a servlet extension and the HttpSessionContext
 * listener. Every configuration call uses the deployment handle from createDeployment before
 * bootServletContainer runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.runtime.ResteasyFilter;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.HttpSessionContext;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.undertow.servlet.ServletExtension;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.DispatcherType;

public class UndertowBuildStep$build28 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        // The length 5 matches slots 0 to 4, which deploy_0 fills.
        deploy_0(startupContext, new Object[5]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      try {
      param[0] =  new UndertowDeploymentRecorder();
      UndertowDeploymentRecorder recorder = (UndertowDeploymentRecorder)param[0];
      param[1] =  new HashSet<>();
      param[2] =  new HashSet<>();
      // Both sets are passed empty. LaunchMode.valueOf resolves the constant by name and would
      // throw IllegalArgumentException for an unknown name.
      param[3] =  recorder.createDeployment("test", (Set)param[1], (Set)param[2], LaunchMode.valueOf("NORMAL"), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), "/");
      RuntimeValue deployment = (RuntimeValue)param[3];
      param[4] =  new HashMap<>();
      // The filter gets the bean container under "proxykey47", so this task must run after that
      // value is stored. The map passed is new and empty, and the last argument is null.
      recorder.registerFilter(deployment, "javax.ws.rs.core.Application", ResteasyFilter.class, true, (BeanContainer)startupContext.getValue("proxykey47"), (Map)param[4], null);
      // This call uses the same filter name as registerFilter above, which ties this mapping to
      // that filter. DispatcherType.valueOf("REQUEST") resolves to DispatcherType.REQUEST.
      recorder.addFilterServletNameMapping(deployment, "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("REQUEST"));
      recorder.addServletInitParameter(deployment, "resteasy.scanned.resources", "io.quarkus.sample.IndexResource,io.quarkus.sample.TodoResource");
      recorder.addServletInitParameter(deployment, "resteasy.servlet.mapping.prefix", "/");
      recorder.addServletInitParameter(deployment, "resteasy.injector.factory", "io.quarkus.resteasy.server.common.runtime.QuarkusInjectorFactory");
      recorder.addServletInitParameter(deployment, "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
      recorder.addServletInitParameter(deployment, "resteasy.use.builtin.providers", "true");
      // The servlet extension is taken from whatever value the context holds under "proxykey56"
      // when this runs.
      recorder.addServletExtension(deployment, (ServletExtension)startupContext.getValue("proxykey56"));
      // The listener receives the same bean container as the filter.
      recorder.registerListener(deployment, HttpSessionContext.class, (BeanContainer)startupContext.getValue("proxykey47"));
      // The DeploymentManager goes under "proxykey61", where UndertowBuildStep$boot29 reads it.
      startupContext.putValue("proxykey61", recorder.bootServletContainer(deployment, (BeanContainer)startupContext.getValue("proxykey47"), LaunchMode.valueOf("NORMAL"), (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @SuppressWarnings("unchecked") 
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      // The erased, unchecked cast rethrows the original Throwable without wrapping it. The
      // RuntimeException return type lets callers write throw sneakyThrow(t).
      throw (T) t;
   }
}
