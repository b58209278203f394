/* Stand-in for the page framework's HiddenField. */
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class HiddenField extends DisplayField {
    public HiddenField(View parent, String name, Object value) {
        super(parent, name, value);
    }
}
