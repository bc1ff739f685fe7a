package io.quarkus.deployment.steps;

import io.quarkus.hibernate.validator.runtime.HibernateValidatorRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class HibernateValidatorProcessor$build16 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      try {
      param[1] =  new HashSet<>();
      ((Collection)param[1]).add(Class.forName("io.quarkus.sample.TodoResource", true, Thread.currentThread().getContextClassLoader()));
      ((Collection)param[1]).add(Class.forName("io.quarkus.sample.Todo", true, Thread.currentThread().getContextClassLoader()));
      param[2] =  param[1];
      param[0] =  new HibernateValidatorRecorder();
      HibernateValidatorRecorder recorder = (HibernateValidatorRecorder)param[0];
      startupContext.putValue("proxykey42", recorder.initializeValidatorFactory((Set)param[2], (ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
      } catch (Throwable t) {
         // The throw statement gives the method an exit that needs no return; sneakyThrow throws t
         // itself and never returns.
         throw sneakyThrow(t);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked") 
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T) t;
   }
}
