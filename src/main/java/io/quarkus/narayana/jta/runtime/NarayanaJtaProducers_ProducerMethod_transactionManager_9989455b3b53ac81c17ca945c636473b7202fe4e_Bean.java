/*
 * Exposes the TransactionManager returned by NarayanaJtaProducers.transactionManager() as an
 * application-scoped bean. get goes through the container's active context for ApplicationScoped,
 * which calls create when it needs an instance. create fetches the declaring NarayanaJtaProducers
 * through the supplied provider and calls the producer method on it.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;
import javax.transaction.TransactionManager;

public class NarayanaJtaProducers_ProducerMethod_transactionManager_9989455b3b53ac81c17ca945c636473b7202fe4e_Bean implements InjectableBean<TransactionManager> {

    /**
     * The supplier is only stored by the constructor and is called inside create.
     */
    private final Supplier<InjectableReferenceProvider> declaringProvider;

    public NarayanaJtaProducers_ProducerMethod_transactionManager_9989455b3b53ac81c17ca945c636473b7202fe4e_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    @Override
    public String getIdentifier() {
        return "750eed7a55011edd2564a490854e0988303b312d";
    }

    @Override
    public Set<Type> getTypes() {
        // The advertised types are TransactionManager and Object, while getBeanClass reports the
        // declaring NarayanaJtaProducers.
        return Set.of(TransactionManager.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public TransactionManager create(CreationalContext<TransactionManager> ctx) {
        // If the provider does not yield a NarayanaJtaProducers, the cast throws
        // ClassCastException.
        return ((NarayanaJtaProducers) declaringProvider.get().get(ctx)).transactionManager();
    }

    @Override
    public TransactionManager get(CreationalContext<TransactionManager> ctx) {
        // This bean is passed as the contextual, so within one active application context,
        // repeated calls can share a single TransactionManager instead of calling the producer
        // again.
        return Arc.container().getActiveContext(getScope()).get(this, ctx);
    }
}
