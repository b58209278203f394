/* Stand-in for the page framework's event passed to beginDisplay. */
package com.meltatra.jato.view.event;

public class DisplayEvent {
}
