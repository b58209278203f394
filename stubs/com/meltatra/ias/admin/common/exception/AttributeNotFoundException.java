/* Stand-in for the server's exception for an attribute a component does not have. */
package com.meltatra.ias.admin.common.exception;

public class AttributeNotFoundException extends Exception {
    public AttributeNotFoundException(String message) {
        super(message);
    }
}
