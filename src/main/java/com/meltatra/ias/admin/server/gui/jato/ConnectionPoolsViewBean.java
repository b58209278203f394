package com.meltatra.ias.admin.server.gui.jato;

import com.meltatra.ias.admin.servermodel.AppServerInstance;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.StaticTextField;

import java.util.Arrays;
import java.util.List;
import java.util.StringJoiner;

import javax.management.Attribute;

/**
 * List of the connection pools: row i, the child Pooli, shows the list columns of one pool, and
 * the Edit link opens the pool it is given.
 */
public class ConnectionPoolsViewBean extends BasicViewBeanBase {
    public static final String PAGE_NAME = "ConnectionPools";

    private static final String CHILD_EDIT = "Edit";
    private static final String CHILD_POOL = "Pool";

    /**
      * Constructor.
      * @params view A RequestContext
      */
    public ConnectionPoolsViewBean(RequestContext rc) {
        super(rc, PAGE_NAME);
        registerChild(CHILD_EDIT, HREF.class);
    }

    /**
      * Create a child
      * @params view A String
      */
    protected View createChild(String name) {
        if (name.equals(CHILD_EDIT))
            return new HREF(this, name, "");
        else if (name.startsWith(CHILD_POOL))
            return new StaticTextField(this, name, "");
        return super.createChild(name);
    }

    /**
      * Method called before the page is displayed: one row per stored pool
      * @params view A DisplayEvent
      */
    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        ConnectionPoolViewBean page =
            (ConnectionPoolViewBean) getViewBean(ConnectionPoolViewBean.class);
        List<String> displayNames = Arrays.asList(page.getDisplayNames());
        String[] columns = new String[page.getListNames().length];
        for (int i = 0; i < columns.length; i++) {
            columns[i] = page.getConfigNames()[displayNames.indexOf(page.getListNames()[i])];
        }
        AppServerInstance instance = page.getInstance();
        String[] pools = instance.getJDBCConnectionPoolNames();
        try {
            for (int row = 0; row < pools.length; row++) {
                StringJoiner line = new StringJoiner(" | ");
                for (Attribute column : instance.getJDBCConnectionPool(pools[row])
                                                .getAttributes(columns).asList()) {
                    line.add(column.getValue() == null ? "" : column.getValue().toString());
                }
                registerChild(CHILD_POOL + row, StaticTextField.class);
                setDisplayFieldValue(CHILD_POOL + row, line.toString());
            }
        }
        catch (Exception e) {
            setErrorMessage(e.getMessage());
        }
        super.beginDisplay(event);
    }

    /**
      * Method to handle edit request: the pool page opens the pool named by Edit in edit mode
      * @params view A RequestInvocationEvent
      */
    public void handleEditRequest(RequestInvocationEvent event) {
        IASViewBean viewBean = (IASViewBean) getViewBean(ConnectionPoolViewBean.class);
        viewBean.setKey(getDisplayFieldValue(CHILD_EDIT));
        viewBean.forwardTo(rc);
    }
}
