/* Stand-in for the page framework's HREF. */
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class HREF extends DisplayField {
    public HREF(View parent, String name, Object value) {
        super(parent, name, value);
    }
}
