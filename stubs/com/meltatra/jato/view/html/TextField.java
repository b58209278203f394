/* Stand-in for the page framework's TextField. */
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class TextField extends DisplayField {
    public TextField(View parent, String name, Object value) {
        super(parent, name, value);
    }
}
