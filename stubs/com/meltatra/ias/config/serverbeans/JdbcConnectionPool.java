/* Stand-in for the server's configuration bean of a JDBC connection pool: its default values. */
package com.meltatra.ias.config.serverbeans;

import java.util.Map;

public class JdbcConnectionPool {
    private static final Map<String, String> DEFAULTS = Map.of(
        ServerTags.STEADY_POOL_SIZE, "8",
        ServerTags.MAX_POOL_SIZE, "32",
        ServerTags.MAX_WAIT_TIME_IN_MILLIS, "60000",
        ServerTags.POOL_RESIZE_QUANTITY, "2",
        ServerTags.IDLE_TIMEOUT_IN_SECONDS, "300",
        ServerTags.CONNECTION_VALIDATION_METHOD, "auto-commit");

    /**
      * Get the default value of a tag
      * @param tag a ServerTags name
      * @return String, or null for a tag without default
      */
    public static String getDefaultAttributeValue(String tag) {
        return DEFAULTS.get(tag);
    }
}
