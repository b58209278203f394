package com.meltatra.ias.admin.server.gui.jato;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBeanBase;
import com.meltatra.jato.view.html.StaticTextField;

import java.util.ResourceBundle;

/**
 * Base of the console's pages: localized strings, and an error message shown on the page.
 */
public abstract class BasicViewBeanBase extends ViewBeanBase {
    private static final String CHILD_ERRORMESSAGE = "ErrorMessage";
    private static final ResourceBundle resources =
        ResourceBundle.getBundle("com.meltatra.ias.admin.server.gui.jato.Resources");

    /**
      * Constructor.
      * @params view A RequestContext and the page name
      */
    public BasicViewBeanBase(RequestContext rc, String pageName) {
        super(rc, pageName);
        registerChild(CHILD_ERRORMESSAGE, StaticTextField.class);
    }

    /**
      * Create a child; names the page does not know end in IllegalArgumentException
      * @params view A String
      */
    protected View createChild(String name) {
        if (name.equals(CHILD_ERRORMESSAGE))
            return new StaticTextField(this, name, "");
        throw new IllegalArgumentException("Invalid child name [" + name + "]");
    }

    /**
      * Get a string of Resources.properties
      * @param key A String
      * @return String
      */
    public static String getLocalizedString(String key) {
        return resources.getString(key);
    }

    /**
      * Set the error message shown on the page
      * @params view A String
      */
    public void setErrorMessage(String message) {
        setDisplayFieldValue(CHILD_ERRORMESSAGE, message);
    }

    /**
      * Show this page; an error message is shown once
      * @params view A RequestContext
      */
    public void forwardTo(RequestContext rc) {
        super.forwardTo(rc);
        setErrorMessage("");
    }
}
