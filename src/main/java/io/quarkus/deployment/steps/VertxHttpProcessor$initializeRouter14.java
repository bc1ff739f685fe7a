/*
 * Startup task that calls VertxHttpRecorder.initializeRouter with the runtime HTTP configuration
 * and with values that earlier tasks left in the StartupContext, then stores the returned object
 * under proxykey34. It reads proxykey23, proxykey16 and the ShutdownContext entry, so those are
 * expected to be stored before deploy runs. Any failure is rethrown unwrapped.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.RunTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter14 implements StartupTask {

    public VertxHttpProcessor$initializeRouter14() {
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        try {
            locals[1] = RunTimeConfig.runConfig.http;
            VertxHttpRecorder recorder = new VertxHttpRecorder();
            locals[0] = recorder;

            // The arguments after the configuration are fixed: NORMAL launch mode, false, true,
            // then the Supplier read from proxykey16; a context entry of another type fails the
            // cast with ClassCastException.
            context.putValue("proxykey34", recorder.initializeRouter((RuntimeValue) context.getValue("proxykey23"), (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (HttpConfiguration) locals[1],LaunchMode.valueOf("NORMAL"),false,true,(Supplier) context.getValue("proxykey16")));
        } catch (Throwable undeclared) {
            // Checked and unchecked throwables alike leave deploy as the same object, not wrapped,
            // because rethrow's generic cast lets a checked type pass without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable unchanged, without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable is
        // what is thrown.
        throw (T) thrown;
    }
}
