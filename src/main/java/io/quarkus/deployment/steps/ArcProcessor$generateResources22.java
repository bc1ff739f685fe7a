/*
 * Startup task that gets the ArC container and turns it into the bean container that other tasks
 * read from the shared StartupContext under "proxykey47". It stores the container under
 * "proxykey44", reads it back, and passes it to initBeanContainer together with a one-element list
 * and an empty set. Any failure is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

public class ArcProcessor$generateResources22 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        // The length 5 matches slots 0 to 4, which deploy_0 fills. A smaller array would fail with
        // ArrayIndexOutOfBoundsException.
        deploy_0(startupContext, new Object[5]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      try {
      param[0] =  new ArcRecorder();
      ArcRecorder recorder = (ArcRecorder)param[0];
      startupContext.putValue("proxykey44", recorder.getContainer((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
      param[1] =  new ArrayList<>();
      ((Collection)param[1]).add(startupContext.getValue("proxykey42"));
      // Slot 2 refers to the same list as slot 1, not to a copy.
      param[2] =  param[1];
      param[3] =  new HashSet<>();
      param[4] =  param[3];
      // This line reads back the "proxykey44" value stored above, so it must come after that
      // putValue.
      startupContext.putValue("proxykey47", recorder.initBeanContainer((ArcContainer)startupContext.getValue("proxykey44"), (List)param[2], (Collection)param[4]));
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @SuppressWarnings("unchecked") 
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown as it is, even
      // when it is a checked exception. The RuntimeException return type lets callers write throw
      // sneakyThrow(t).
      throw (T) t;
   }
}
