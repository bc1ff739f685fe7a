/*
 * Reads every run-time config root into one RunTimeConfig object by reflection.
 * getRunTimeConfiguration rebuilds and registers the SmallRye config, then calls group for each
 * instance field. group creates the object through its $$accessor companion class and walks its
 * fields. Nested groups recurse into group, Map fields go through map, which builds one group per
 * key, and plain items go through item, which reads and converts the string value.
 */
package io.quarkus.runtime.generated;

import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.annotations.ConfigGroup;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigRoot;
import io.quarkus.runtime.configuration.HyphenateEnumConverter;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.util.StringUtil;
import io.quarkus.undertow.runtime.ServletRuntimeConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.OptionalLong;

import org.eclipse.microprofile.config.spi.ConfigProviderResolver;
import org.eclipse.microprofile.config.spi.Converter;

/**
 * The build's generated run-time configuration holder: each root is filled from the config
 * under {@code quarkus.<hyphenated field name>} by {@link #getRunTimeConfiguration()}.
 */
public class RunTimeConfig {

    /**
     * Assigned only after every root is filled, and volatile so other threads see the finished
     * object; being static, the field loop skips it.
     */
    public static volatile RunTimeConfig runConfig;

    public HttpConfiguration http;
    public LogConfig log;
    public ThreadPoolConfig threadPool;
    public VertxConfiguration vertx;
    public ServletRuntimeConfig servlet;
    public TransactionManagerConfiguration transactionManager;

    /**
     * Builds the config, registers it for the context class loader (replacing any earlier one)
     * and fills {@link #runConfig}.
     */
    public static void getRunTimeConfiguration() {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        if (cl == null) {
            cl = RunTimeConfig.class.getClassLoader();
        }
        ConfigProviderResolver resolver = ConfigProviderResolver.instance();
        // Releasing the class loader's current config first lets the freshly built one be
        // registered in its place, so a repeated call replaces the old values instead of keeping
        // them.
        resolver.releaseConfig(resolver.getConfig(cl));
        // The default sources include system properties, which is how values set with
        // System.setProperty before start reach the roots.
        SmallRyeConfig config = (SmallRyeConfig) new SmallRyeConfigBuilder().forClassLoader(cl)
                .addDefaultSources().addDiscoveredSources().addDiscoveredConverters().build();
        resolver.registerConfig(config, cl);
        RunTimeConfig roots = new RunTimeConfig();
        try {
            for (Field f : RunTimeConfig.class.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    // Each root field's type must carry @ConfigRoot, or getAnnotation returns null
                    // and this throws NullPointerException; with the hyphenated rule, threadPool
                    // is read under quarkus.thread-pool.
                    String name = f.getType().getAnnotation(ConfigRoot.class).name();
                    if (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME)) {
                        name = StringUtil.hyphenate(f.getName());
                    }
                    f.set(roots, group(config, "quarkus." + name, f.getType()));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to read the run-time configuration", e);
        }
        // If any root fails, the exception leaves before this line and runConfig keeps its
        // previous value.
        runConfig = roots;
    }

