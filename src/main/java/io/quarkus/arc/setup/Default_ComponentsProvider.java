/*
 * Assembles the bean container's components in one pass: each bean object is created, stored in
 * beanMap under its own hex key, and then handed to later beans that depend on it. A dependency
 * reaches a bean in one of two ways. A FixedValueSupplier wraps an object created earlier in this
 * method, while a MapValueSupplier is built from beanMap and a key already put into it. The filled
 * map's values, an empty extension list, a one-entry session context list and an empty observer
 * map are returned together as one Components object. Because each supplier names an object or key
 * set up before it, a bean has to be created after everything its supplier points to.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.FixedValueSupplier;
import io.quarkus.arc.MapValueSupplier;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean;
import io.quarkus.hibernate.validator.runtime.interceptor.MethodValidationInterceptor_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_Bean;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers_ProducerMethod_transactionManager_9989455b3b53ac81c17ca945c636473b7202fe4e_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorMandatory_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorNever_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorNotSupported_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequired_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorRequiresNew_Bean;
import io.quarkus.narayana.jta.runtime.interceptor.TransactionalInterceptorSupports_Bean;
import io.quarkus.sample.IndexResource_Bean;
import io.quarkus.sample.TodoResource_Bean;
import io.quarkus.undertow.runtime.HttpSessionContext;
import io.quarkus.vertx.core.runtime.VertxCoreProducer_Bean;
import io.quarkus.vertx.core.runtime.VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Supplies the set of beans for this application; each call to getComponents creates a fresh set
 * of bean objects, since nothing is cached in a field.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Maps each bean key to its bean object. Its values become the beans of the returned
        // Components: 21 entries once the method finishes, since every put below uses a different
        // key.
        Map beanMap = new HashMap<>();
        // Nothing is added to this list before it is passed to Components, so the result carries
        // no extensions.
        List extensions = new ArrayList<>();

        // The four producer-holder beans are made first, because the producer method beans further
        // down are built around fixed suppliers of these instances.
        RouterProducer_Bean bean_io_quarkus_vertx_http_runtime_RouterProducer = new RouterProducer_Bean();
        beanMap.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", bean_io_quarkus_vertx_http_runtime_RouterProducer);
        NarayanaJtaProducers_Bean bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers = new NarayanaJtaProducers_Bean();
        beanMap.put("68d651706f20e70a2ef6ab7f91b8b356a2116064", bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers);
        ValidatorProvider_Bean bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider = new ValidatorProvider_Bean();
        beanMap.put("2add03542ce385de9ae43b9b37d1137370f8aaf2", bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider);
        VertxCoreProducer_Bean bean_io_quarkus_vertx_core_runtime_VertxCoreProducer = new VertxCoreProducer_Bean();
        beanMap.put("e430aef9f15ea18cb39815fd8883d73235ae45e0", bean_io_quarkus_vertx_core_runtime_VertxCoreProducer);

        // shared by the validator and factory producer methods
        Supplier bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_valueSupplier = new FixedValueSupplier<>(bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider);
        // Built around the ValidatorProvider supplier. Its key is what both the JAX-RS validation
        // interceptor and the method validation interceptor later reach through MapValueSupplier.
        ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_ProducerMethod_validator = new ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean(bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_valueSupplier);
        beanMap.put("abbe9edf6c846f89e1a01c995c1415d62c4926e2", bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_ProducerMethod_validator);

        // Same pattern for the transaction manager producer: the NarayanaJtaProducers instance is
        // wrapped in a fixed supplier, and its producer bean is stored under the key that the six
        // transactional interceptors name below.
        Supplier bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_valueSupplier = new FixedValueSupplier<>(bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers);
        NarayanaJtaProducers_ProducerMethod_transactionManager_9989455b3b53ac81c17ca945c636473b7202fe4e_Bean bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager = new NarayanaJtaProducers_ProducerMethod_transactionManager_9989455b3b53ac81c17ca945c636473b7202fe4e_Bean(bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_valueSupplier);
        beanMap.put("750eed7a55011edd2564a490854e0988303b312d", bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager);

        // Refers to the validator producer by key rather than by object, so that key must already
        // be in beanMap; it was put just above.
        Supplier producerMethod_Validator_beanProvider = new MapValueSupplier<>(beanMap, "abbe9edf6c846f89e1a01c995c1415d62c4926e2");
        JaxrsEndPointValidationInterceptor_Bean bean_io_quarkus_hibernate_validator_runtime_jaxrs_JaxrsEndPointValidationInterceptor = new JaxrsEndPointValidationInterceptor_Bean(producerMethod_Validator_beanProvider);
        beanMap.put("88794543a5dab8377d0431a919f007055f763e69", bean_io_quarkus_hibernate_validator_runtime_jaxrs_JaxrsEndPointValidationInterceptor);
        // These two beans take no constructor arguments and no other bean in this method refers to
        // them, so their place in the sequence has no effect on the others.
        LifecycleEventRunner_Bean bean_io_quarkus_runtime_LifecycleEventRunner = new LifecycleEventRunner_Bean();
        beanMap.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", bean_io_quarkus_runtime_LifecycleEventRunner);
        IndexResource_Bean bean_io_quarkus_sample_IndexResource = new IndexResource_Bean();
        beanMap.put("4bb93ca5f2e2545e72c9dbe9d9c63871a1c3122a", bean_io_quarkus_sample_IndexResource);

        Supplier bean_io_quarkus_hibernate_validator_runtime_jaxrs_JaxrsEndPointValidationInterceptor_valueSupplier = new FixedValueSupplier<>(bean_io_quarkus_hibernate_validator_runtime_jaxrs_JaxrsEndPointValidationInterceptor);
        TodoResource_Bean bean_io_quarkus_sample_TodoResource = new TodoResource_Bean(bean_io_quarkus_hibernate_validator_runtime_jaxrs_JaxrsEndPointValidationInterceptor_valueSupplier);
        beanMap.put("70c494b34c39f3b0eafb094456cbffb63caabb53", bean_io_quarkus_sample_TodoResource);

        // No bean in this method depends on the factory producer bean, so it can be created this
        // late; it only needs the ValidatorProvider supplier made earlier.
        ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_ProducerMethod_factory_ValidatorFactory = new ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean(bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_valueSupplier);
        beanMap.put("5727a80426e553b1a988d095813529312eeda91a", bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_ProducerMethod_factory_ValidatorFactory);

        // Router and Vert.x producer beans follow the fixed-supplier pattern, each wrapping the
        // holder bean created at the start of the method.
        Supplier bean_io_quarkus_vertx_http_runtime_RouterProducer_produceRouter_valueSupplier = new FixedValueSupplier<>(bean_io_quarkus_vertx_http_runtime_RouterProducer);
        RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean bean_io_quarkus_vertx_http_runtime_RouterProducer_ProducerMethod_produceRouter = new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean(bean_io_quarkus_vertx_http_runtime_RouterProducer_produceRouter_valueSupplier);
        beanMap.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", bean_io_quarkus_vertx_http_runtime_RouterProducer_ProducerMethod_produceRouter);

        Supplier bean_io_quarkus_vertx_core_runtime_VertxCoreProducer_vertx_valueSupplier = new FixedValueSupplier<>(bean_io_quarkus_vertx_core_runtime_VertxCoreProducer);
        VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean bean_io_quarkus_vertx_core_runtime_VertxCoreProducer_ProducerMethod_vertx = new VertxCoreProducer_ProducerMethod_vertx_c3372c086117ae1666bc66dfa7ac379ab76c5253_Bean(bean_io_quarkus_vertx_core_runtime_VertxCoreProducer_vertx_valueSupplier);
        beanMap.put("6bbc514861c49530ae94028377aa6dc7ab52cece", bean_io_quarkus_vertx_core_runtime_VertxCoreProducer_ProducerMethod_vertx);
        // Built with no arguments, and no later bean in this method refers to it.
        ActivateRequestContextInterceptor_Bean bean_io_quarkus_arc_ActivateRequestContextInterceptor = new ActivateRequestContextInterceptor_Bean();
        beanMap.put("27763b4a73a756b456a7907abc5ccbf2530bfdde", bean_io_quarkus_arc_ActivateRequestContextInterceptor);

        // Each of the six transactional interceptors gets its own MapValueSupplier, but all six
        // name the same transaction manager key. They therefore reach the one producer bean stored
        // earlier rather than separate producers.
        Supplier bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier = new MapValueSupplier<>(beanMap, "750eed7a55011edd2564a490854e0988303b312d");
        TransactionalInterceptorRequiresNew_Bean bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorRequiresNew = new TransactionalInterceptorRequiresNew_Bean(bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier);
        beanMap.put("334c05594c82498aa9b867b9cf34777e626278f0", bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorRequiresNew);

        // A second supplier for the validator producer key. The method validation interceptor and
        // the JAX-RS interceptor each hold their own supplier, but both name the same bean.
        Supplier bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_ProducerMethod_validator_validator_valueSupplier = new MapValueSupplier<>(beanMap, "abbe9edf6c846f89e1a01c995c1415d62c4926e2");
        MethodValidationInterceptor_Bean bean_io_quarkus_hibernate_validator_runtime_interceptor_MethodValidationInterceptor = new MethodValidationInterceptor_Bean(bean_io_quarkus_hibernate_validator_runtime_ValidatorProvider_ProducerMethod_validator_validator_valueSupplier);
        beanMap.put("e67892adffbbe5c526e5ca59ba4ae77d2b01ebe4", bean_io_quarkus_hibernate_validator_runtime_interceptor_MethodValidationInterceptor);

        Supplier bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_2 = new MapValueSupplier<>(beanMap, "750eed7a55011edd2564a490854e0988303b312d");
        TransactionalInterceptorRequired_Bean bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorRequired = new TransactionalInterceptorRequired_Bean(bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_2);
        beanMap.put("e2b3bbed373f3c7bfe2b452cca1e99e063f8f185", bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorRequired);

        Supplier bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_3 = new MapValueSupplier<>(beanMap, "750eed7a55011edd2564a490854e0988303b312d");
        TransactionalInterceptorNotSupported_Bean bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorNotSupported = new TransactionalInterceptorNotSupported_Bean(bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_3);
        beanMap.put("60d170ed8cc73627a9dc3f6c7616102b12d2d329", bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorNotSupported);

        Supplier bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_4 = new MapValueSupplier<>(beanMap, "750eed7a55011edd2564a490854e0988303b312d");
        TransactionalInterceptorNever_Bean bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorNever = new TransactionalInterceptorNever_Bean(bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_4);
        beanMap.put("21f9a7fce8531212528baec31dd64e7867401c4c", bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorNever);

        Supplier bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_5 = new MapValueSupplier<>(beanMap, "750eed7a55011edd2564a490854e0988303b312d");
        TransactionalInterceptorMandatory_Bean bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorMandatory = new TransactionalInterceptorMandatory_Bean(bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_5);
        beanMap.put("e22f4ecdc0ec312261378fc9f3542232600174a0", bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorMandatory);

        // Last of the six transactional interceptors; after the put below, beanMap holds all 21
        // entries.
        Supplier bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_6 = new MapValueSupplier<>(beanMap, "750eed7a55011edd2564a490854e0988303b312d");
        TransactionalInterceptorSupports_Bean bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorSupports = new TransactionalInterceptorSupports_Bean(bean_io_quarkus_narayana_jta_runtime_NarayanaJtaProducers_ProducerMethod_transactionManager_transactionManager_valueSupplier_6);
        beanMap.put("2105d37d80ae18df04a22a6dd3c130b924a98c2c", bean_io_quarkus_narayana_jta_runtime_interceptor_TransactionalInterceptorSupports);

        // Holds a single context, the HTTP session context. Unlike the beans, it gets no key and
        // is passed on as a list.
        List sessionContexts = new ArrayList<>();
        HttpSessionContext ctx_io_quarkus_undertow_runtime_HttpSessionContext = new HttpSessionContext();
        sessionContexts.add(ctx_io_quarkus_undertow_runtime_HttpSessionContext);

        // Stays empty, so Components is given no observer methods.
        Map observerMethods = new HashMap<>();

        // HashMap.values() is a view backed by beanMap rather than a copy, so Components receives
        // the 21 beans without a second collection being built.
        Collection beans = beanMap.values();
        return new Components(beans, extensions, sessionContexts, observerMethods);
    }
}
