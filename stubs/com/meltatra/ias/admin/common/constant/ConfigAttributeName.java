/*
 * Stand-in for the server's attribute-name constants; the pages use none of them by name, so the
 * nested interface is empty.
 */
package com.meltatra.ias.admin.common.constant;

public interface ConfigAttributeName {
    interface JDBCConnectionPool {
    }
}
