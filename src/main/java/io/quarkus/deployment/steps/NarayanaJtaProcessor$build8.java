/*
 * Startup task that configures the transaction recorder. It gathers default properties from
 * PropertiesFactory and the transactionManager section of the run-time configuration. It then
 * passes the properties to setDefaultProperties and the same configuration object to setNodeName
 * and setDefaultTimeout, in that order.
 */
package io.quarkus.deployment.steps;

import com.arjuna.common.util.propertyservice.PropertiesFactory;

import io.quarkus.narayana.jta.runtime.NarayanaJtaRecorder;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;

import java.util.Properties;

public class NarayanaJtaProcessor$build8 implements StartupTask {

     @Override
     public void deploy(StartupContext startupContext) {
        deploy_0(startupContext, new Object[3]);
     }

   public void deploy_0(StartupContext startupContext, Object[] param) {
      // The transaction defaults are Narayana's own, read from its jar.
      param[1] =  PropertiesFactory.getDefaultProperties();
      param[2] =  RunTimeConfig.runConfig.transactionManager;
      // Slot 0 is filled after slots 1 and 2, so both inputs are resolved before the recorder is
      // created.
      param[0] =  new NarayanaJtaRecorder();
      NarayanaJtaRecorder recorder = (NarayanaJtaRecorder)param[0];
      recorder.setDefaultProperties((Properties)param[1]);
      recorder.setNodeName((TransactionManagerConfiguration)param[2]);
      recorder.setDefaultTimeout((TransactionManagerConfiguration)param[2]);
   }
}
