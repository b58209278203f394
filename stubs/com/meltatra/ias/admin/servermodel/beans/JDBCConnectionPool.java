/* Stand-in for the server model's JDBC connection pool, kept in memory. */
package com.meltatra.ias.admin.servermodel.beans;

import com.meltatra.ias.admin.common.exception.AttributeNotFoundException;

public class JDBCConnectionPool extends ServerComponent {
    /**
      * Constructor.
      * @param name the pool name
      * @param dsClassName the data source class
      */
    public JDBCConnectionPool(String name, String dsClassName) throws AttributeNotFoundException {
        super("name", "dsClassName", "description", "steadyPoolSize", "maxPoolSize", "maxWaitTime",
              "resizeValue", "idleTimeout", "isValidationRequired", "validationMethod",
              "validationTable", "failAll", "transactionIsolationLevel",
              "isIsolationLevelGuaranteed", "resType");
        setAttribute("name", name);
        setAttribute("dsClassName", dsClassName);
    }
}
