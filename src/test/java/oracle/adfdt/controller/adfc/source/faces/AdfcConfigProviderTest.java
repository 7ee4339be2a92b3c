/*
 * Checks the faces-config model that a project shows once ADF task flow files are present. The
 * tests write XML files into a sample project in a temporary folder, run it with text commands and
 * match the model dumps it prints. Three tests check which managed beans and navigation cases are
 * listed, and in what order, for a task flow, a page and the whole project. The last test checks
 * that a per-task-flow cache, added as a node listener, drops its entry when the task flow file is
 * renamed.
 */
package oracle.adfdt.controller.adfc.source.faces;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.nio.file.Path;
import java.util.Collections;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowKey;
import oracle.ide.Ide;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The faces-config model as the task flows make it: their managed beans and control flows added to the faces-config file's. */
public class AdfcConfigProviderTest
{
  @Test
  public void showsTheTaskFlowsBeansAndControlFlowsThroughTheFacesConfigModel(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    // Both files use the same bean class with their own name and scope, so each bean is told apart
    // in the output by name and scope alone.
    String bean = "<managed-bean><managed-bean-name>%s</managed-bean-name><managed-bean-class>sample.OrderBean" +
                  "</managed-bean-class><managed-bean-scope>%s</managed-bean-scope></managed-bean>";
    sample.write("public_html/WEB-INF/faces-config.xml", "<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\">" +
                 String.format(bean, "legacy", "session") + "</faces-config>");
    sample.write("public_html/WEB-INF/adfc-config.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">" +
                 String.format(bean, "home", "request") + "</adfc-config>");
    // Each "faces" command prints the model for whatever was opened just before it, and "faces
    // project" runs last, which is why the final check uses endsWith.
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "faces", "open public_html/review.jspx", "faces",
                               "faces project");
    // In the task flow's context, its own bean orderBean in pageFlow scope comes before legacy
    // from faces-config.xml, and the next command's "opened" follows directly.
    assertTrue(output.contains("faces-config AdfcConfigForContext\n  bean orderBean sample.OrderBean pageFlow\n" +
                               "  bean legacy sample.OrderBean session\nopened"), output);
    // The page sees the beans and control flows of the task flow that shows it.
    assertTrue(output.contains("faces-config AdfcConfigForContext\n  bean orderBean sample.OrderBean pageFlow\n" +
                               "  bean legacy sample.OrderBean session\n  navigation /review.jspx submit -> placeOrder\n"), output);
    // The project-level dump ends with home from adfc-config.xml alone, with neither orderBean nor
    // legacy listed.
    assertTrue(output.endsWith("faces-config AdfcConfigForProject\n  bean home sample.OrderBean request\n"), output);
  }

  @Test
  public void wildcardRulesNavigateFromEachMatchingActivity(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String rule = "<control-flow-rule><from-activity-id>%s</from-activity-id><control-flow-case><from-outcome>%s" +
                  "</from-outcome><to-activity-id>%s</to-activity-id></control-flow-case></control-flow-rule>";
    // Two rules are spliced in before the closing tag, one whose from-activity pattern is "*" and
    // one whose pattern is "pl*".
    String flow = sample.read("public_html/WEB-INF/order-flow.xml");
    sample.write("public_html/WEB-INF/order-flow.xml", flow.replace("</task-flow-definition>", String.format(rule, "*", "goHome",
                 "review") + String.format(rule, "pl*", "retry", "placeOrder") + "</task-flow-definition>"));
    String output = sample.run("open public_html/review.jspx", "faces");
    // The "*" rule gives a goHome case from each of /review.jspx, placeOrder and done to
    // /review.jspx, while "pl*" matches only placeOrder, giving placeOrder retry -> placeOrder.
    assertTrue(output.contains("  navigation /review.jspx goHome -> /review.jspx\n  navigation placeOrder goHome -> /review.jspx\n" +
                               "  navigation done goHome -> /review.jspx\n  navigation placeOrder retry -> placeOrder\n"), output);
  }

  @Test
  public void theEarliestBootstrapFilesBeanWinsInTheProject(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String bean = "<managed-bean><managed-bean-name>%s</managed-bean-name><managed-bean-class>sample.%s" +
                  "</managed-bean-class><managed-bean-scope>request</managed-bean-scope></managed-bean>";
    StringBuilder resources = new StringBuilder();
    // Each of the five files more1 to more5 redefines userBean with class User i and adds its own
    // bean i, and each is listed as a metadata resource in that order.
    for (int i = 1; i <= 5; i++)
    {
      resources.append("<metadata-resource>/WEB-INF/more" + i + ".xml</metadata-resource>");
      sample.write("public_html/WEB-INF/more" + i + ".xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">" +
                   String.format(bean, "userBean", "User" + i) + String.format(bean, "bean" + i, "User" + i) + "</adfc-config>");
    }
    // adfc-config.xml defines userBean as FirstUser after its resource list, so the winner follows
    // file order, not the position of the bean within the file.
    sample.write("public_html/WEB-INF/adfc-config.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">" +
                 resources + String.format(bean, "userBean", "FirstUser") + "</adfc-config>");
    // The project dump keeps userBean once, as FirstUser, and drops User1 to User5 for that name
    // while each file's uniquely named bean stays.
    String output = sample.run("open public_html/WEB-INF/adfc-config.xml", "faces project");
    // The files in the order they are referred to: adfc-config.xml, then more1 to more5.
    assertTrue(output.endsWith("faces-config AdfcConfigForProject\n  bean userBean sample.FirstUser request\n" +
                               "  bean bean1 sample.User1 request\n  bean bean2 sample.User2 request\n  bean bean3 sample.User3 request\n" +
                               "  bean bean4 sample.User4 request\n  bean bean5 sample.User5 request\n"), output);
  }

  @Test
  public void renamingATaskFlowFileDropsWhatWasCachedForIt(@TempDir Path dir) throws Exception
  {
    new SampleProject(dir).run("open public_html/WEB-INF/order-flow.xml");
    Project project = Ide.getActiveProject();
    // The sample's files sit under ViewController in the temporary folder.
    URL flow = URLFactory.newFileURL(dir.resolve("ViewController/public_html/WEB-INF/order-flow.xml").toFile());
    PerTaskFlowCache<String> cache = new PerTaskFlowCache<String>(project);
    // The key names the task flow by project, file URL and the id "order-flow".
    TaskFlowKey key = new TaskFlowKey(project, flow, "order-flow");
    // The entry is put in by hand so that the check depends only on the rename removing it.
    cache.putCached(key, Collections.singletonList("orderBean"));
    Node node = NodeFactory.findOrCreate(flow);
    // The cache learns of the rename through this node listener.
    node.addNodeListener(cache);
    // Renaming to orders.xml changes the URL that the key was built from.
    node.rename(URLFactory.newFileURL(dir.resolve("ViewController/public_html/WEB-INF/orders.xml").toFile()));
    assertFalse(cache.isCached(key));
  }
}
