/*
 * Drives the connection pool pages end to end by feeding command lines to ConsoleHost.run, then
 * checking the text of the last page printed or the pools stored in the shared AppServerInstance.
 * Most tests build their commands with start, which opens CreateConnPool, fills its three fields,
 * clicks Next and appends further commands. The server is one in-memory instance shared by every
 * test, so each test uses its own pool names, and a second create with a used name is refused.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meltatra.ias.admin.servermodel.AppServerInstance;
import com.meltatra.ias.admin.servermodel.beans.JDBCConnectionPool;

import java.io.BufferedReader;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import javax.management.Attribute;
import javax.management.AttributeList;

import org.junit.Test;

/**
 * What a user does on the connection pool pages, driven through the console.
 */
public class ConnectionPoolPagesTest {

    /** Runs console commands; returns the last page shown. */
    private static String run(String... commands) throws Exception {
        StringWriter out = new StringWriter();
        // Joining with "\n" gives run one command per readLine; the reader ends after the last
        // command, so run returns.
        ConsoleHost.run(new BufferedReader(new StringReader(String.join("\n", commands))),
                        new PrintWriter(out));
        String shown = out.toString();
        // Keeps the text from the last "== " on, meaning the last page and any error lines printed
        // after it; output without "== " makes lastIndexOf return -1 and substring throw.
        return shown.substring(shown.lastIndexOf("== "));
    }

    /**
     * Reads the shared server directly, so an unknown name throws IllegalArgumentException instead
     * of returning null.
     */
    private static JDBCConnectionPool pool(String name) throws Exception {
        return AppServerInstance.getInstance().getJDBCConnectionPool(name);
    }

    /** Starts a pool in add mode: CreateConnPool, then Next. */
    private static String[] start(String name, String vendor, String type, String... more) {
        // run splits with a limit of 3, so "set DbVendor Oracle 9.x" keeps "Oracle 9.x" whole as
        // the value.
        String[] first = {"open CreateConnPool", "set Name " + name, "set DbVendor " + vendor,
                          "set TranType " + type, "click Next"};
        // copyOf pads the array with nulls that arraycopy then overwrites; for example, 5 first
        // commands plus 2 more give 7.
        String[] all = java.util.Arrays.copyOf(first, first.length + more.length);
        System.arraycopy(more, 0, all, first.length, more.length);
        return all;
    }

    @Test
    public void createStoresPoolAndRefusesUsedOrEmptyName() throws Exception {
        String shown = run(start("create1", "Oracle 9.x", "T", "set Description d1", "click Save"));
        assertTrue(shown, shown.contains("create1 | d1 | oracle.jdbc.xa.client.OracleXADataSource"));
        assertEquals("60000", pool("create1").getAttribute("maxWaitTime"));
        assertEquals("auto-commit", pool("create1").getAttribute("validationMethod"));
        assertEquals("javax.sql.XADataSource", pool("create1").getAttribute("resType"));
        // The same name again reaches createJDBCConnectionPool, which refuses it; Save's catch
        // puts the message on the page it shows again.
        assertTrue(run(start("create1", "Sybase", "N", "click Save")).contains("already exists"));
        // "set Name " trims to two words, so value is null and set stores "", which
        // createJDBCConnectionPool refuses as having no name.
        assertTrue(run(start("", "Sybase", "N", "click Save")).contains("ErrorMessage: A connection pool needs a name"));
    }

    @Test
    public void editLoadsAndStoresPoolAndClearsResType() throws Exception {
        run(start("edit1", "Oracle 9.x", "T", "click Save"));
        // click first sets Edit to edit1; handleEditRequest then gives the pool page that key,
        // putting it in edit mode.
        String shown = run("open ConnectionPools", "click Edit edit1");
        assertTrue(shown, shown.contains("TranType: true") && shown.contains("IsGuaranteeHidden: false"));
        run("open ConnectionPools", "click Edit edit1", "set Description changed", "set MaxPool 64",
            "click Save");
        assertEquals("64", pool("edit1").getAttribute("maxPoolSize"));
        assertEquals("javax.sql.XADataSource", pool("edit1").getAttribute("resType"));
        run("open ConnectionPools", "click Edit edit1", "set TranType false", "click Save");
        assertEquals("changed", pool("edit1").getAttribute("description"));
        assertNull(pool("edit1").getAttribute("resType"));
    }

