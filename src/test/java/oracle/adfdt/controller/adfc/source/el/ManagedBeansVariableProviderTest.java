package oracle.adfdt.controller.adfc.source.el;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The EL variables a task flow offers: scopes, managed beans, controller objects, and their properties. */
public class ManagedBeansVariableProviderTest
{
  @Test
  public void offersTheScopesAndTheBeansTheTaskFlowSees(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String bean = "<managed-bean><managed-bean-name>%s</managed-bean-name><managed-bean-class>sample.OrderBean" +
                  "</managed-bean-class><managed-bean-scope>%s</managed-bean-scope></managed-bean>\n";
    sample.write("public_html/WEB-INF/beans.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">\n" +
                 String.format(bean, "cart", "session") + String.format(bean, "req", "request") + "</adfc-config>");
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "select placeOrder", "el", "el pageFlowScope",
                               "el pageFlowScope.orderBean", "el sessionScope",
                               "open public_html/review.jspx", "el pageFlowScope",
                               "open public_html/WEB-INF/adfc-config.xml", "el pageFlowScope");
    assertTrue(output.contains("el : applicationScope backingBeanScope cart controllerContext pageFlowScope req " +
                               "requestScope sessionScope viewScope\n"), output);
    assertTrue(output.contains("el pageFlowScope: orderBean\n"), output);
    assertTrue(output.matches("(?s).*el pageFlowScope.orderBean: [^\n]* item [^\n]* place .*"), output);
    assertTrue(output.contains("el sessionScope: cart\n"), output);
    // A page sees the page-flow beans of the task flow that shows it.
    assertTrue(output.contains("review.jspx as JspSourceNode\nel pageFlowScope: orderBean\n"), output);
    // The unbounded task flow does not see the bounded one's page-flow beans.
    assertTrue(output.endsWith("el pageFlowScope: \n"), output);
  }
}
