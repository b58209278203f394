/* Stand-in for the page framework's model exception. */
package com.meltatra.jato.model;

public class ModelControlException extends Exception {
}
