/*
 * Describes TransactionalInterceptorRequired to the ArC container as an around-invoke interceptor
 * bound by the @Transactional annotation on that class. create builds the interceptor and sets its
 * transactionManager field from a reference provider. get only calls create, so each lookup yields
 * a new interceptor and a new provider lookup. intercept forwards every invocation to the
 * instance's own intercept method.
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

public class TransactionalInterceptorRequired_Bean implements InjectableInterceptor<TransactionalInterceptorRequired> {

    /**
     * The supplier is called only inside create, so the provider need not exist when this bean is
     * constructed.
     */
    private final Supplier<InjectableReferenceProvider> transactionManager;

    public TransactionalInterceptorRequired_Bean(Supplier transactionManager) {
        this.transactionManager = transactionManager;
    }

    @Override
    public String getIdentifier() {
        return "e2b3bbed373f3c7bfe2b452cca1e99e063f8f185";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return TransactionalInterceptorRequired.class;
    }

    @Override
    public TransactionalInterceptorRequired create(CreationalContext<TransactionalInterceptorRequired> ctx) {
        var instance = new TransactionalInterceptorRequired();
        instance.transactionManager = (TransactionManager) transactionManager.get().get(ctx);
        return instance;
    }

    @Override
    public TransactionalInterceptorRequired get(CreationalContext<TransactionalInterceptorRequired> ctx) {
        return create(ctx);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // The bean class must carry @Transactional; otherwise getAnnotation returns null and
        // Set.of throws NullPointerException.
        return Set.of(getBeanClass().getAnnotation(Transactional.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, TransactionalInterceptorRequired instance, InvocationContext ic) throws Exception {
        // The type argument is ignored here; intercepts admits only AROUND_INVOKE.
        return instance.intercept(ic);
    }

    @Override
    public int getPriority() {
        return 200;
    }
}
