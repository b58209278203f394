/*
 * Stand-in for the page framework's request context: the writer pages are shown on and the
 * view-bean manager of one browser session, driven by the console host.
 */
package com.meltatra.jato;

import com.meltatra.jato.view.ViewBean;

import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

public class RequestContext {
    private final PrintWriter out;
    private final Map<Class<?>, ViewBean> viewBeans = new HashMap<>();
    private ViewBean shown;

    /**
      * Constructor.
      * @param out the writer pages are shown on
      */
    public RequestContext(PrintWriter out) {
        this.out = out;
    }

    /**
      * Get the writer pages are shown on
      * @return PrintWriter
      */
    public PrintWriter getOut() {
        return out;
    }

    /**
      * Get the page of a class for this request, made with its (RequestContext) constructor on
      * first use
      * @param type a ViewBean class
      * @return ViewBean
      */
    public ViewBean getViewBean(Class<?> type) {
        ViewBean bean = viewBeans.get(type);
        if (bean == null) {
            try {
                bean = (ViewBean) type.getConstructor(RequestContext.class).newInstance(this);
            } catch (InvocationTargetException e) {
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            viewBeans.put(type, bean);
        }
        return bean;
    }

    /**
      * Start the next request: the pages made so far are forgotten, except the posted one
      * @param posted the page whose form was sent, or null for a plain link
      */
    public void newRequest(ViewBean posted) {
        viewBeans.clear();
        if (posted != null) {
            viewBeans.put(posted.getClass(), posted);
        }
    }

    /**
      * Get the page last shown
      * @return ViewBean, or null before any page was shown
      */
    public ViewBean getShownViewBean() {
        return shown;
    }

    /**
      * Remember the page last shown
      * @param shown a ViewBean
      */
    public void setShownViewBean(ViewBean shown) {
        this.shown = shown;
    }
}
