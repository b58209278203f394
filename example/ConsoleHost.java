/*
 * Console example: does the web host's part for the pages. Reads commands from standard input,
 * one a line, and shows each page it reaches on standard output:
 *   open PAGE           the PAGEViewBean of the page package, as a link from elsewhere
 *   set FIELD VALUE     FIELD may be Container.Field
 *   click NAME [VALUE]  NAME's value set to VALUE where given, then handleNAMERequest, as a new
 *                       request posted by the shown page
 */
import com.meltatra.jato.RequestContext;
import com.meltatra.jato.view.ContainerViewBase;
import com.meltatra.jato.view.ViewBean;
import com.meltatra.jato.view.event.RequestInvocationEvent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.reflect.InvocationTargetException;

public class ConsoleHost {
    private static final String PAGES = "com.meltatra.ias.admin.server.gui.jato.";

    public static void main(String[] args) throws IOException {
        run(new BufferedReader(new InputStreamReader(System.in)), new PrintWriter(System.out, true));
    }

    /**
      * Run the commands of a reader; an error is printed and the console goes on
      * @param in the commands
      * @param out where pages and errors are shown
      */
    static void run(BufferedReader in, PrintWriter out) throws IOException {
        RequestContext rc = new RequestContext(out);
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" ", 3);
            try {
                execute(rc, words[0], words.length > 1 ? words[1] : "", words.length > 2 ? words[2] : null);
            } catch (InvocationTargetException e) {
                out.println("error: " + e.getCause());
            } catch (Exception e) {
                out.println("error: " + e);
            }
            out.flush();
        }
    }

    private static void execute(RequestContext rc, String command, String name, String value)
            throws Exception {
        ViewBean shown = rc.getShownViewBean();
        if (command.equals("open")) {
            rc.newRequest(null);
            rc.getViewBean(Class.forName(PAGES + name + "ViewBean")).forwardTo(rc);
        } else if (command.equals("set")) {
            ContainerViewBase view = (ContainerViewBase) shown;
            String[] path = name.split("\\.");
            for (int i = 0; i < path.length - 1; i++) {
                view = (ContainerViewBase) view.getChild(path[i]);
            }
            view.setDisplayFieldValue(path[path.length - 1], value == null ? "" : value);
        } else if (command.equals("click")) {
            rc.newRequest(shown);
            if (value != null) {
                shown.setDisplayFieldValue(name, value);
            }
            shown.getClass().getMethod("handle" + name + "Request", RequestInvocationEvent.class)
                 .invoke(shown, new RequestInvocationEvent());
        } else if (!command.isEmpty()) {
            throw new IllegalArgumentException("unknown command " + command + "; use open, set or click");
        }
    }
}
