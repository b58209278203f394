/* Stand-in for the page framework's view bean: a page that can be shown. */
package com.meltatra.jato.view;

import com.meltatra.jato.RequestContext;

public interface ViewBean extends View {
    void forwardTo(RequestContext rc);

    void setDisplayFieldValue(String name, Object value);
}
