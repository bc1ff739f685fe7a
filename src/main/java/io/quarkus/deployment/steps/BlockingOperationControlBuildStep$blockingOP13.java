/*
 * Collects the value that VertxCoreProcessor$ioThreadDetector3 stored under proxykey20 into a
 * one-element list and passes it to BlockingOperationRecorder.control. That task has to run before
 * this one so the key holds its value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP13 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        // Three slots: the recorder at index 0, and the same list at indexes 1 and 2.
        deploy_0(startupContext, new Object[3]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      param[1] =  new ArrayList<>();
      ((Collection)param[1]).add(startupContext.getValue("proxykey20"));
      param[2] =  param[1];
      param[0] =  new BlockingOperationRecorder();
      BlockingOperationRecorder recorder = (BlockingOperationRecorder)param[0];
      recorder.control((List)param[2]);
   }
}
