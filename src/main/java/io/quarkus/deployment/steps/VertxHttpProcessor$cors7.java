/*
 * Startup task that passes the runtime HTTP configuration to CORSRecorder.corsHandler and stores
 * the result in the shared StartupContext under the key proxykey14, where later tasks can read it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors7 implements StartupTask {

    public VertxHttpProcessor$cors7() {
    }

    @Override
    public void deploy(StartupContext context) {
        // deploy_0 gets a two-slot array: slot 0 keeps the recorder and slot 1 the HTTP
        // configuration.
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[1] = RunTimeConfig.runConfig.http;
        CORSRecorder recorder = new CORSRecorder();
        locals[0] = recorder;

        context.putValue("proxykey14", recorder.corsHandler((HttpConfiguration) locals[1]));
    }
}
