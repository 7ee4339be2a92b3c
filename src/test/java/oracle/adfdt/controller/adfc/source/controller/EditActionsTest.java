package oracle.adfdt.controller.adfc.source.controller;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class EditActionsTest
{
  private static final String FLOW = "public_html/WEB-INF/order-flow.xml";
  private static final String NEW_FLOW = "public_html/WEB-INF/task-flow-definition.xml";

  @Test
  public void deletesAnActivityWithItsControlFlows(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open " + FLOW, "select placeOrder", "action edit.delete", "save");
    assertTrue(output.contains("edit.delete: done"), output);
    String flow = sample.read(FLOW);
    assertFalse(flow.contains("placeOrder") || flow.contains("control-flow-rule"), flow);
    assertTrue(flow.contains("<view id=\"review\">") && flow.contains("<task-flow-return id=\"done\">"), flow);
    // In the diagram the task flow itself can't be deleted.
    output = sample.run("editor diagram", "select /adfc-config/task-flow-definition", "action edit.delete");
    assertTrue(output.contains("edit.delete: disabled"), output);
  }

  @Test
  public void extractsTheSelectedActivityIntoANewTaskFlowThatItCalls(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open " + FLOW, "select placeOrder", "action ExtractTaskFlow", "save", "save " + NEW_FLOW);
    assertTrue(output.contains("ExtractTaskFlow: done"), output);
    String flow = sample.read(FLOW);
    assertFalse(flow.contains("method-call"), flow);
    assertTrue(flow.contains("<document>/WEB-INF/task-flow-definition.xml</document>") &&
               flow.contains("<to-activity-id>task-flow-definition</to-activity-id>"), flow);
    String extracted = sample.read(NEW_FLOW);
    assertTrue(extracted.contains("<method-call id=\"placeOrder\">") && extracted.contains("<default-activity>placeOrder</default-activity>"), extracted);
  }

  @Test
  public void extractingAnActivityKeepsEveryCaseOfItsRule(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.write(FLOW, sample.read(FLOW).replace("</control-flow-case>\n    </control-flow-rule>\n    <control-flow-rule id=\"__4\">",
      "</control-flow-case>\n      <control-flow-case><from-outcome>cancel</from-outcome><to-activity-id>done</to-activity-id>" +
      "</control-flow-case>\n    </control-flow-rule>\n    <control-flow-rule id=\"__4\">"));
    sample.run("open " + FLOW, "select review", "action ExtractTaskFlow", "save");
    String flow = sample.read(FLOW);
    assertTrue(flow.contains("<from-activity-id>task-flow-definition</from-activity-id>\n      <control-flow-case id=\"__3\">") &&
               flow.contains("<from-outcome>cancel</from-outcome>"), flow);
  }

  @Test
  public void extractNeedsAnActivityOrAWildcardRuleSelected(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open " + FLOW, "action ExtractTaskFlow", "select __2", "action ExtractTaskFlow");
    assertTrue(output.split("ExtractTaskFlow: disabled", -1).length == 3, output);
    assertFalse(Files.exists(sample.getFolder().toPath().resolve(NEW_FLOW)));
  }

  @Test
  public void generatesATaskFlowFromFacesConfig(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Files.writeString(sample.getFolder().toPath().resolve("public_html/WEB-INF/faces-config.xml"),
                      "<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\"><managed-bean>" +
                      "<managed-bean-name>cart</managed-bean-name><managed-bean-class>sample.OrderBean</managed-bean-class>" +
                      "<managed-bean-scope>session</managed-bean-scope></managed-bean><navigation-rule>" +
                      "<from-view-id>/cart.jspx</from-view-id><navigation-case><from-outcome>pay</from-outcome>" +
                      "<to-view-id>/pay.jspx</to-view-id></navigation-case></navigation-rule></faces-config>");
    String output = sample.run("open public_html/WEB-INF/faces-config.xml", "action CreateTaskFlowFromFacesConfig", "save " + NEW_FLOW);
    assertTrue(output.contains("as FacesConfigNode") && output.contains("CreateTaskFlowFromFacesConfig: done"), output);
    String flow = sample.read(NEW_FLOW);
    assertTrue(flow.contains("<view id=\"cart_jspx\">") && flow.contains("<from-outcome>pay</from-outcome>") &&
               flow.contains("<to-activity-id>pay_jspx</to-activity-id>") && flow.contains("<managed-bean-name>cart</managed-bean-name>"), flow);
  }
}
