/*
 * Starts the application by running startup tasks in two fixed phases over one shared
 * StartupContext. The static initializer runs the static-init tasks once, when the class is
 * initialized. doStart runs the runtime tasks, and doStop closes the context. Tasks pass results
 * to each other by storing and reading named values in that context, so a task must run after
 * those whose values it reads. If either phase fails, it closes the context and throws
 * RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.ArcProcessor$generateResources22;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP13;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties24;
import io.quarkus.deployment.steps.HibernateValidatorProcessor$build16;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent31;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit5;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit9;
import io.quarkus.deployment.steps.NarayanaJtaProcessor$build8;
import io.quarkus.deployment.steps.NettyProcessor$createExecutors11;
import io.quarkus.deployment.steps.NettyProcessor$eagerlyInitClass1;
import io.quarkus.deployment.steps.ResteasyServerCommonProcessor$setupInjection25;
import io.quarkus.deployment.steps.RuntimeBeanProcessor$build20;
import io.quarkus.deployment.steps.SubstrateConfigBuildStep$build18;
import io.quarkus.deployment.steps.SubstrateSystemPropertiesBuildStep$writeNativeProps19;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor12;
import io.quarkus.deployment.steps.UndertowArcIntegrationBuildStep$integrateRequestContext27;
import io.quarkus.deployment.steps.UndertowBuildStep$boot29;
import io.quarkus.deployment.steps.UndertowBuildStep$build28;
import io.quarkus.deployment.steps.UndertowBuildStep$servletContextBean15;
import io.quarkus.deployment.steps.VertxCoreProcessor$build23;
import io.quarkus.deployment.steps.VertxCoreProcessor$buildWeb10;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount2;
import io.quarkus.deployment.steps.VertxCoreProcessor$ioThreadDetector3;
import io.quarkus.deployment.steps.VertxHttpProcessor$cors7;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter30;
import io.quarkus.deployment.steps.VertxHttpProcessor$initializeRouter14;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.SubstrateRuntimePropertiesRecorder;
import io.quarkus.runtime.Timing;
import io.quarkus.runtime.generated.RunTimeConfig;

public class ApplicationImpl1 extends Application {

    /**
     * Created in the static initializer and kept for the life of the class; static-init tasks,
     * runtime tasks and doStop all use this one instance.
     */
    static StartupContext STARTUP_CONTEXT;

    static {
        // Set before Timing starts and before any task runs, so code started by the tasks below
        // already sees these values.
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        Timing.staticInitStarted();
        STARTUP_CONTEXT = new StartupContext();
        try {
            new LoggingResourceProcessor$setupLoggingStaticInit9().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$ioThreadDetector3().deploy(STARTUP_CONTEXT);
            new BlockingOperationControlBuildStep$blockingOP13().deploy(STARTUP_CONTEXT);
            new NettyProcessor$createExecutors11().deploy(STARTUP_CONTEXT);
            new SubstrateConfigBuildStep$build18().deploy(STARTUP_CONTEXT);
            new SubstrateSystemPropertiesBuildStep$writeNativeProps19().deploy(STARTUP_CONTEXT);
            new UndertowBuildStep$servletContextBean15().deploy(STARTUP_CONTEXT);
            new RuntimeBeanProcessor$build20().deploy(STARTUP_CONTEXT);
            new HibernateValidatorProcessor$build16().deploy(STARTUP_CONTEXT);
            new ArcProcessor$generateResources22().deploy(STARTUP_CONTEXT);
            new ResteasyServerCommonProcessor$setupInjection25().deploy(STARTUP_CONTEXT);
            new UndertowArcIntegrationBuildStep$integrateRequestContext27().deploy(STARTUP_CONTEXT);
            new UndertowBuildStep$build28().deploy(STARTUP_CONTEXT);
        } catch (Throwable e) {
            // A RuntimeException escaping this static block reaches the caller as
            // ExceptionInInitializerError, and later uses of the class then fail with
            // NoClassDefFoundError.
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    @Override
    protected final void doStart(String[] args) {
        // The static initializer has always finished before an instance method can run, so
        // STARTUP_CONTEXT here already holds what the static-init tasks stored.
        System.setProperty("io.netty.allocator.maxOrder", "1");
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");

        SubstrateRuntimePropertiesRecorder.doRuntime();

        Timing.mainStarted();
        try {
            // Called ahead of every runtime task, before cors7 and initializeRouter14 read
            // RunTimeConfig.runConfig.http.
            RunTimeConfig.getRunTimeConfiguration();
            new NettyProcessor$eagerlyInitClass1().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$eventLoopCount2().deploy(STARTUP_CONTEXT);
            new LoggingResourceProcessor$setupLoggingRuntimeInit5().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$buildWeb10().deploy(STARTUP_CONTEXT);
            // cors7 stores proxykey14, and initializeRouter14 reads proxykey23, proxykey16 and the
            // ShutdownContext entry, so any reordering must keep the tasks that store those keys
            // ahead of initializeRouter14.
            new VertxHttpProcessor$cors7().deploy(STARTUP_CONTEXT);
            new ThreadPoolSetup$createExecutor12().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$initializeRouter14().deploy(STARTUP_CONTEXT);
            new NarayanaJtaProcessor$build8().deploy(STARTUP_CONTEXT);
            new ConfigBuildStep$validateConfigProperties24().deploy(STARTUP_CONTEXT);
            new VertxCoreProcessor$build23().deploy(STARTUP_CONTEXT);
            new UndertowBuildStep$boot29().deploy(STARTUP_CONTEXT);
            new VertxHttpProcessor$finalizeRouter30().deploy(STARTUP_CONTEXT);
            new LifecycleEventsBuildStep$startupEvent31().deploy(STARTUP_CONTEXT);

            // Reached only after every runtime task has returned; it reports the startup time with
            // fixed feature and profile strings.
            Timing.printStartupTime("0.23.2", "agroal, cdi, hibernate-orm, hibernate-validator, jdbc-postgresql, narayana-jta, resteasy, resteasy-jsonb", "prod", false);
        } catch (Throwable e) {
            // Unlike the static phase, this phase prints the stack trace before closing the
            // context and wrapping the error.
            e.printStackTrace();
            STARTUP_CONTEXT.close();
            throw new RuntimeException("Failed to start quarkus", e);
        }
    }

    @Override
    protected final void doStop() {
        // Closes the one context that both phases filled; no task is undone one by one.
        STARTUP_CONTEXT.close();
    }
}
