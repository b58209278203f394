/*
 * Stand-in for the page framework's view bean base: a page that is shown as text on the request
 * context's writer, a header with its display URL, then its children.
 */
package com.meltatra.jato.view;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.model.ModelControlException;

public abstract class ViewBeanBase extends ContainerViewBase implements ViewBean {
    protected RequestContext rc;

    /**
      * Constructor.
      * @param rc A RequestContext
      * @param name the page name
      */
    protected ViewBeanBase(RequestContext rc, String name) {
        super(null, name);
        this.rc = rc;
    }

    public ViewBean getViewBean(Class<?> type) {
        return rc.getViewBean(type);
    }

    public String getDisplayURL() {
        return getName() + ".jsp";
    }

    /**
      * Show this page
      * @param rc A RequestContext
      */
    public void forwardTo(RequestContext rc) {
        rc.setShownViewBean(this);
        rc.getOut().println("== " + getName() + " (" + getDisplayURL() + ")");
        try {
            display(rc.getOut(), "");
        } catch (ModelControlException e) {
            throw new IllegalStateException(e);
        }
        rc.getOut().flush();
    }
}
