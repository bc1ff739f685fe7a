/*
 * Exposes the Validator produced by ValidatorProvider.validator() as a bean of type Validator.
 * Only a supplier for the declaring provider is stored. Each create call fetches the
 * ValidatorProvider reference through that supplier and calls validator on it.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableReferenceProvider;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.spi.CreationalContext;
import javax.validation.Validator;

public class ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean implements InjectableBean<Validator> {

    /**
     * The supplier is only stored by the constructor and is first called in create.
     */
    private final Supplier<InjectableReferenceProvider> declaringProvider;

    public ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(Supplier declaringProvider) {
        this.declaringProvider = declaringProvider;
    }

    @Override
    public String getIdentifier() {
        return "abbe9edf6c846f89e1a01c995c1415d62c4926e2";
    }

    @Override
    public Set<Type> getTypes() {
        // The advertised types are the produced Validator and Object, while getBeanClass reports
        // the declaring ValidatorProvider.
        return Set.of(Validator.class, Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return ValidatorProvider.class;
    }

    @Override
    public Validator create(CreationalContext<Validator> ctx) {
        // If the provider returns something other than a ValidatorProvider, the cast throws
        // ClassCastException.
        return ((ValidatorProvider) declaringProvider.get().get(ctx)).validator();
    }

    @Override
    public Validator get(CreationalContext<Validator> ctx) {
        // This bean has no scope of its own, so each get calls validator() on the provider again.
        return create(ctx);
    }
}
