/*
 * Runs the admin GUI page for JDBC connection pools, both when a pool is created and when an
 * existing one is edited. Parallel arrays map each page field to its configuration attribute and
 * type code for the IASViewBean base, and the constructor registers extra children that
 * createChild builds on demand. On create, add() makes the pool from the hidden pool name and the
 * class name, copies the remaining attributes, marks XA pools through resType and stores the extra
 * properties. On edit, beginDisplay loads the isolation settings and the transaction flag, and
 * postSave rewrites resType and the properties. The Back, AddProp, DeleteProp and Reset handlers
 * each forward to another view bean, carrying the pool name, vendor, transaction type and current
 * property rows in hidden fields and through setSavedProps.
 */
package com.meltatra.ias.admin.server.gui.jato;

import com.meltatra.ias.admin.common.constant.ConfigAttributeName;
import com.meltatra.ias.admin.common.exception.AttributeNotFoundException;
import com.meltatra.ias.admin.servermodel.AppServerInstance;
import com.meltatra.ias.admin.servermodel.beans.JDBCConnectionPool;
import com.meltatra.ias.admin.servermodel.beans.ServerComponent;
import com.meltatra.ias.config.serverbeans.JdbcConnectionPool;
import com.meltatra.ias.config.serverbeans.ServerTags;
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.model.ModelControlException;
import com.meltatra.jato.view.View;
import com.meltatra.jato.view.ViewBean;
import com.meltatra.jato.view.event.DisplayEvent;
import com.meltatra.jato.view.event.RequestInvocationEvent;
import com.meltatra.jato.view.html.ComboBox;
import com.meltatra.jato.view.html.HREF;
import com.meltatra.jato.view.html.HiddenField;
import com.meltatra.jato.view.html.OptionList;

import javax.management.Attribute;
import javax.management.AttributeList;

/**
 * The getters below give IASViewBean the field tables, URLs, page names and key attribute for this
 * page.
 */
