/*
 * Describes ActivateRequestContextInterceptor to the container as an interceptor. It reports the
 * bean class and its types, builds a new instance on every lookup, and sends around-invoke calls
 * to that instance's aroundInvoke method.
 */
package io.quarkus.arc;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.InvocationContext;

public class ActivateRequestContextInterceptor_Bean implements InjectableInterceptor<ActivateRequestContextInterceptor> {

    @Override
    public String getIdentifier() {
        return "27763b4a73a756b456a7907abc5ccbf2530bfdde";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return ActivateRequestContextInterceptor.class;
    }

    @Override
    public ActivateRequestContextInterceptor create(CreationalContext<ActivateRequestContextInterceptor> ctx) {
        return new ActivateRequestContextInterceptor();
    }

    @Override
    public ActivateRequestContextInterceptor get(CreationalContext<ActivateRequestContextInterceptor> ctx) {
        // No scope is consulted here, so each call builds a new interceptor through create.
        return create(ctx);
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // The binding is read from the class's own annotation. If ActivateRequestContext were
        // absent, getAnnotation would return null and Set.of would throw NullPointerException.
        return Set.of(getBeanClass().getAnnotation(ActivateRequestContext.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, ActivateRequestContextInterceptor instance, InvocationContext ic) throws Exception {
        return instance.aroundInvoke(ic);
    }

    @Override
    public int getPriority() {
        // 100 is lower than the 200 of the transactional interceptors and the 4800 of the
        // validation interceptors in this program.
        return 100;
    }
}