    @Test
    public void addPropKeepsTypedValuesAndSavesNamedRows() throws Exception {
        // PropsTileView.PropName0 is a Container.Field path that set follows into the tiled view.
        // Each AddProp appends one empty row, so three clicks give rows 0 to 2.
        String shown = run(start("add1", "Sybase", "N", "set Description kept", "click AddProp",
            "set PropsTileView.PropName0 user", "set PropsTileView.PropValue0 scott",
            "click AddProp", "click AddProp"));
        assertTrue(shown, shown.contains("Description: kept\n") && shown.contains("PropValue0: scott\n")
            && shown.contains("PropName2: \n") && !shown.contains("PropName3"));
        // On Save, update drops rows whose name is empty and replaces the pool's whole property
        // set with the rest.
        run(start("add1", "Sybase", "N", "click AddProp", "set PropsTileView.PropName0 user",
            "set PropsTileView.PropValue0 scott", "click Save"));
        // In edit mode the stored user row loads as row 0, so AddProp's new row is row 1.
        run("open ConnectionPools", "click Edit add1", "click AddProp",
            "set PropsTileView.PropName1 port", "set PropsTileView.PropValue1 5000", "click Save");
        AttributeList props = new AttributeList();
        props.add(new Attribute("user", "scott"));
        props.add(new Attribute("port", "5000"));
        assertEquals(props, pool("add1").getProperties());
        assertTrue(run("open ConnectionPools", "click Edit add1").contains("PropName1: port"));
    }

    @Test
    public void deletePropDropsMarkedRowsOnly() throws Exception {
        // Delete1 marks row b; DeleteProp leaves marked rows out, so a and c remain, both with
        // empty values.
        run(start("delete1", "Sybase", "N", "click AddProp", "set PropsTileView.PropName0 a",
            "click AddProp", "set PropsTileView.PropName1 b", "click AddProp",
            "set PropsTileView.PropName2 c", "set PropsTileView.Delete1 true", "click DeleteProp",
            "click Save"));
        AttributeList props = pool("delete1").getProperties();
        assertEquals("[a = , c = ]", props.toString());
    }

    @Test
    public void resetBringsDefaultsAndKeepsNameClassAndRows() throws Exception {
        String shown = run(start("reset1", "PointBase 4.2", "T", "click AddProp",
            "set PropsTileView.PropName0 url", "set SteadyPool 20", "set Description x",
            "set Classname my.Driver", "click Reset"));
        assertTrue(shown, shown.contains("SteadyPool: 8\n") && shown.contains("Description: \n")
            && shown.contains("IdHidden: reset1\n") && shown.contains("PropName0: url\n")
            && shown.contains("Classname: com.pointbase.xa.xaDataSource\n"));
    }

    @Test
    public void nextPicksDriverClassAndBackRestoresFirstStep() throws Exception {
        assertTrue(run(start("next1", "Sybase", "N")).contains("Classname: com.sybase.jdbc2.jdbc.SybDataSource\n"));
        assertTrue(run(start("next1", "IBM DB2", "T")).contains("Classname: \n"));
        // Back refills CreateConnPool through setPoolData with the values from the first step.
        String shown = run(start("next1", "Oracle 9.x", "T", "click Back"));
        assertTrue(shown, shown.startsWith("== CreateConnPool") && shown.contains("Name: next1\n")
            && shown.contains("DbVendor: Oracle 9.x ") && shown.contains("TranType: T\n"));
    }
}
