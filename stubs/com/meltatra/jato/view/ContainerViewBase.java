/*
 * Stand-in for the page framework's container view: named children, made on first use by
 * createChild, and shown one line each in the order they were registered.
 */
package com.meltatra.jato.view;

import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.html.ComboBox;
import com.meltatra.jato.view.html.DisplayField;

import java.io.PrintWriter;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ContainerViewBase implements View {
    private final View parent;
    private final String name;
    private final Map<String, View> children = new LinkedHashMap<>();

    /**
      * Constructor.
      * @param parent the containing view, or null for a page
      * @param name the name of this view
      */
    protected ContainerViewBase(View parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public View getParent() {
        return parent;
    }

    /**
      * Create the child of a registered name
      * @param name A String
      * @return View
      */
    protected abstract View createChild(String name);

    /**
      * Register a child; it is made on first use
      * @param name A String
      * @param type the class of the child
      */
    public void registerChild(String name, Class<?> type) {
        children.putIfAbsent(name, null);
    }

    /**
      * Forget all children
      */
    protected void clearChildren() {
        children.clear();
    }

    /**
      * Get a registered child, made once by createChild
      * @param name A String
      * @return View
      */
    public View getChild(String name) {
        if (!children.containsKey(name)) {
            throw new IllegalArgumentException("No child [" + name + "] in " + this.name);
        }
        View child = children.get(name);
        if (child == null) {
            child = createChild(name);
            children.put(name, child);
        }
        return child;
    }

    public ComboBox getComboBoxChild(String name) {
        return (ComboBox) getChild(name);
    }

    public void setDisplayFieldValue(String name, Object value) {
        ((DisplayField) getChild(name)).setValue(value);
    }

    public Object getDisplayFieldValue(String name) {
        return ((DisplayField) getChild(name)).getValue();
    }

    public String getDisplayFieldStringValue(String name) {
        Object value = getDisplayFieldValue(name);
        return value == null ? "" : value.toString();
    }

    /**
      * Method called before the view is displayed
      * @param event A DisplayEvent
      */
    public void beginDisplay(DisplayEvent event) throws ModelControlException {
    }

    /**
      * Write one line per child, a child container's lines after its own beginDisplay
      * @param out the page writer
      * @param prefix put before each child name
      */
    protected void display(PrintWriter out, String prefix) throws ModelControlException {
        beginDisplay(new DisplayEvent());
        for (String child : children.keySet()) {
            View view = getChild(child);
            if (view instanceof ContainerViewBase) {
                ((ContainerViewBase) view).display(out, prefix + child + ".");
            } else {
                out.println(prefix + child + ": " + ((DisplayField) view).getDisplayText());
            }
        }
    }
}
