/*
 * Stand-in for the application server: one shared in-memory server holding the JDBC connection
 * pools.
 */
package com.meltatra.ias.admin.servermodel;

import com.meltatra.ias.admin.servermodel.beans.JDBCConnectionPool;

import java.util.LinkedHashMap;
import java.util.Map;

public class AppServerInstance {
    private static final AppServerInstance INSTANCE = new AppServerInstance();
    private final Map<String, JDBCConnectionPool> pools = new LinkedHashMap<>();

    public static AppServerInstance getInstance() {
        return INSTANCE;
    }

    /**
      * Create a pool; an empty or used name is refused
      * @param name the pool name
      * @param dsClassName the data source class
      */
    public synchronized void createJDBCConnectionPool(String name, String dsClassName) throws Exception {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("A connection pool needs a name");
        }
        if (pools.containsKey(name)) {
            throw new IllegalArgumentException("Connection pool " + name + " already exists");
        }
        pools.put(name, new JDBCConnectionPool(name, dsClassName));
    }

    /**
      * Get a pool by name; an unknown name is refused
      * @param name the pool name
      * @return JDBCConnectionPool
      */
    public synchronized JDBCConnectionPool getJDBCConnectionPool(String name) throws Exception {
        JDBCConnectionPool pool = pools.get(name);
        if (pool == null) {
            throw new IllegalArgumentException("No connection pool " + name);
        }
        return pool;
    }

    public synchronized String[] getJDBCConnectionPoolNames() {
        return pools.keySet().toArray(new String[0]);
    }
}
