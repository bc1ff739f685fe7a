/*
 * Makes NarayanaJtaProducers available as a bean. Its get always builds a new instance through
 * create, and nothing is injected into that instance.
 */
package io.quarkus.narayana.jta.runtime;

import io.quarkus.arc.InjectableBean;
import java.lang.reflect.Type;
import java.util.Set;
import javax.enterprise.context.spi.CreationalContext;

public class NarayanaJtaProducers_Bean implements InjectableBean<NarayanaJtaProducers> {

    @Override
    public String getIdentifier() {
        return "68d651706f20e70a2ef6ab7f91b8b356a2116064";
    }

    @Override
    public Set<Type> getTypes() {
        // These types are the bean class itself and Object.
        return Set.of(getBeanClass(), Object.class);
    }

    @Override
    public Class<?> getBeanClass() {
        return NarayanaJtaProducers.class;
    }

    @Override
    public NarayanaJtaProducers create(CreationalContext<NarayanaJtaProducers> ctx) {
        return new NarayanaJtaProducers();
    }

    @Override
    public NarayanaJtaProducers get(CreationalContext<NarayanaJtaProducers> ctx) {
        // With no scope lookup, each call returns a fresh NarayanaJtaProducers.
        return create(ctx);
    }
}
