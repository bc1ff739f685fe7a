package io.quarkus.sample;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableInterceptor;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class TodoResource_Bean implements InjectableBean<TodoResource> {

    /**
     * Only read in create, so the interceptor bean may be wired after this one.
     */
    private final Supplier<InjectableInterceptor> interceptor;

    public TodoResource_Bean(Supplier interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public String getIdentifier() {
        return "70c494b34c39f3b0eafb094456cbffb63caabb53";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return TodoResource.class;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return ApplicationScoped.class;
    }

    @Override
    public TodoResource create(CreationalContext<TodoResource> ctx) {
        InjectableInterceptor bean = interceptor.get();
        // bean.get(ctx) creates the interceptor instance that the subclass's chain will call.
        return new TodoResource_Subclass(bean, bean.get(ctx));
    }

    @Override
    public TodoResource get(CreationalContext<TodoResource> ctx) {
        return Arc.container().getActiveContext(getScope()).get(this, ctx);
    }
}