    private static Object group(SmallRyeConfig config, String prefix, Class<?> type)
            throws ReflectiveOperationException {
        // The companion class supplies a static construct() and a static set_<field>(instance,
        // value) per field; a missing one surfaces as ClassNotFoundException.
        Class<?> accessor = Class.forName(type.getName() + "$$accessor", true, type.getClassLoader());
        Object o = accessor.getMethod("construct").invoke(null);
        for (Field f : type.getDeclaredFields()) {
            ConfigItem item = f.getAnnotation(ConfigItem.class);
            Class<?> ft = f.getType();
            boolean isGroup = ft.isAnnotationPresent(ConfigGroup.class);
            // When item is null the field must be a group, so item is never dereferenced below
            // while null.
            if (Modifier.isStatic(f.getModifiers()) || item == null && !isGroup) {
                continue;
            }
            String name = item == null ? ConfigItem.HYPHENATED_ELEMENT_NAME : item.name();
            // PARENT reads the field's keys at the parent's own prefix. Otherwise the segment is
            // the hyphenated field name, the field name as written, or the explicit name, so a
            // field port under quarkus.http using the hyphenated rule is read from
            // quarkus.http.port.
            String key = name.equals(ConfigItem.PARENT) ? prefix : prefix + "."
                    + (name.equals(ConfigItem.HYPHENATED_ELEMENT_NAME) ? StringUtil.hyphenate(f.getName())
                            : name.equals(ConfigItem.ELEMENT_NAME) ? f.getName() : name);
            Object value = isGroup ? group(config, key, ft)
                    : item(config, key, item.defaultValue(), ft, f.getGenericType());
            accessor.getMethod("set_" + f.getName(), Object.class, ft.isPrimitive() ? ft : Object.class)
                    .invoke(null, o, value);
        }
        return o;
    }

    private static Object item(SmallRyeConfig config, String key, String def, Class<?> type, Type generic)
            throws ReflectiveOperationException {
        Type[] args = generic instanceof ParameterizedType
                ? ((ParameterizedType) generic).getActualTypeArguments() : null;
        if (type == Map.class) {
            return map(config, key, (Class<?>) args[1]);
        }
        // Optional<X> is read as X, and List<X> as a list of X, so Optional<List<String>> yields
        // String elements.
        Type inner = type == Optional.class ? args[0] : generic;
        boolean list = inner instanceof ParameterizedType && ((ParameterizedType) inner).getRawType() == List.class;
        Class<?> elem = (Class<?>) (list ? ((ParameterizedType) inner).getActualTypeArguments()[0] : inner);
        String raw = config.getOptionalValue(key, String.class)
                .orElse(def.equals(ConfigItem.NO_DEFAULT) ? null : def);
        Object value = null;
        if (raw != null) {
            Converter<?> conv = elem.isEnum() ? new HyphenateEnumConverter(elem)
                    : config.getConverter(MethodType.methodType(elem).wrap().returnType());
            if (list) {
                List<Object> values = new ArrayList<>();
                for (String s : io.smallrye.config.StringUtil.split(raw)) {
                    values.add(conv.convert(s));
                }
                value = values;
            } else {
                value = conv.convert(raw);
            }
        }
        if (type == Optional.class) {
            return Optional.ofNullable(value);
        }
        if (value != null) {
            return value;
        }
        // With no value and no default, lists get an empty list, primitive optionals are empty,
        // boolean is false, and other primitives get Integer 0, which Method.invoke widens for
        // long or double setters.
        return type == List.class ? new ArrayList<>() : type == OptionalInt.class ? OptionalInt.empty()
                : type == OptionalLong.class ? OptionalLong.empty() : type == OptionalDouble.class
                        ? OptionalDouble.empty() : type == boolean.class ? false : type.isPrimitive() ? 0 : null;
    }

    private static Map<String, Object> map(SmallRyeConfig config, String key, Class<?> type)
            throws ReflectiveOperationException {
        Map<String, Object> map = new HashMap<>();
        String prefix = key + ".";
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(prefix)) {
                String rest = name.substring(prefix.length());
                // For key quarkus.log.category and the name
                // quarkus.log.category."io.quarkus.sample.test".level, the segment ends at the
                // closing quote. The map key becomes io.quarkus.sample.test, and its group is read
                // under the quoted prefix.
                int end = rest.startsWith("\"") ? rest.indexOf('"', 1) + 1 : rest.indexOf('.');
                String segment = end <= 0 ? rest : rest.substring(0, end);
                String mapKey = segment.startsWith("\"") ? segment.substring(1, segment.length() - 1) : segment;
                // Several properties share one map key; its group is built only the first time
                // that key is seen.
                if (!map.containsKey(mapKey)) {
                    map.put(mapKey, group(config, prefix + segment, type));
                }
            }
        }
        return map;
    }
}
