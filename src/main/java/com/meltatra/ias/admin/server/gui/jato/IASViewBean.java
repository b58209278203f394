package com.meltatra.ias.admin.server.gui.jato;

import com.meltatra.ias.admin.servermodel.AppServerInstance;
import com.meltatra.ias.admin.servermodel.beans.ServerComponent;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.ComboBox;
import com.meltatra.jato.view.html.HiddenField;
import com.meltatra.jato.view.html.StaticTextField;
import com.meltatra.jato.view.html.TextField;

import java.util.Arrays;

import javax.management.Attribute;
import javax.management.AttributeList;

/**
 * Base of the pages that add or edit one server element: one child per display name, the key in
 * hidden and static copies, and the Save request. A page with a key is in edit mode.
 */
public abstract class IASViewBean extends BasicViewBeanBase {
    public static final String HIDDEN = "Hidden";
    public static final String STATIC = "Static";
    public static final int ADDMODE  = 1;
    public static final int EDITMODE = 2;
    private static final short CHECKBOX = 3;
    private static final short COMBOBOX = 5;

    private Object key;
    private boolean valuesPopulated;

    /**
      * Constructor.
      * @params view A RequestContext and the page name
      */
    public IASViewBean(RequestContext rc, String pageName) {
        super(rc, pageName);
        for (int i = 0; i < getDisplayNames().length; i++) {
            short type = getTypes()[i];
            registerChild(getDisplayNames()[i], type == CHECKBOX ? BooleanCheckBox.class
                          : type == COMBOBOX ? ComboBox.class : TextField.class);
        }
        registerChild(getKeyAttribute() + HIDDEN, HiddenField.class);
        registerChild(getKeyAttribute() + STATIC, StaticTextField.class);
    }

    /**
      * Create a field of a display name by its type, or a copy of the key
      * @params view A String
      */
    protected View createChild(String name) {
        int i = Arrays.asList(getDisplayNames()).indexOf(name);
        if (i >= 0 && getTypes()[i] == CHECKBOX)
            return new BooleanCheckBox(this, name);
        else if (i >= 0 && getTypes()[i] == COMBOBOX)
            return new ComboBox(this, name, "");
        else if (i >= 0)
            return new TextField(this, name, "");
        else if (name.equals(getKeyAttribute() + HIDDEN))
            return new HiddenField(this, name, "");
        else if (name.equals(getKeyAttribute() + STATIC))
            return new StaticTextField(this, name, "");
        return super.createChild(name);
    }

    protected abstract String[] getDisplayNames();

    protected abstract String[] getConfigNames();

    protected abstract short[] getTypes();

    protected abstract String getKeyAttribute();

    protected abstract ServerComponent getServerComponent(String key) throws Exception;

    protected abstract void add() throws Exception;

    protected abstract String getListViewBeanName();

    protected abstract String getAddURL();

    protected abstract String getEditURL();

    /**
      * Method to get the mode of the page
      * @return ADDMODE, or EDITMODE once the page has a key
      */
    public int getMode() {
        return key == null ? ADDMODE : EDITMODE;
    }

    /**
      * Method to open a stored element in edit mode
      * @params view The key of the element
      */
    public void setKey(Object key) {
        this.key = key;
    }

    public Object getKey() {
        return key;
    }

    /**
      * Method to tell whether the stored values are loaded
      * @return boolean
      */
    public boolean areValuesPopulated() {
        return valuesPopulated;
    }

    /**
      * Method to get the server the elements are stored in
      * @return AppServerInstance
      */
    protected AppServerInstance getInstance() {
        return AppServerInstance.getInstance();
    }

    public String getDisplayURL() {
        return getMode() == ADDMODE ? getAddURL() : getEditURL();
    }

    /**
      * Method to store display fields in config attributes of a component; the arrays are parallel
      * @throws Exception
      */
    protected void setAttributes(String[] displayNames, String[] configNames,
                                 ServerComponent component) throws Exception {
        for (int i = 0; i < displayNames.length; i++) {
            component.setAttribute(configNames[i], getDisplayFieldValue(displayNames[i]));
        }
    }

    /**
      * Method called before the page is displayed: in edit mode, loads the stored values once
      * @params view A DisplayEvent
      */
    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        if (getMode() == EDITMODE && !valuesPopulated) {
            try {
                AttributeList values = getServerComponent(key.toString()).getAttributes(getConfigNames());
                for (int i = 0; i < values.size(); i++) {
                    setDisplayFieldValue(getDisplayNames()[i], ((Attribute) values.get(i)).getValue());
                }
                setDisplayFieldValue(getKeyAttribute() + HIDDEN, key);
                setDisplayFieldValue(getKeyAttribute() + STATIC, key);
                valuesPopulated = true;
            }
            catch (Exception e) {
                setErrorMessage(e.getMessage());
            }
        }
        super.beginDisplay(event);
    }

    /**
      * Method called after saving in edit mode
      * @params view A RequestInvocationEvent
      */
    protected void postSave(RequestInvocationEvent event) throws Exception {
    }

    /**
      * Method to handle save request: adds or stores the element, then shows the list page; a
      * failure is shown on this page
      * @params view A RequestInvocationEvent
      */
    public void handleSaveRequest(RequestInvocationEvent event) {
        try {
            if (getMode() == ADDMODE) {
                add();
            }
            else {
                String[] names = getDisplayNames();
                String[] configNames = getConfigNames();
                setAttributes(Arrays.copyOfRange(names, 1, names.length),
                              Arrays.copyOfRange(configNames, 1, configNames.length),
                              getServerComponent(key.toString()));
                postSave(event);
            }
            getViewBean(Class.forName(getClass().getPackageName() + "." + getListViewBeanName()))
                .forwardTo(rc);
        }
        catch (Exception e) {
            setErrorMessage(e.getMessage());
            forwardTo(rc);
        }
    }
}
