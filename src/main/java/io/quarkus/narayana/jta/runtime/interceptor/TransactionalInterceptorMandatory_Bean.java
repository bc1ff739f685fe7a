/*
 * Describes TransactionalInterceptorMandatory as an around-invoke interceptor bound by
 * Transactional. Each create builds a new interceptor and sets its transactionManager field from
 * the reference obtained through the supplied provider. intercept delegates to that interceptor's
 * own intercept method.
 */
package io.quarkus.narayana.jta.runtime.interceptor;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InjectableReferenceProvider;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;
import javax.transaction.TransactionManager;
import javax.transaction.Transactional;

public class TransactionalInterceptorMandatory_Bean implements InjectableInterceptor<TransactionalInterceptorMandatory> {

    /**
     * Supplier of the provider for the TransactionManager dependency. It is called again on every
     * create.
     */
    private final Supplier<InjectableReferenceProvider> transactionManager;

    public TransactionalInterceptorMandatory_Bean(Supplier transactionManager) {
        this.transactionManager = transactionManager;
    }

    @Override
    public String getIdentifier() {
        return "e22f4ecdc0ec312261378fc9f3542232600174a0";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return TransactionalInterceptorMandatory.class;
    }

    @Override
    public TransactionalInterceptorMandatory create(CreationalContext<TransactionalInterceptorMandatory> ctx) {
        var instance = new TransactionalInterceptorMandatory();
        // The field is assigned directly, and the cast throws ClassCastException if the provider
        // yields something other than a TransactionManager.
        instance.transactionManager = (TransactionManager) transactionManager.get().get(ctx);
        return instance;
    }

    @Override
    public TransactionalInterceptorMandatory get(CreationalContext<TransactionalInterceptorMandatory> ctx) {
        return create(ctx);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // The binding is the Transactional annotation on the interceptor class itself, including
        // its attribute values. If that annotation were absent, Set.of(null) would throw
        // NullPointerException.
        return Set.of(getBeanClass().getAnnotation(Transactional.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Any other interception type returns false.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, TransactionalInterceptorMandatory instance, InvocationContext ic) throws Exception {
        return instance.intercept(ic);
    }

    @Override
    public int getPriority() {
        // 200 is shared with the other transactional interceptors. It is above
        // ActivateRequestContextInterceptor's 100 and below the validation interceptors' 4800.
        return 200;
    }
}
