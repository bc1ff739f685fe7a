/*
 * Exposes the ValidatorFactory produced by ValidatorProvider.factory() as a bean of type
 * ValidatorFactory. Only a supplier for the declaring provider is stored. Each create call fetches
 * the ValidatorProvider reference through that supplier and calls factory on it.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.spi.CreationalContext;
import javax.validation.ValidatorFactory;

public class ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean implements InjectableBean<ValidatorFactory> {

    /**
     * The supplier is only stored by the constructor and is first called in create.
     */
    private final Supplier<InjectableReferenceProvider> declaringProvider;

    public ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    @Override
    public String getIdentifier() {
        return "5727a80426e553b1a988d095813529312eeda91a";
    }

    @Override
    public Set<Type> getTypes() {
        // The advertised types are the produced ValidatorFactory and Object, not the declaring
        // class that getBeanClass returns.
        return Set.of(ValidatorFactory.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return ValidatorProvider.class;
    }

    @Override
    public ValidatorFactory create(CreationalContext<ValidatorFactory> ctx) {
        // If the provider returns something other than a ValidatorProvider, the cast throws
        // ClassCastException.
        return ((ValidatorProvider) declaringProvider.get().get(ctx)).factory();
    }

    @Override
    public ValidatorFactory get(CreationalContext<ValidatorFactory> ctx) {
        // This bean has no scope of its own, so every get calls factory() on the provider again.
        return create(ctx);
    }
}
