/*
 * Describes IndexResource to the ArC container, with the class and Object as its types, and builds
 * instances with the no-argument constructor. Because get simply calls create, each lookup yields
 * a new instance.
 */
package io.quarkus.sample;

import io.quarkus.arc.InjectableBean;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.spi.CreationalContext;

public class IndexResource_Bean implements InjectableBean<IndexResource> {

    @Override
    public String getIdentifier() {
        return "4bb93ca5f2e2545e72c9dbe9d9c63871a1c3122a";
    }

    @Override
    public Set<Type> getTypes() {
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return IndexResource.class;
    }

    @Override
    public IndexResource create(CreationalContext<IndexResource> ctx) {
        return new IndexResource();
    }

    @Override
    public IndexResource get(CreationalContext<IndexResource> ctx) {
        return create(ctx);
    }
}
