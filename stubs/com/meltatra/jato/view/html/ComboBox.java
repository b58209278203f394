/* Stand-in for the page framework's combo box: a field with a list of options. */
package com.meltatra.jato.view.html;

import com.meltatra.jato.view.View;

public class ComboBox extends DisplayField {
    private OptionList options;

    public ComboBox(View parent, String name, Object value) {
        super(parent, name, value);
    }

    public void setOptions(OptionList options) {
        this.options = options;
    }

    public String getDisplayText() {
        return options == null ? super.getDisplayText()
            : super.getDisplayText() + "  [options: " + String.join(", ", options.getValues()) + "]";
    }
}
