package com.meltatra.ias.admin.server.gui.jato;

import com.meltatra.jato.view.View;
import com.meltatra.jato.view.html.DisplayField;

/**
 * Check box whose value is "true" or "false"; unchecked at first.
 */
public class BooleanCheckBox extends DisplayField {

    /**
      * Constructor.
      * @params view The parent View and the name
      */
    public BooleanCheckBox(View parent, String name) {
        super(parent, name, "false");
    }

    /**
      * Check or uncheck the box
      * @params view A boolean
      */
    public void setChecked(boolean checked) {
        setValue(String.valueOf(checked));
    }

    /**
      * Uncheck the box
      */
    public void setFalse() {
        setChecked(false);
    }
}
