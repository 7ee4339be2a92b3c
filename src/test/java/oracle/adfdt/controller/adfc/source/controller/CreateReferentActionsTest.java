package oracle.adfdt.controller.adfc.source.controller;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CreateReferentActionsTest
{
  private static final String FLOW = "public_html/WEB-INF/r.xml";

  private static SampleProject sample(Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Files.writeString(sample.getFolder().toPath().resolve(FLOW),
                      "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition id=\"r\">" +
                      "<view id=\"home\"/><view id=\"part\"><page>/part.jsff</page></view>" +
                      "<task-flow-call id=\"pay\"/><task-flow-call id=\"order\"><task-flow-reference>" +
                      "<document>/WEB-INF/order-flow.xml</document><id>order-flow</id></task-flow-reference></task-flow-call>" +
                      "<method-call id=\"charge\"/><managed-bean id=\"b\"><managed-bean-name>orderBean</managed-bean-name>" +
                      "<managed-bean-class>sample.OrderBean</managed-bean-class><managed-bean-scope>pageFlow</managed-bean-scope>" +
                      "</managed-bean></task-flow-definition></adfc-config>");
    sample.run("open " + FLOW);
    return sample;
  }

  @Test
  public void createsTheMissingPageFragmentAndTaskFlowAndPointsTheActivitiesAtThem(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir);
    String output = sample.run("select home", "action CreateReferentPageOrPageFragment", "select part",
                               "action CreateReferentPageOrPageFragment", "select pay",
                               "action CreateReferentTaskFlowDefinition", "save");
    assertTrue(output.contains("CreateReferentPageOrPageFragment: done") && output.contains("CreateReferentTaskFlowDefinition: done"), output);
    File web = new File(sample.getFolder(), "public_html");
    assertTrue(new File(web, "home.jspx").exists() && new File(web, "part.jsff").exists());
    String flow = sample.read(FLOW);
    assertTrue(flow.contains("<page>/home.jspx</page>"), flow);
    assertTrue(flow.contains("<document>/WEB-INF/pay.xml</document>") && flow.contains("<id>pay</id>"), flow);
    assertTrue(sample.read("public_html/WEB-INF/pay.xml").contains("<task-flow-definition id=\"pay\""));
  }

  @Test
  public void createMethodAddsTheMethodToTheBeanChosenInItsDialog(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir);
    // No bean chosen: the dialog's OK button is disabled, so it is cancelled.
    String output = sample.run("select charge", "action CreateReferentMethod", "save");
    assertTrue(output.contains(": cancelled, its OK button is disabled\naction ") && !output.contains("failed"), output);
    assertTrue(!sample.read(FLOW).contains("<method>"));
    output = sample.run("action CreateReferentMethod bean=orderBean method=charge", "save");
    assertTrue(output.contains(": OK\naction ") && output.contains("CreateReferentMethod: done"), output);
    assertTrue(sample.read(FLOW).contains("<method>#{pageFlowScope.orderBean.charge}</method>"), sample.read(FLOW));
    assertTrue(sample.read("src/sample/OrderBean.java").contains("public void charge()"));
  }

  @Test
  public void nothingIsCreatedForAReferentThatExists(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir);
    String output = sample.run("select order", "action CreateReferentTaskFlowDefinition", "select home",
                               "action CreateReferentPage", "action CreateReferentPage", "action CreateReferentPageFragment");
    assertTrue(output.contains("CreateReferentTaskFlowDefinition: disabled"), output);
    assertTrue(output.contains("CreateReferentPage: done\n") && output.contains("CreateReferentPage: disabled") &&
               output.contains("CreateReferentPageFragment: disabled"), output);
  }
}
