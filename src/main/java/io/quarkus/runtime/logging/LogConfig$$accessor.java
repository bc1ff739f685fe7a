/*
 * Gives access to every LogConfig field through static methods that take and return Object. Each
 * method casts the target to LogConfig and each value to the field's declared type. A caller can
 * thus build a LogConfig with construct and fill it field by field without naming its types. A
 * target or value of another type fails with ClassCastException.
 */
package io.quarkus.runtime.logging;

import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

public final class LogConfig$$accessor {

    private LogConfig$$accessor() {
    }

    public static Object get_categories(Object o) {
        // Getters return the field itself, so a caller that changes a returned Map changes this
        // LogConfig.
        return ((LogConfig) o).categories;
    }

    /**
     * Only the raw Map type is checked; keys and values are not, so a map with other element types
     * is accepted here.
     */
    public static void set_categories(Object o, Object v) {
        ((LogConfig) o).categories = ((Map) v);
    }

    public static Object get_filters(Object o) {
        return ((LogConfig) o).filters;
    }

    public static void set_filters(Object o, Object v) {
        ((LogConfig) o).filters = ((Map) v);
    }

    public static Object get_level(Object o) {
        return ((LogConfig) o).level;
    }

    /**
     * The cast checks for Optional only, not that it wraps a Level.
     */
    public static void set_level(Object o, Object v) {
        ((LogConfig) o).level = ((Optional) v);
    }

    public static Object get_minLevel(Object o) {
        return ((LogConfig) o).minLevel;
    }

    public static void set_minLevel(Object o, Object v) {
        ((LogConfig) o).minLevel = ((Level) v);
    }

    public static Object get_console(Object o) {
        return ((LogConfig) o).console;
    }

    public static void set_console(Object o, Object v) {
        ((LogConfig) o).console = ((ConsoleConfig) v);
    }

    public static Object get_file(Object o) {
        return ((LogConfig) o).file;
    }

    public static void set_file(Object o, Object v) {
        ((LogConfig) o).file = ((FileConfig) v);
    }

    public static Object get_syslog(Object o) {
        return ((LogConfig) o).syslog;
    }

    public static void set_syslog(Object o, Object v) {
        ((LogConfig) o).syslog = ((SyslogConfig) v);
    }

    /**
     * The new LogConfig has every field null, because the class declares no initializers. The INFO
     * default named in the minLevel annotation is not applied here, so minLevel stays null until
     * set_minLevel is called.
     */
    public static Object construct() {
        return new LogConfig();
    }
}
