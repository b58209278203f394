/* Stand-in for the page framework's option list: labels and the values they stand for. */
package com.meltatra.jato.view.html;

public class OptionList {
    private final String[] values;

    public OptionList(String[] labels, String[] values) {
        this.values = values;
    }

    public String[] getValues() {
        return values;
    }
}
