/*
 * Builds LifecycleEventRunner instances for the container. Before each instance is returned, it
 * sets the instance's startup and shutdown fields to event objects for StartupEvent and
 * ShutdownEvent, both with the default qualifiers.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.EventProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.Qualifiers;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.spi.CreationalContext;

public class LifecycleEventRunner_Bean implements InjectableBean<LifecycleEventRunner> {

    @Override
    public String getIdentifier() {
        return "12fc2402a40566a35aaf6bd0cacea9be4bc27e02";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return LifecycleEventRunner.class;
    }

    @Override
    public LifecycleEventRunner create(CreationalContext<LifecycleEventRunner> ctx) {
        var instance = new LifecycleEventRunner();
        // The fields are written directly on the new instance, and both event providers are given
        // the same creational context ctx.
        instance.startup = new EventProvider(StartupEvent.class, Qualifiers.DEFAULT_QUALIFIERS).get(ctx);
        instance.shutdown = new EventProvider(ShutdownEvent.class, Qualifiers.DEFAULT_QUALIFIERS).get(ctx);
        return instance;
    }

    @Override
    public LifecycleEventRunner get(CreationalContext<LifecycleEventRunner> ctx) {
        // Every lookup goes through create, so each call yields a new runner with new event
        // fields.
        return create(ctx);
    }
}
