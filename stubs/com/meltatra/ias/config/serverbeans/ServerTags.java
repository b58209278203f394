/* Stand-in for the server's configuration tags that the pool page uses. */
package com.meltatra.ias.config.serverbeans;

public interface ServerTags {
    String STEADY_POOL_SIZE = "steady-pool-size";
    String MAX_POOL_SIZE = "max-pool-size";
    String MAX_WAIT_TIME_IN_MILLIS = "max-wait-time-in-millis";
    String POOL_RESIZE_QUANTITY = "pool-resize-quantity";
    String IDLE_TIMEOUT_IN_SECONDS = "idle-timeout-in-seconds";
    String CONNECTION_VALIDATION_METHOD = "connection-validation-method";
}
