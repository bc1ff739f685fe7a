/*
 * Describes TransactionalInterceptorNever as an around-invoke interceptor bound by Transactional.
 * Each create builds a new interceptor and sets its transactionManager field from the reference
 * obtained through the supplied provider. intercept delegates to that interceptor's own intercept
 * method.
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

public class TransactionalInterceptorNever_Bean implements InjectableInterceptor<TransactionalInterceptorNever> {

    /**
     * Supplier of the provider for the TransactionManager dependency. It is called again on every
     * create.
     */
    private final Supplier<InjectableReferenceProvider> transactionManager;

    public TransactionalInterceptorNever_Bean(Supplier transactionManager) {
        this.transactionManager = transactionManager;
    }

    @Override
    public String getIdentifier() {
        return "21f9a7fce8531212528baec31dd64e7867401c4c";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return TransactionalInterceptorNever.class;
    }

    @Override
    public TransactionalInterceptorNever create(CreationalContext<TransactionalInterceptorNever> ctx) {
        var instance = new TransactionalInterceptorNever();
        // The field is assigned directly, and the cast throws ClassCastException if the provider
        // yields something other than a TransactionManager.
        instance.transactionManager = (TransactionManager) transactionManager.get().get(ctx);
        return instance;
    }

    @Override
    public TransactionalInterceptorNever get(CreationalContext<TransactionalInterceptorNever> ctx) {
        return create(ctx);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // The binding is the Transactional annotation on this interceptor class, including its
        // attribute values. If that annotation were absent, Set.of(null) would throw
        // NullPointerException.
        return Set.of(getBeanClass().getAnnotation(Transactional.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Any other interception type returns false.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, TransactionalInterceptorNever instance, InvocationContext ic) throws Exception {
        return instance.intercept(ic);
    }

    @Override
    public int getPriority() {
        // 200 is shared with the Mandatory and NotSupported interceptors. It is above
        // ActivateRequestContextInterceptor's 100 and below the validation interceptors' 4800.
        return 200;
    }
}
