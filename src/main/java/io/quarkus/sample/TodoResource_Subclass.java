package io.quarkus.sample;

import io.quarkus.arc.ArcUndeclaredThrowableException;
import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.InvocationContextImpl;
import io.quarkus.arc.InvocationContextImpl.InterceptorInvocation;
import io.quarkus.arc.Subclass;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import javax.interceptor.InvocationContext;
import javax.ws.rs.core.Response;

public class TodoResource_Subclass extends TodoResource implements Subclass {

    private static final Method ADD;
    private static final Method UPDATE;

    static {
        try {
            ADD = TodoResource.class.getMethod("add", Todo.class);
            UPDATE = TodoResource.class.getMethod("update", Long.class, Todo.class);
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final List<InterceptorInvocation> chain;
    private final Set<Annotation> bindings;

    public TodoResource_Subclass(InjectableInterceptor<?> interceptor, Object interceptorInstance) {
        this.chain = Collections.singletonList(InterceptorInvocation.aroundInvoke(interceptor, interceptorInstance));
        this.bindings = interceptor.getInterceptorBindings();
    }

    @Override
    public Response add(Todo todo) {
        // Parameters are read back from ic, so an interceptor that replaces them changes what
        // super.add receives.
        return (Response) proceed(ADD, new Object[] { todo }, ic -> super.add((Todo) ic.getParameters()[0]));
    }

    @Override
    public Todo update(Long id, Todo changes) {
        return (Todo) proceed(UPDATE, new Object[] { id, changes },
                ic -> super.update((Long) ic.getParameters()[0], (Todo) ic.getParameters()[1]));
    }

    private Object proceed(Method method, Object[] args, Function<InvocationContext, Object> forward) {
        try {
            return InvocationContextImpl.aroundInvoke(this, method, args, chain, forward, bindings).proceed();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ArcUndeclaredThrowableException(e);
        }
    }
}
