/*
 * Registers ValidatorProvider as an application-scoped bean. create builds a plain instance. get
 * asks the container's active context for that scope, and the context decides whether to reuse an
 * existing instance or call create.
 */
package io.quarkus.hibernate.validator.runtime;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class ValidatorProvider_Bean implements InjectableBean<ValidatorProvider> {

    @Override
    public String getIdentifier() {
        return "2add03542ce385de9ae43b9b37d1137370f8aaf2";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return ValidatorProvider.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        // The scope returned here is also the key that get uses to look up the active context.
        return ApplicationScoped.class;
    }

    @Override
    public ValidatorProvider create(CreationalContext<ValidatorProvider> ctx) {
        return new ValidatorProvider();
    }

    @Override
    public ValidatorProvider get(CreationalContext<ValidatorProvider> ctx) {
        // This bean is passed as the contextual, so unlike create, repeated calls within the same
        // active context can return the same instance.
        return Arc.container().getActiveContext(getScope()).get(this, ctx);
    }
}
