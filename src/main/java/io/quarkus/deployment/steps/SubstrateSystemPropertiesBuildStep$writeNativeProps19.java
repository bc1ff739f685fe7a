/*
 * Startup task that records two system properties through
 * SubstrateRuntimePropertiesRecorder.setInStaticInit: a Netty allocator setting and the logging
 * manager class.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.SubstrateRuntimePropertiesRecorder;

public class SubstrateSystemPropertiesBuildStep$writeNativeProps19 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[1]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[0] =  new SubstrateRuntimePropertiesRecorder();
      SubstrateRuntimePropertiesRecorder recorder = (SubstrateRuntimePropertiesRecorder)param[0];
      recorder.setInStaticInit("io.netty.allocator.maxOrder", "1");
      // java.util.logging reads the java.util.logging.manager property to choose its LogManager
      // class, which here is the JBoss LogManager.
      recorder.setInStaticInit("java.util.logging.manager", "org.jboss.logmanager.LogManager");
   }
}
