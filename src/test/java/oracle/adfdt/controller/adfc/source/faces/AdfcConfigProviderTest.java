package oracle.adfdt.controller.adfc.source.faces;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The faces-config model as the task flows make it: their managed beans and control flows added to the faces-config file's. */
public class AdfcConfigProviderTest
{
  @Test
  public void showsTheTaskFlowsBeansAndControlFlowsThroughTheFacesConfigModel(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String bean = "<managed-bean><managed-bean-name>%s</managed-bean-name><managed-bean-class>sample.OrderBean" +
                  "</managed-bean-class><managed-bean-scope>%s</managed-bean-scope></managed-bean>";
    sample.write("public_html/WEB-INF/faces-config.xml", "<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\">" +
                 String.format(bean, "legacy", "session") + "</faces-config>");
    sample.write("public_html/WEB-INF/adfc-config.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">" +
                 String.format(bean, "home", "request") + "</adfc-config>");
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "faces", "open public_html/review.jspx", "faces",
                               "faces project");
    assertTrue(output.contains("faces-config AdfcConfigForContext\n  bean orderBean sample.OrderBean pageFlow\n" +
                               "  bean legacy sample.OrderBean session\nopened"), output);
    // The page sees the beans and control flows of the task flow that shows it.
    assertTrue(output.contains("faces-config AdfcConfigForContext\n  bean orderBean sample.OrderBean pageFlow\n" +
                               "  bean legacy sample.OrderBean session\n  navigation /review.jspx submit -> placeOrder\n"), output);
    assertTrue(output.endsWith("faces-config AdfcConfigForProject\n  bean home sample.OrderBean request\n"), output);
  }

  @Test
  public void wildcardRulesNavigateFromEachMatchingActivity(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String rule = "<control-flow-rule><from-activity-id>%s</from-activity-id><control-flow-case><from-outcome>%s" +
                  "</from-outcome><to-activity-id>%s</to-activity-id></control-flow-case></control-flow-rule>";
    String flow = sample.read("public_html/WEB-INF/order-flow.xml");
    sample.write("public_html/WEB-INF/order-flow.xml", flow.replace("</task-flow-definition>", String.format(rule, "*", "goHome",
                 "review") + String.format(rule, "pl*", "retry", "placeOrder") + "</task-flow-definition>"));
    String output = sample.run("open public_html/review.jspx", "faces");
    assertTrue(output.contains("  navigation /review.jspx goHome -> /review.jspx\n  navigation placeOrder goHome -> /review.jspx\n" +
                               "  navigation done goHome -> /review.jspx\n  navigation placeOrder retry -> placeOrder\n"), output);
  }
}
