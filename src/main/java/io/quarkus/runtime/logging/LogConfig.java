package io.quarkus.runtime.logging;

import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

/**
 * Runtime configuration of logging
 */
@ConfigRoot(phase = ConfigPhase.RUN_TIME)
public final class LogConfig {

    /**
     * Console logging handler configuration.
     */
    public ConsoleConfig console;

    /**
     * File logging handler configuration.
     */
    public FileConfig file;

    /**
     * Syslog logging handler configuration.
     */
    public SyslogConfig syslog;

    /**
     * The log level for the root category.
     */
    @ConfigItem
    public Optional<Level> level;

    /**
     * The minimum log level.
     */
    @ConfigItem(defaultValue = "INFO")
    public Level minLevel;

    /**
     * Per-category configuration.
     */
    @ConfigItem(name = "category")
    public Map<String, CategoryConfig> categories;

    /**
     * Log filter configuration.
     */
    @ConfigItem(name = "filter")
    public Map<String, CleanupFilterConfig> filters;
}
