/*
 * Sets up the runtime executor from the thread pool section of the runtime config, in NORMAL
 * launch mode and with the shutdown context read from startupContext. The result is stored under
 * proxykey27 for later tasks to read.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.RunTimeConfig;

public class ThreadPoolSetup$createExecutor12 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[2]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[1] =  RunTimeConfig.runConfig.threadPool;
      param[0] =  new ExecutorRecorder();
      // LaunchMode.valueOf resolves the constant by name and would throw IllegalArgumentException
      // for a name that matches none.
      startupContext.putValue("proxykey27", ((ExecutorRecorder)param[0]).setupRunTime((ShutdownContext)startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (ThreadPoolConfig)param[1], LaunchMode.valueOf("NORMAL")));
   }
}
