/*
 * Reads hibernate.properties once, in a static initializer, through the thread context class
 * loader. It keeps the result in a static map that getInitialProperties hands out. A missing
 * loader or a missing file yields an empty HashMap, while load and close failures are only logged.
 */
package io.quarkus.hibernate.orm.runtime.boot;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.hibernate.cfg.Environment;
import org.hibernate.internal.CoreMessageLogger;
import org.jboss.logging.Logger;

/**
 * Loads the initial properties from hibernate.properties, logging under the Environment category.
 * @see org.hibernate.cfg.Environment
 */
public class QuarkusEnvironment {

    private static final CoreMessageLogger LOG = Logger.getMessageLogger(CoreMessageLogger.class, Environment.class.getName() );


    private static Map GLOBAL_INITIAL_PROPERTIES;


    static {

        // The context class loader of whichever thread first initializes this class decides which
        // hibernate.properties is found, and the file is read only that one time.
        ClassLoader classloader = Thread.currentThread().getContextClassLoader();
        if ( classloader != null ) {
            final InputStream stream = classloader.getResourceAsStream( "hibernate.properties" );
            if ( stream != null ) {
                final Properties p = new Properties();
                try {
                    p.load( stream );
                }
                catch (Exception e) {
                    // A failed load does not stop initialization: p keeps whatever entries were
                    // read before the failure, possibly none, and is still installed below.
                    LOG.unableToLoadProperties();
                }
                finally {
                    // Closing in finally releases the stream whether or not load succeeded; a
                    // close failure is logged and otherwise ignored.
                    try {
                        stream.close();
                    }
                    catch (IOException ioe) {
                       LOG.unableToCloseStreamError( ioe );
                    }
                }
                // Properties is itself a Map, so it is stored directly, with String keys and
                // values as read from the file.
                GLOBAL_INITIAL_PROPERTIES = p;
            }
            else {
                LOG.propertiesNotFound();
                GLOBAL_INITIAL_PROPERTIES = new HashMap();
            }
        }
        else {
            GLOBAL_INITIAL_PROPERTIES = new HashMap();
        }
    }

    /**
     * Returns the same shared instance on every call, not a copy, so a change made by one caller
     * is seen by every later caller.
     */
    public static Map getInitialProperties() {
        return GLOBAL_INITIAL_PROPERTIES;
    }

}
