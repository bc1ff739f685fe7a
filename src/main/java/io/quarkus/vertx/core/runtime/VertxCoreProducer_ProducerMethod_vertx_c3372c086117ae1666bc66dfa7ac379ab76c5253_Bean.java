/*
 * Offers the Vertx object returned by VertxCoreProducer.vertx() as a Singleton bean. create
 * obtains the declaring instance from the provider, casts it to VertxCoreProducer and calls
 * vertx(). get routes through the active Singleton context, so vertx() runs once per context and
 * each lookup shares the result.
 */
package io.quarkus.vertx.core.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.vertx.core.Vertx;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean implements InjectableBean<Vertx> {

    /**
     * Queried on each create, not in the constructor.
     */
    private final Supplier<InjectableReferenceProvider> declaringProvider;

    public VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    @Override
    public String getIdentifier() {
        return "6bbc514861c49530ae94028377aa6dc7ab52cece";
    }

    @Override
    public Set<Type> getTypes() {
        // The bean types name Vertx rather than getBeanClass, which reports the declaring class
        // VertxCoreProducer.
        return Set.of(Vertx.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxCoreProducer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return Singleton.class;
    }

    @Override
    public Vertx create(CreationalContext<Vertx> ctx) {
        return ((VertxCoreProducer) declaringProvider.get().get(ctx)).vertx();
    }

    @Override
    public Vertx get(CreationalContext<Vertx> ctx) {
        return Arc.container().getActiveContext(getScope()).get(this, ctx);
    }
}
