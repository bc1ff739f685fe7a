/*
 * Describes JaxrsEndPointValidationInterceptor as an around-invoke interceptor bound by
 * JaxrsEndPointValidated. Each create builds a new instance and writes the validator obtained
 * through the supplied provider into the validator field inherited from
 * AbstractMethodValidationInterceptor, using reflection. intercept delegates to
 * validateMethodInvocation on the given instance.
 */
package io.quarkus.hibernate.validator.runtime.jaxrs;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import io.quarkus.hibernate.validator.runtime.interceptor.AbstractMethodValidationInterceptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

public class JaxrsEndPointValidationInterceptor_Bean implements InjectableInterceptor<JaxrsEndPointValidationInterceptor> {

    /**
     * Supplier of the provider for the validator dependency. It is called again on every create.
     */
    private final Supplier<InjectableReferenceProvider> validator;

    public JaxrsEndPointValidationInterceptor_Bean(Supplier validator) {
        this.validator = validator;
    }

    @Override
    public String getIdentifier() {
        return "88794543a5dab8377d0431a919f007055f763e69";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return JaxrsEndPointValidationInterceptor.class;
    }

    @Override
    public JaxrsEndPointValidationInterceptor create(CreationalContext<JaxrsEndPointValidationInterceptor> ctx) {
        var instance = new JaxrsEndPointValidationInterceptor();
        try {
            // The field is declared on AbstractMethodValidationInterceptor, so it is looked up
            // there. getDeclaredField does not search superclasses, and looking it up on the
            // subclass would throw NoSuchFieldException.
            Field field = AbstractMethodValidationInterceptor.class.getDeclaredField("validator");
            // setAccessible allows the write even when the field's access modifier would otherwise
            // block it from this class.
            field.setAccessible(true);
            // If the value does not fit the field's type, Field.set throws
            // IllegalArgumentException. That exception is not a ReflectiveOperationException, so
            // it passes through uncaught.
            field.set(instance, validator.get().get(ctx));
        } catch (ReflectiveOperationException e) {
            // Reflective failures such as a missing field or a denied access become an unchecked
            // IllegalStateException that keeps the cause.
            throw new IllegalStateException(e);
        }
        return instance;
    }

    @Override
    public JaxrsEndPointValidationInterceptor get(CreationalContext<JaxrsEndPointValidationInterceptor> ctx) {
        return create(ctx);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // If JaxrsEndPointValidated were absent, getAnnotation would return null and Set.of would
        // throw NullPointerException.
        return Set.of(getBeanClass().getAnnotation(JaxrsEndPointValidated.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, JaxrsEndPointValidationInterceptor instance, InvocationContext ic) throws Exception {
        return instance.validateMethodInvocation(ic);
    }

    @Override
    public int getPriority() {
        // 4800 matches MethodValidationInterceptor and is above the transactional interceptors'
        // 200.
        return 4800;
    }
}
