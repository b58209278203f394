/* Stand-in for the page framework's view: anything shown on a page under a name. */
package com.meltatra.jato.view;

public interface View {
    String getName();
}
