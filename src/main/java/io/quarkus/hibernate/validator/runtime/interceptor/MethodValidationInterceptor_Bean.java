/*
 * Describes MethodValidationInterceptor as an around-invoke interceptor bound by MethodValidated.
 * Each create builds a new interceptor and sets its validator field from the reference obtained
 * through the supplied provider. intercept then delegates to validateMethodInvocation on the
 * instance it is given.
 */
package io.quarkus.hibernate.validator.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;
import javax.validation.Validator;

public class MethodValidationInterceptor_Bean implements InjectableInterceptor<MethodValidationInterceptor> {

    /**
     * Supplier of the provider for the Validator dependency. It is called again on every create.
     */
    private final Supplier<InjectableReferenceProvider> validator;

    public MethodValidationInterceptor_Bean(Supplier validator) {
        this.validator = validator;
    }

    @Override
    public String getIdentifier() {
        return "e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return MethodValidationInterceptor.class;
    }

    @Override
    public MethodValidationInterceptor create(CreationalContext<MethodValidationInterceptor> ctx) {
        var instance = new MethodValidationInterceptor();
        // The field is assigned directly, and the cast throws ClassCastException if the provider
        // yields something other than a Validator.
        instance.validator = (Validator) validator.get().get(ctx);
        return instance;
    }

    @Override
    public MethodValidationInterceptor get(CreationalContext<MethodValidationInterceptor> ctx) {
        return create(ctx);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // If MethodValidated were missing from the class, getAnnotation would return null and
        // Set.of would throw NullPointerException.
        return Set.of(getBeanClass().getAnnotation(MethodValidated.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Every other interception type is reported as not intercepted.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, MethodValidationInterceptor instance, InvocationContext ic) throws Exception {
        return instance.validateMethodInvocation(ic);
    }

    @Override
    public int getPriority() {
        // 4800 matches the JAX-RS endpoint validation interceptor and is above the 200 of the
        // transactional interceptors.
        return 4800;
    }
}
