package com.meltatra.ias.admin.server.gui.jato;

import com.meltatra.jato.RequestContext;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.ComboBox;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.OptionList;
import com.meltatra.jato.view.html.TextField;

/**
 * First step of creating a connection pool: its name, database vendor and transaction type
 * ("T" for a transactional pool).
 */
public class CreateConnPoolViewBean extends BasicViewBeanBase {
    public static final String PAGE_NAME = "CreateConnPool";

    private static final String CHILD_NAME     = "Name";
    private static final String CHILD_DBVENDOR = "DbVendor";
    private static final String CHILD_TRANTYPE = "TranType";

    /**
      * Constructor.
      * @params view A RequestContext
      */
    public CreateConnPoolViewBean(RequestContext rc) {
        super(rc, PAGE_NAME);
        registerChild(CHILD_NAME, TextField.class);
        registerChild(CHILD_DBVENDOR, ComboBox.class);
        registerChild(CHILD_TRANTYPE, TextField.class);
        registerChild("Next", HREF.class);
        getComboBoxChild(CHILD_DBVENDOR).setOptions(new OptionList(
            ConnectionPoolViewBean.locdbVendors, ConnectionPoolViewBean.dbVendors));
    }

    /**
      * Create a child
      * @params view A String
      */
    protected View createChild(String name) {
        if (name.equals(CHILD_DBVENDOR))
            return new ComboBox(this, name, "");
        else if (name.equals("Next"))
            return new HREF(this, name, name);
        else if (name.equals(CHILD_NAME) || name.equals(CHILD_TRANTYPE))
            return new TextField(this, name, "");
        return super.createChild(name);
    }

    /**
      * Method to fill the fields again, as Back of the pool page does
      * @params view Pool name, database vendor and transaction type
      */
    public void setPoolData(String poolname, String dbvendor, String trantype) {
        setDisplayFieldValue(CHILD_NAME, poolname);
        setDisplayFieldValue(CHILD_DBVENDOR, dbvendor);
        setDisplayFieldValue(CHILD_TRANTYPE, trantype);
    }

    /**
      * Method to handle next request: the pool page in add mode takes the fields
      * @params view A RequestInvocationEvent
      */
    public void handleNextRequest(RequestInvocationEvent event) {
        ConnectionPoolViewBean viewBean =
            (ConnectionPoolViewBean) getViewBean(ConnectionPoolViewBean.class);
        viewBean.setPoolData(getDisplayFieldStringValue(CHILD_NAME),
                             getDisplayFieldStringValue(CHILD_DBVENDOR),
                             getDisplayFieldStringValue(CHILD_TRANTYPE));
        viewBean.forwardTo(rc);
    }
}
