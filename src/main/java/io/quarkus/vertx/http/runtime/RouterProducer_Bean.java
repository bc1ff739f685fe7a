/*
 * Registers RouterProducer as a Singleton bean typed as the class and Object. get asks the active
 * Singleton context, so the no-argument constructor in create runs once per context and the
 * instance is shared.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RouterProducer_Bean implements InjectableBean<RouterProducer> {

    @Override
    public String getIdentifier() {
        return "9668042d4e9a29d5b4421f8667371f65e67c4c7a";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return RouterProducer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public RouterProducer create(CreationalContext<RouterProducer> ctx) {
        return new RouterProducer();
    }

    @Override
    public RouterProducer get(CreationalContext<RouterProducer> ctx) {
        // The context is chosen through getScope, so changing that method changes where the
        // instance is stored.
        return Arc.container().getActiveContext(getScope()).get(this, ctx);
    }
}
