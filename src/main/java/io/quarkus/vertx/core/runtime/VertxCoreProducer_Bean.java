/*
 * Registers VertxCoreProducer as an application-scoped bean with the class and Object as its
 * types. create uses the no-argument constructor, while get asks the active application context,
 * so one instance per context is created and shared by later lookups.
 */
package io.quarkus.vertx.core.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class VertxCoreProducer_Bean implements InjectableBean<VertxCoreProducer> {

    @Override
    public String getIdentifier() {
        return "e430aef9f15ea18cb39815fd8883d73235ae45e0";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxCoreProducer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // Returned by getScope and used by get to pick the context that stores the instance.
        return ApplicationScoped.class;
    }

    @Override
    public VertxCoreProducer create(CreationalContext<VertxCoreProducer> ctx) {
        return new VertxCoreProducer();
    }

    @Override
    public VertxCoreProducer get(CreationalContext<VertxCoreProducer> ctx) {
        return Arc.container().getActiveContext(getScope()).get(this, ctx);
    }
}