public class ConnectionPoolViewBean extends IASViewBean implements 
                        ConfigAttributeName.JDBCConnectionPool {
    /**
     * Page name passed to the superclass constructor and returned by getPageName.
     */
    public static final String PAGE_NAME = "ConnectionPool";

    /**
     * Modes passed to JDBCPropsTiledView.getCurrentDisplayProps by the AddProp (1), DeleteProp (2)
     * and Reset (3) handlers.
     */
    public static final int ADDMODE   = 1;
    public static final int DELETEMODE= 2;
    public static final int RESETMODE = 3;


    /**
     * Names of the extra children registered in the constructor and built in createChild: the
     * property table, hidden copies of vendor, transaction type, isolation guarantee and isolation
     * level, and the transactional checkbox.
     */
    private static final String CHILD_PROPSTILED           = "PropsTileView";
    private static final String CHILD_DBVENDORHIDDEN          = "DbVendorHidden";
    private static final String CHILD_TRANTYPEHIDDEN      = "TranTypeHidden";
    private static final String CHILD_ISOLATIONGUARANTEEHIDDEN      = "IsGuaranteeHidden";
    private static final String CHILD_TRANSISOLATIONHIDDEN      = "IsolationHidden"; 
    private static final String CHILD_TRANTYPE            = "TranType";

    /**
     * Property rows carried over from the previous request; setSavedProps sets them on the target
     * bean before forwarding, and getSavedProps reads them back.
     */
    private AttributeList savedprops;

    /**
     * Display field names, where index 0 is the key (pool name) and index 1 the data source class.
     * Entries line up by position with configName and type, so adding or removing one means
     * editing all three arrays together.
     */
    private static String[] name         = { "Id", "Classname", "Description", "SteadyPool",
                                             "MaxPool", "WaitTime", "PoolResize", 
                                             "ConIdle", "IsValid", "ConValid",
                                             "TabName", "ConFail",
                                             "TransIsolation", "IsGuarantee"};
    /**
     * Fields that add() copies into a newly created pool: the entries of name without Id and
     * Classname, which createJDBCConnectionPool receives directly. Position i here pairs with
     * configAttr[i].
     */
    private String[] attributes = {"Description", "SteadyPool", "MaxPool", "WaitTime", 
                        "PoolResize", "ConIdle", "IsValid",
                        "ConValid", "TabName", "ConFail",
                        "TransIsolation", "IsGuarantee"};

    /**
     * Configuration attributes matched by position to attributes; for example attributes[1],
     * SteadyPool, is written to steadyPoolSize, and attributes[10], TransIsolation, to
     * transactionIsolationLevel.
     */
    private String[] configAttr = {"description", "steadyPoolSize", 
                        "maxPoolSize", "maxWaitTime", 
                        "resizeValue", "idleTimeout", 
                        "isValidationRequired",
                        "validationMethod", "validationTable", 
                        "failAll", "transactionIsolationLevel",
                        "isIsolationLevelGuaranteed"};

/**
 * Configuration name for each entry of name, in the same order and of the same length (14).
 */
private static String[] configName = {"name", "dsClassName", 
                        "description", "steadyPoolSize", 
                        "maxPoolSize", "maxWaitTime", 
                        "resizeValue", "idleTimeout", 
                        "isValidationRequired",
                        "validationMethod", "validationTable", 
                        "failAll", "transactionIsolationLevel",
                        "isIsolationLevelGuaranteed"};
    /**
     * Type code for each entry of name, in the same order, read by the superclass through
     * getTypes.
     */
    private static short[] type          = { 1, 1, 1, 2, 
                                             2, 2, 
                                             2, 2, 
                                             3, 5, 
                                             1, 3, 
                                             8, 3};
    /**
     * Fields shown for each pool in the list view.
     */
    private static String[] listName     = {"Id", "Description", "Classname"};

    /**
     * Hidden field holding the validation table, filled in beginDisplay from the pool's stored
     * validationTable attribute.
     */
    private static String HiddenTabName = "TabNameHidden";

    /**
     * Vendor labels; getDriverClassName uses only the text before the first space, so 'Oracle
     * 8.1.x' and 'Oracle 9.x' both resolve through the Oracle rows.
     */
    public static final String[] dbVendors = { "Data Direct 3",
                                                                                "Oracle 8.1.x",
                                                                                "Oracle 9.x",
                                                                                "PointBase 4.2",
                                                                                "Sybase",
                                                                                "IBM DB2",
                                                                                "Informix 9x",
                                                                                "MS SQL Server 2000",
                                                                                "Other"
                                                                        };


    /**
     * Same labels as dbVendors except the last, which is localized; being static, it is built once
     * when the class loads.
     */
    public static final String[] locdbVendors = { "Data Direct 3",
                                                                                "Oracle 8.1.x",
                                                                                "Oracle 9.x",
                                                                                "PointBase 4.2",
                                                                                "Sybase",
                                                                                "IBM DB2",
                                                                                "Informix 9x",
                                                                                "MS SQL Server 2000",
                                                                                BasicViewBeanBase.
                                                                                getLocalizedString("OPTION_Other")
                                                                        };



        /**
         * Rows of vendor prefix plus '-XA' or '-NonXA' paired with a data source class, searched
         * in order by getDriverClassName; a key with no row gives null, and the class field is
         * then left as it was.
         */
        String[][] driver_class_names = {
                                                                {"Oracle-XA", "oracle.jdbc.xa.client.OracleXADataSource" },
                                                                {"Oracle-NonXA",  "oracle.jdbc.pool.OracleDataSource" },
                                                                {"PointBase-XA",  "com.pointbase.xa.xaDataSource"},
                                                                {"PointBase-NonXA",  "com.pointbase.jdbc.jdbcDataSource"},
                                                                {"Sybase-XA", "com.sybase.jdbc2.jdbc.SybXADataSource"},
                                                                {"Sybase-NonXA", "com.sybase.jdbc2.jdbc.SybDataSource"},
                                                                {"Data-XA", ""},
                                                                {"Data-NonXA", ""}
                                                            };




    /** 
      * Constructor.
      * @params view A RequestContext
      */
    public ConnectionPoolViewBean(RequestContext rc) {
        // The superclass is set up with PAGE_NAME first. Then the hidden tab-name field is
        // registered, the validation method combo box gets its options before setDefaultValues
        // assigns field defaults, and the remaining children are registered.
        super(rc, PAGE_NAME);
        registerChild(HiddenTabName, HiddenField.class);
        populateConValid();
        setDefaultValues();

        registerChild("Back", HREF.class);

        registerChild("AddProp", HREF.class);

        registerChild("DeleteProp", HREF.class);

        registerChild("Reset", HREF.class);

        // A child registered here that the superclass cannot create must have a matching branch in
        // createChild, or creating it throws IllegalArgumentException.
        registerChild(CHILD_PROPSTILED, JDBCPropsTiledView.class);
        registerChild(CHILD_DBVENDORHIDDEN, HiddenField.class);
        registerChild(CHILD_TRANTYPEHIDDEN, HiddenField.class);
        registerChild(CHILD_ISOLATIONGUARANTEEHIDDEN, HiddenField.class);
        registerChild(CHILD_TRANSISOLATIONHIDDEN, HiddenField.class);
        registerChild(CHILD_TRANTYPE, BooleanCheckBox.class);
    }


    /**
      * Create a child
      * @params view A String
      */
    protected View createChild(String name) {
        // The superclass gets the first chance; only a name it rejects by throwing falls through
        // to the local branches, and a name unknown to both ends in IllegalArgumentException.
        try {
            return super.createChild(name);
        } catch (Exception ex) {
            if (name.equals(HiddenTabName)) 
                return new HiddenField(this, name, "");
            else if (name.equals("Back"))
                return new HREF(this, "Back", "Back");
            else if (name.equals("Reset"))
                return new HREF(this, "Reset", "Reset");
            else if (name.equals("AddProp"))
                return new HREF(this, name, name);
            else if (name.equals("DeleteProp"))
                return new HREF(this, name, name);
            else if (name.equals(CHILD_PROPSTILED))
                return new JDBCPropsTiledView(this, name, null);
            else if (name.equals(CHILD_TRANTYPE))
                return new BooleanCheckBox(this, name);
            else if (name.equals(CHILD_ISOLATIONGUARANTEEHIDDEN))
                return new HiddenField(this, name, "");
            else if (name.equals(CHILD_TRANSISOLATIONHIDDEN))
                return new HiddenField(this, name, "");
            else if (name.equals(CHILD_DBVENDORHIDDEN) || name.equals(CHILD_TRANTYPEHIDDEN))
                return new HiddenField(this, name, "");

            else
                throw new IllegalArgumentException("Invalid child name [" + name + "]");
        }
    }

    /**
      * Get the display name of all elements
      * @return String[]
      */
    protected String[] getDisplayNames() {
        return name;
    }

    /**
      * Get the config names of all elements
      * @return String[]
      */
    protected String[] getConfigNames() {
        return configName;
    }


    /**
      * Get the types of all elements
      * @return short[]
      */
    protected short[] getTypes() {
        return type;
    }


    /**
      * Get the list view config names
      * @return String[]
      */
    protected String[] getListNames() {
        return listName;
    }

        /**
          * Method called before the page is displayed
          * @params view A DisplayEvent
          */
    public void beginDisplay(DisplayEvent event) throws ModelControlException  {
        // populate the hidden fields from the stored pool when they are not yet populated
        if ((getMode() == EDITMODE) && !(areValuesPopulated())) {
            // Runs only in EDITMODE and only while the values are not yet populated, so values
            // already on the page are not overwritten.
            try {
                // The three attributes are read in one call and unpacked by position, so this
                // order must match the get calls below: isolation level, guarantee flag, then
                // resType.
                String [] attr = { "transactionIsolationLevel", "isIsolationLevelGuaranteed",
                                                        "resType" };
                int i = 0;
                // The pool is found by the current key through getServerComponent.
                ServerComponent comp = getServerComponent( getKey().toString());

                AttributeList lst = comp.getAttributes( attr ); 
                // The validation table goes to a hidden field rather than the visible TabName
                // field.
                setDisplayFieldValue(HiddenTabName, comp.getAttribute("validationTable"));
                Object   iso = ((Attribute) lst.get(i)).getValue(); i++;
                Object   gua = ((Attribute) lst.get(i)).getValue(); i++;
                Object   typ = ((Attribute) lst.get(i)).getValue(); i++;

                // With no isolation level stored, only the guarantee field is set, to 'false', and
                // the isolation level field is left unchanged.
                if ( iso == null) {
                    setDisplayFieldValue(CHILD_ISOLATIONGUARANTEEHIDDEN, "false");
                }
                else {
                    setDisplayFieldValue(CHILD_ISOLATIONGUARANTEEHIDDEN, gua);
                    setDisplayFieldValue(CHILD_TRANSISOLATIONHIDDEN, iso);
                }
                // No resType means a non-transactional pool, so the checkbox is cleared; otherwise
                // it is checked.
                ((BooleanCheckBox) getChild(CHILD_TRANTYPE)).setChecked(typ != null);
            }
            catch (AttributeNotFoundException e) {
                // If the pool lacks one of the requested attributes, both isolation fields are
                // emptied and the transaction checkbox is cleared.
                setDisplayFieldValue(CHILD_ISOLATIONGUARANTEEHIDDEN, "");
                setDisplayFieldValue(CHILD_TRANSISOLATIONHIDDEN, "");
                ((BooleanCheckBox) getChild(CHILD_TRANTYPE)).setFalse();
            }
            catch (Exception e) {
                // Any other failure becomes the page's error message; the page still renders
                // because super.beginDisplay runs afterwards.
                setErrorMessage(e.getMessage());
            }
        }
        super.beginDisplay(event);
    }

        /**
          * Method called by IASViewBean for adding the element
          * @throws Exception
          */
    protected void add() throws Exception {
        // The pool is created from the HIDDEN copy of the pool name and the class field, then
        // fetched again by that name so the other twelve attributes can be copied onto it.
        AppServerInstance instance = (AppServerInstance) getInstance();
        String name  = (String) getDisplayFieldStringValue( this.name[0]+HIDDEN);
        String classname  = (String) getDisplayFieldStringValue( this.name[1]);
        instance.createJDBCConnectionPool( name, classname);

        JDBCConnectionPool pool = (JDBCConnectionPool) 
                                  instance.getJDBCConnectionPool( name );
        // Copies each display field in attributes to the configuration attribute at the same
        // index.
        setAttributes( attributes, configAttr, pool);
        String typ = (String) getDisplayFieldValue( CHILD_TRANTYPEHIDDEN);
        // A hidden transaction type of exactly 'T' marks an XA pool, stored as resType
        // javax.sql.XADataSource; other pools get no resType, which beginDisplay later reads as
        // non-transactional.
        if ( typ.equals("T")) // this is a transactional connection pool
            pool.setAttribute( "resType", "javax.sql.XADataSource");
        // Properties are saved last, on the pool found again through the hidden key field.
        saveProps();        
    }

        /**
          * Method called after saving
          * @params view A RequestInvocationEvent
          */
    protected void postSave(RequestInvocationEvent event) throws Exception {
        // On edit, the checkbox decides resType: the string 'true' sets javax.sql.XADataSource and
        // any other value sets an empty string.
        String trantype = (String) getDisplayFieldValue ( CHILD_TRANTYPE);
        ServerComponent comp = 
            (ServerComponent) this.getServerComponent((String)
                        getDisplayFieldValue(getKeyAttribute()+HIDDEN));
        if (trantype.equals("true")) {
            comp.setAttribute("resType", "javax.sql.XADataSource");
        }
        else {
            comp.setAttribute("resType", "");
        }
        // Properties are written before the superclass postSave runs.
        saveProps();
        super.postSave( event);
    }

    /**
      * Method to retrieve a component based on the name of the component
          * and its key
      * @param key A String
      * @return the server component
      * @throws Exception
     */
    protected ServerComponent getServerComponent( String key) throws Exception {
        // Keys are pool names; every lookup in this class goes through this method.
        return (ServerComponent) ((AppServerInstance) getInstance()).getJDBCConnectionPool( key);
    }

    /**
      * Method to get the add url
      * @return String
      */
    public String getAddURL() {
        // Page used by the base class for creating a pool; getEditURL below gives the one for
        // editing.
        return "CreateConnectionPool.jsp";
    }

    /**
      * Method to get the edit url
      * @return String
      */
    public String getEditURL() {
        return "EditConnectionPool.jsp";
    }

    /**
      * Method to get the page name 
      * @return String
      */
    public String getPageName() {
        return PAGE_NAME;
    }

    /**
      * Methord to get the forward page name
      * @return String
     */
    public String getForwardPageName() {
        // Page forwarded to after the form is done, the pool list.
        return "ConnectionPools";
    }

    /**
      * Method to get the key attribute name of the element
      * @return String
      */
    public String getKeyAttribute() {
        // The key field is 'Id'; its HIDDEN and STATIC variants carry the pool name between
        // requests.
        return name[0];                 // name is the key attr
    }

    /**
      * Method to get the list bean name
      * @return String
      */
    protected String getListViewBeanName() {
        return "ConnectionPoolsViewBean";
    }

    /**
      * Method to get the class type of the IASViewBean
      * @return IASViewBean class type
      */
    protected IASViewBean getIASViewBean() {
        return this;
    }


    /* Method to set the default values of all fields in this page
    */
    private void setDefaultValues() {
                // The numeric fields and the validation method take the defaults
                // JdbcConnectionPool declares for the matching ServerTags, the description is
                // blanked, and the IsValid and ConFail checkboxes start checked. TabName,
                // TransIsolation and IsGuarantee are left unchanged.
                setDisplayFieldValue( name[2], "");
                setDisplayFieldValue( name[3], JdbcConnectionPool.getDefaultAttributeValue( ServerTags.STEADY_POOL_SIZE));
                setDisplayFieldValue( name[4], JdbcConnectionPool.getDefaultAttributeValue( ServerTags.MAX_POOL_SIZE));
                setDisplayFieldValue( name[5], JdbcConnectionPool.getDefaultAttributeValue( ServerTags.MAX_WAIT_TIME_IN_MILLIS));
                setDisplayFieldValue( name[6], JdbcConnectionPool.getDefaultAttributeValue( ServerTags.POOL_RESIZE_QUANTITY));
                setDisplayFieldValue( name[7], JdbcConnectionPool.getDefaultAttributeValue( ServerTags.IDLE_TIMEOUT_IN_SECONDS));
                setDisplayFieldValue( name[9], JdbcConnectionPool.getDefaultAttributeValue( ServerTags.CONNECTION_VALIDATION_METHOD));
                ((BooleanCheckBox) getChild( name[8])).setChecked( true);
                ((BooleanCheckBox) getChild( name[11])).setChecked( true);
    }

    /* Method to set the options in the select field
    */
    private void populateConValid() {
        // Labels are localized, but the submitted values stay fixed: auto-commit, meta-data and
        // table.
        ComboBox comboBox = (ComboBox) getComboBoxChild (name[9]);
        String[] dev   = { BasicViewBeanBase.getLocalizedString("OPTION_Auto"),
                           BasicViewBeanBase.getLocalizedString("OPTION_Meta"),
                           BasicViewBeanBase.getLocalizedString("OPTION_Table") };
        String[] value = { "auto-commit", "meta-data", "table" };
        OptionList ol = new OptionList(dev,value);
        comboBox.setOptions(ol);
    }

    /**
      * Method to set the data in the hidden elements from the jsp/module that creates 
      * new connpool
      * @params view A String
      */
    public void setPoolData( String poolname, String dbvendor, String trantype) {
        /* Save values into hidden and static fields. */
        setDisplayFieldValue(name[0], poolname);
        // The pool name goes to the plain, HIDDEN and STATIC variants of the key field; add(),
        // postSave, saveProps and the handlers read the HIDDEN one.
        setDisplayFieldValue(name[0]+HIDDEN, poolname);
        setDisplayFieldValue(name[0]+STATIC, poolname);
        // Vendor and transaction type are kept in hidden fields so Back and Reset can return them
        // to the creation page or recompute the class name.
        setDisplayFieldValue(CHILD_DBVENDORHIDDEN, dbvendor);
        setDisplayFieldValue(CHILD_TRANTYPEHIDDEN, trantype);
        // If the vendor and transaction type match no row, the class field keeps its current
        // value.
        String dsclassfld = getDriverClassName(dbvendor, trantype);
        if (dsclassfld != null) {
            setDisplayFieldValue(name[1], dsclassfld);
        }
    }

    /* Method to get the driver class name based on the vendor and tran support
     */
    private String getDriverClassName(String dbvendor, String trantype) {
        // Only the first word of the vendor label is used. For example, 'Oracle 9.x' with trantype
        // 'T' becomes 'Oracle-XA' and returns oracle.jdbc.xa.client.OracleXADataSource, while 'IBM
        // DB2' becomes 'IBM-NonXA' or 'IBM-XA', matches no row and returns null.
        int indx = dbvendor.indexOf(" ");
        if (indx != -1) {
            dbvendor = dbvendor.substring(0, indx);
        }

        // Any trantype other than exactly 'T' selects the NonXA row.
        String vendor = dbvendor+"-" + (trantype.equals("T") ? "XA" : "NonXA");
        for(int i=0; i < driver_class_names.length; i++) {
            if (vendor.equals(driver_class_names[i][0])) {
                return driver_class_names[i][1];
            }
        }
        return null;
    }

    /**
      * Method to handle back request
      * @params view A RequestInvocationEvent
      */
    public void handleBackRequest(RequestInvocationEvent event){
        // Sends the pool name, vendor and transaction type back to the creation page so its
        // earlier choices are shown again.
        ViewBean viewBeanReset = getViewBean(CreateConnPoolViewBean.class);
        String poolName = (String) getDisplayFieldValue( getKeyAttribute()+HIDDEN);
        String dbvendor = (String) this.getDisplayFieldValue(CHILD_DBVENDORHIDDEN);
        String trantyp = (String) this.getDisplayFieldValue(CHILD_TRANTYPEHIDDEN);
        ((CreateConnPoolViewBean)viewBeanReset).setPoolData( poolName, dbvendor, trantyp);
        viewBeanReset.forwardTo(rc);
    }

    /**
      * Method to handle add property request
      * @params view A RequestInvocationEvent
      */
    public void handleAddPropRequest(RequestInvocationEvent event){
        // The property rows as currently displayed are collected in ADDMODE and put on a fresh
        // bean of this page together with the pool name, so the redisplayed page keeps both.
        String poolName = (String) getDisplayFieldValue( getKeyAttribute()+HIDDEN);
        // get all the properties and attributes from the props tiled view
        AttributeList savedprops = ((JDBCPropsTiledView)
                this.getChild(CHILD_PROPSTILED)).getCurrentDisplayProps(ADDMODE);
        
        ViewBean viewBeanReset = getViewBean( ConnectionPoolViewBean.class);
        ((ConnectionPoolViewBean)viewBeanReset).setSavedProps( savedprops);
        viewBeanReset.setDisplayFieldValue( getKeyAttribute(), poolName);
        viewBeanReset.setDisplayFieldValue( getKeyAttribute()+HIDDEN, poolName);
        viewBeanReset.setDisplayFieldValue( getKeyAttribute()+STATIC, poolName);
        viewBeanReset.forwardTo(rc);
    }

    /**
      * Method to handle delete property request
      * @params view A RequestInvocationEvent
      */
    public void handleDeletePropRequest(RequestInvocationEvent event){
        // Same round trip as AddProp, with DELETEMODE passed to the tiled view.
        String poolName = (String) getDisplayFieldValue( getKeyAttribute()+HIDDEN);
        ViewBean viewBeanReset = getViewBean( ConnectionPoolViewBean.class);
        AttributeList savedprops = ((JDBCPropsTiledView)
                    this.getChild(CHILD_PROPSTILED)).getCurrentDisplayProps(DELETEMODE);
        ((ConnectionPoolViewBean)viewBeanReset).setSavedProps( savedprops);
        viewBeanReset.setDisplayFieldValue( getKeyAttribute(), poolName);
        viewBeanReset.setDisplayFieldValue( getKeyAttribute()+HIDDEN, poolName);
        viewBeanReset.setDisplayFieldValue( getKeyAttribute()+STATIC, poolName);
        viewBeanReset.forwardTo(rc);
    }

    /**
      * Method to handle reset request
      * @params view A RequestInvocationEvent
      */
    public void handleResetRequest(RequestInvocationEvent event){
        // Reads the values that must survive the reset before the new bean is obtained.
        String poolname = (String) getDisplayFieldValue(name[0]+HIDDEN);
        String dbvendor = (String) this.getDisplayFieldValue(CHILD_DBVENDORHIDDEN);
        String trantyp = (String) this.getDisplayFieldValue(CHILD_TRANTYPEHIDDEN);

        // create a new viewbean
        ConnectionPoolViewBean viewBeanReset =
            (ConnectionPoolViewBean) getViewBean( 
                ConnectionPoolViewBean.class);

        // this should set properties to default
        viewBeanReset.setDefaultValues();
        // Pool name and derived class name are restored after the defaults so that the defaults do
        // not overwrite them.
        viewBeanReset.setDisplayFieldValue( name[0], poolname);
        viewBeanReset.setDisplayFieldValue( name[0]+HIDDEN, poolname);
        viewBeanReset.setDisplayFieldValue( name[0]+STATIC, poolname);
        String dsclassfld = getDriverClassName(dbvendor, trantyp);
        if (dsclassfld != null) {
            viewBeanReset.setDisplayFieldValue(name[1], dsclassfld);
        }
        
        // add the current set of props to this viewbean
        AttributeList pools = ((JDBCPropsTiledView)
                            this.getChild(CHILD_PROPSTILED)).getCurrentDisplayProps(RESETMODE);
        // The property rows, collected in RESETMODE, are carried over while the attribute fields
        // go back to their defaults.
        viewBeanReset.setSavedProps(pools);
        viewBeanReset.forwardTo(rc);    
    }

    /**
      * Method to save the JDBC properties; a failure is handed on to the caller
      * @throws Exception
      */
     private void saveProps() throws Exception {
        try {
            // Looks up the pool through the hidden key field and has the tiled view write its rows
            // to it, passing true; exceptions reach the caller, add or postSave.
            ServerComponent comp = getServerComponent( (String)
                this.getDisplayFieldValue(getKeyAttribute()+HIDDEN));
            ((JDBCPropsTiledView) getChild( CHILD_PROPSTILED)).update( comp, true);
        }
        catch (Exception e) {
            throw e;
        }
    }


    /**
      * Method to set the key value pairs to be displayed in the tiled view.
      * @params view A AttributeList
      */
    public void setSavedProps( AttributeList savedprops) {
        // Stores the reference as given; the list is not copied.
        this.savedprops = savedprops;
    }

    /**
      * Method to get the saved props
      * @return AttributeList
      */
    public AttributeList getSavedProps(){
        // Returns the rows set by setSavedProps, or null if it was never called on this instance.
        return savedprops;
    }

    /**
      * Method to get the object type for ACC
      * @return String
      */
    protected String getObjectType() {
        return "jdbcpool";
    }
}
