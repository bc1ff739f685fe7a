/*
 * Describes TransactionalInterceptorSupports to the ArC container: its types are the class and
 * Object, its binding is the @Transactional annotation on the class, and it handles only
 * around-invoke interception. create makes a new interceptor and fills its transactionManager
 * field from the provider each time. get calls create, so nothing is shared between lookups.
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

public class TransactionalInterceptorSupports_Bean implements InjectableInterceptor<TransactionalInterceptorSupports> {

    /**
     * Only dereferenced in create, so this bean can be constructed before the provider is ready.
     */
    private final Supplier<InjectableReferenceProvider> transactionManager;

    public TransactionalInterceptorSupports_Bean(Supplier transactionManager) {
        this.transactionManager = transactionManager;
    }

    @Override
    public String getIdentifier() {
        return "2105d37d80ae18df04a22a6dd3c130b924a98c2c";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return TransactionalInterceptorSupports.class;
    }

    @Override
    public TransactionalInterceptorSupports create(CreationalContext<TransactionalInterceptorSupports> ctx) {
        var instance = new TransactionalInterceptorSupports();
        instance.transactionManager = (TransactionManager) transactionManager.get().get(ctx);
        return instance;
    }

    @Override
    public TransactionalInterceptorSupports get(CreationalContext<TransactionalInterceptorSupports> ctx) {
        return create(ctx);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // getAnnotation returns null when the class has no @Transactional, and Set.of then throws
        // NullPointerException.
        return Set.of(getBeanClass().getAnnotation(Transactional.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, TransactionalInterceptorSupports instance, InvocationContext ic) throws Exception {
        // The interception type is not checked here; intercepts limits it to AROUND_INVOKE.
        return instance.intercept(ic);
    }

    @Override
    public int getPriority() {
        return 200;
    }
}
