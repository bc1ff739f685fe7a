/*
 * Runs config property validation at startup by passing a HashMap to
 * ConfigRecorder.validateConfigProperties; param slots 1 and 2 both point at that one map and slot
 * 0 holds the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class ConfigBuildStep$validateConfigProperties24 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      // Nothing is put into the map before the call, so the recorder receives an empty map.
      param[1] =  new HashMap<>();
      param[2] =  param[1];
      param[0] =  new ConfigRecorder();
      ConfigRecorder recorder = (ConfigRecorder)param[0];
      recorder.validateConfigProperties((Map)param[2]);
   }
}
