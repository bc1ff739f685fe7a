/*
 * Describes TransactionalInterceptorRequiresNew to the ArC container as an around-invoke
 * interceptor whose binding is the @Transactional annotation read from that class. Creating it
 * injects a TransactionManager through the supplied reference provider. get delegates to create,
 * so no instance is cached and every lookup builds a fresh one. Each intercepted call is passed
 * straight to the instance's intercept method.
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

public class TransactionalInterceptorRequiresNew_Bean implements InjectableInterceptor<TransactionalInterceptorRequiresNew> {

    private final Supplier<InjectableReferenceProvider> transactionManager;

    public TransactionalInterceptorRequiresNew_Bean(Supplier transactionManager) {
        this.transactionManager = transactionManager;
    }

    @Override
    public String getIdentifier() {
        return "334c05594c82498aa9b867b9cf34777e626278f0";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return TransactionalInterceptorRequiresNew.class;
    }

    @Override
    public TransactionalInterceptorRequiresNew create(CreationalContext<TransactionalInterceptorRequiresNew> ctx) {
        var instance = new TransactionalInterceptorRequiresNew();
        // The provider is resolved at creation time, and the cast fails with ClassCastException if
        // it yields something other than a TransactionManager.
        instance.transactionManager = (TransactionManager) transactionManager.get().get(ctx);
        return instance;
    }

    @Override
    public TransactionalInterceptorRequiresNew get(CreationalContext<TransactionalInterceptorRequiresNew> ctx) {
        return create(ctx);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // Set.of rejects null, so this throws NullPointerException if the class lacks
        // @Transactional.
        return Set.of(getBeanClass().getAnnotation(Transactional.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, TransactionalInterceptorRequiresNew instance, InvocationContext ic) throws Exception {
        return instance.intercept(ic);
    }

    @Override
    public int getPriority() {
        // Equal to the priority returned by the Required and Supports interceptor beans.
        return 200;
    }
}
