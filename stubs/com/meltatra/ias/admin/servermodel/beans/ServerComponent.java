/*
 * Stand-in for a component of the server model, kept in memory: attributes by name, and the
 * component's property rows.
 */
package com.meltatra.ias.admin.servermodel.beans;

import com.meltatra.ias.admin.common.exception.AttributeNotFoundException;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;

public class ServerComponent {
    private final Map<String, Object> attributes = new LinkedHashMap<>();
    private AttributeList properties = new AttributeList();

    /**
      * Constructor.
      * @param names the attributes the component has, all unset
      */
    protected ServerComponent(String... names) {
        for (String name : names) {
            attributes.put(name, null);
        }
    }

    public synchronized Object getAttribute(String name) throws AttributeNotFoundException {
        if (!attributes.containsKey(name)) {
            throw new AttributeNotFoundException("No attribute " + name);
        }
        return attributes.get(name);
    }

    /**
      * Get several attributes, one Attribute per name, in order
      * @param names A String[]
      * @return AttributeList
      */
    public synchronized AttributeList getAttributes(String[] names) throws AttributeNotFoundException {
        AttributeList list = new AttributeList();
        for (String name : names) {
            list.add(new Attribute(name, getAttribute(name)));
        }
        return list;
    }

    /**
      * Set an attribute; null or "" clears it
      * @param name A String
      * @param value An Object
      */
    public synchronized void setAttribute(String name, Object value) throws AttributeNotFoundException {
        getAttribute(name);
        attributes.put(name, "".equals(value) ? null : value);
    }

    public synchronized AttributeList getProperties() {
        return new AttributeList(properties);
    }

    /**
      * Replace the whole property set
      * @param properties name and value rows
      */
    public synchronized void setProperties(AttributeList properties) {
        this.properties = new AttributeList(properties);
    }
}
