/*
 * Offers the Router returned by RouterProducer.produceRouter() as an application-scoped bean typed
 * Router and Object. create fetches the declaring RouterProducer from the provider and calls
 * produceRouter(). get goes through the active application context, so one Router is produced per
 * context and shared. getBeanClass reports RouterProducer, the declaring class, not Router.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import io.vertx.ext.web.Router;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean implements InjectableBean<Router> {

    /**
     * Resolved lazily inside create.
     */
    private final Supplier<InjectableReferenceProvider> declaringProvider;

    public RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    @Override
    public String getIdentifier() {
        return "2f4cbcc73234827699a8552d22b09a89e86fc75b";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(Router.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return RouterProducer.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public Router create(CreationalContext<Router> ctx) {
        // The cast throws ClassCastException if the provider returns anything other than a
        // RouterProducer.
        return ((RouterProducer) declaringProvider.get().get(ctx)).produceRouter();
    }

    @Override
    public Router get(CreationalContext<Router> ctx) {
        return Arc.container().getActiveContext(getScope()).get(this, ctx);
    }
}
