package com.meltatra.ias.admin.server.gui.jato;

import com.meltatra.ias.admin.servermodel.beans.ServerComponent;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.html.TextField;

import javax.management.Attribute;
import javax.management.AttributeList;

/**
 * Rows of JDBC properties on the connection pool page: row i has the children PropNamei,
 * PropValuei and Deletei.
 */
public class JDBCPropsTiledView extends ContainerViewBase {
    private static final String CHILD_PROPNAME  = "PropName";
    private static final String CHILD_PROPVALUE = "PropValue";
    private static final String CHILD_DELETE    = "Delete";

    private int rows;
    private AttributeList shownProps;
    private boolean filled;

    /**
      * Constructor.
      * @params view The ConnectionPoolViewBean, the name, and a model the rows do not use
      */
    public JDBCPropsTiledView(View parent, String name, Object model) {
        super(parent, name);
    }

    /**
      * Create a child of a row
      * @params view A String
      */
    protected View createChild(String name) {
        if (name.startsWith(CHILD_DELETE))
            return new BooleanCheckBox(this, name);
        return new TextField(this, name, "");
    }

    /**
      * Method called before the rows are displayed: shows the page's saved props when set, else
      * once in edit mode the stored pool's properties
      * @params view A DisplayEvent
      */
    public void beginDisplay(DisplayEvent event) throws ModelControlException {
        ConnectionPoolViewBean page = (ConnectionPoolViewBean) getParent();
        AttributeList saved = page.getSavedProps();
        try {
            if (saved != null && saved != shownProps) {
                setRows(shownProps = saved);
            }
            else if (saved == null && page.getMode() == IASViewBean.EDITMODE && !filled) {
                setRows(page.getServerComponent(page.getKey().toString()).getProperties());
            }
        }
        catch (Exception e) {
            page.setErrorMessage(e.getMessage());
        }
        filled = true;
        super.beginDisplay(event);
    }

    /**
      * Method to replace the rows
      * @params view A AttributeList of name and value
      */
    private void setRows(AttributeList props) {
        clearChildren();
        rows = props.size();
        for (int i = 0; i < rows; i++) {
            Attribute prop = (Attribute) props.get(i);
            registerChild(CHILD_PROPNAME + i, TextField.class);
            registerChild(CHILD_PROPVALUE + i, TextField.class);
            registerChild(CHILD_DELETE + i, BooleanCheckBox.class);
            setDisplayFieldValue(CHILD_PROPNAME + i, prop.getName());
            setDisplayFieldValue(CHILD_PROPVALUE + i, prop.getValue());
        }
    }

    /**
      * Method to get the rows as they are on the page: one empty row more for ADDMODE, the rows
      * marked Delete left out for DELETEMODE
      * @params view A ConnectionPoolViewBean mode
      * @return AttributeList
      */
    public AttributeList getCurrentDisplayProps(int mode) {
        AttributeList props = new AttributeList();
        for (int i = 0; i < rows; i++) {
            if (mode != ConnectionPoolViewBean.DELETEMODE
                    || !"true".equals(getDisplayFieldValue(CHILD_DELETE + i))) {
                props.add(new Attribute(getDisplayFieldStringValue(CHILD_PROPNAME + i),
                                        getDisplayFieldStringValue(CHILD_PROPVALUE + i)));
            }
        }
        if (mode == ConnectionPoolViewBean.ADDMODE) {
            props.add(new Attribute("", ""));
        }
        return props;
    }

    /**
      * Method to store the rows that have a name as the component's whole property set
      * @params view A ServerComponent, and replace, which is always true: the set is replaced
      */
    public void update(ServerComponent component, boolean replace) {
        AttributeList props = new AttributeList();
        for (Attribute prop : getCurrentDisplayProps(ConnectionPoolViewBean.RESETMODE).asList()) {
            if (!prop.getName().isEmpty()) {
                props.add(prop);
            }
        }
        component.setProperties(props);
    }
}
