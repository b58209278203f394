/* Stand-in for the page framework's event passed to a request handler. */
package com.meltatra.jato.view.event;

public class RequestInvocationEvent {
}
