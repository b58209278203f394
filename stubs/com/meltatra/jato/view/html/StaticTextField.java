/* Stand-in for the page framework's StaticTextField. */
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class StaticTextField extends DisplayField {
    public StaticTextField(View parent, String name, Object value) {
        super(parent, name, value);
    }
}
