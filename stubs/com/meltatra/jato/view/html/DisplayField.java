/* Stand-in for the page framework's display field: a named value on a page. */
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class DisplayField implements View {
    private final String name;
    private Object value;

    /**
      * Constructor.
      * @param parent the containing view
      * @param name A String
      * @param value the first value
      */
    public DisplayField(View parent, String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    /**
      * Get the text the page writer shows for this field
      * @return String
      */
    public String getDisplayText() {
        return value == null ? "" : value.toString();
    }
}
