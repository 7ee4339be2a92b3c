package oracle.adfdt.controller.adfc.source.controller;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GoToActionsTest
{
  private static final String FLOW = "public_html/WEB-INF/caller.xml";

  private static SampleProject sample(Path dir, String defaultActivity) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Files.writeString(sample.getFolder().toPath().resolve("public_html/WEB-INF/base.xml"),
                      "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-template id=\"base\"/></adfc-config>");
    Files.writeString(sample.getFolder().toPath().resolve(FLOW),
                      "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition id=\"caller\">" +
                      "<default-activity>" + defaultActivity + "</default-activity><exception-handler>oops</exception-handler>" +
                      "<template-reference><document>/WEB-INF/base.xml</document><id>base</id></template-reference>" +
                      "<task-flow-call id=\"order\"><task-flow-reference><document>/WEB-INF/order-flow.xml</document>" +
                      "<id>order-flow</id></task-flow-reference></task-flow-call><task-flow-call id=\"lost\"><task-flow-reference>" +
                      "<document>/WEB-INF/lost.xml</document><id>lost</id></task-flow-reference></task-flow-call>" +
                      "<view id=\"oops\"><page>/oops.jspx</page></view></task-flow-definition></adfc-config>");
    sample.run("open " + FLOW);
    return sample;
  }

  @Test
  public void goesToTheDefaultActivityHandlerTemplateCalledFlowAndPage(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir, "order");
    String output = sample.run("action GoToDefaultActivity", "action GoToExceptionHandler", "action GoToBasedOnTemplate",
                               "select order", "action GoToTaskFlowDefinition", "open public_html/WEB-INF/order-flow.xml",
                               "select review", "action GoToPage", "action GoToAuthorizationEditor");
    assertTrue(output.contains("GoToDefaultActivity: done\n  went to " + FLOW + " in AdfcDiagramEditor, selected order\n"), output);
    assertTrue(output.contains("GoToExceptionHandler: done\n  went to " + FLOW + " in AdfcDiagramEditor, selected oops\n"), output);
    assertTrue(output.contains("went to public_html/WEB-INF/base.xml in AdfcDiagramEditor, selected base\n"), output);
    assertTrue(output.contains("went to public_html/WEB-INF/order-flow.xml in AdfcDiagramEditor, selected order-flow\n"), output);
    assertTrue(output.contains("GoToPage: done\n  went to public_html/review.jspx"), output);
    assertTrue(output.contains("authorization editor: TaskFlowResourceType /WEB-INF/order-flow.xml#order-flow\n"), output);
  }

  @Test
  public void goToMethodOpensTheBeanSourceAtTheMethod(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.write("src/sample/OrderBean.java", sample.read("src/sample/OrderBean.java").replace(
      "  public void place()", "  public void cancel()\n  {\n  }\n\n  public void place()"));
    sample.write("public_html/WEB-INF/go.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition " +
                 "id=\"go\"><managed-bean id=\"b\"><managed-bean-name>orderBean</managed-bean-name><managed-bean-class>" +
                 "sample.OrderBean</managed-bean-class><managed-bean-scope>pageFlow</managed-bean-scope></managed-bean>" +
                 "<method-call id=\"p\"><method>#{pageFlowScope.orderBean.place}</method></method-call><method-call id=\"c\">" +
                 "<method>#{pageFlowScope.orderBean.cancel}</method></method-call><method-call id=\"x\">" +
                 "<method>#{pageFlowScope.orderBean.gone}</method></method-call></task-flow-definition></adfc-config>");
    String output = sample.run("open public_html/WEB-INF/go.xml", "select p", "action GoToMethod", "select c",
                               "action GoToMethod", "select x", "action GoToMethod");
    assertTrue(output.contains("GoToMethod: done\n  went to src/sample/OrderBean.java in CodeEditor, at place (line 23)\n"), output);
    assertTrue(output.contains("GoToMethod: done\n  went to src/sample/OrderBean.java in CodeEditor, at cancel (line 19)\n"), output);
    // A method the class lacks: the managed bean's reference goes to its class.
    assertTrue(output.contains("GoToMethod: done\n  went to src/sample/OrderBean.java in CodeEditor, at OrderBean (line 5)\n"), output);
  }

  @Test
  public void goToIsDisabledWhenTheTargetIsMissing(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir, "gone");
    String output = sample.run("action GoToDefaultActivity", "select lost", "action GoToTaskFlowDefinition",
                               "select oops", "action GoToPage", "open public_html/WEB-INF/order-flow.xml",
                               "action GoToExceptionHandler", "action GoToBasedOnTemplate");
    for (String action : new String[] { "GoToDefaultActivity", "GoToTaskFlowDefinition", "GoToPage", "GoToExceptionHandler", "GoToBasedOnTemplate" })
    {
      assertTrue(output.contains(action + ": disabled"), output);
    }
    assertTrue(!output.contains("went to"), output);
  }

  @Test
  public void inTheDiagramTheDiagramsControllerShowsTheDefaultActivityFirst(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir, "order");
    String output = sample.run("editor diagram", "action GoToDefaultActivity", "action RefreshDiagram");
    assertTrue(output.contains("GoToDefaultActivity: done\n  went to " + FLOW + " in AdfcDiagramEditor, selected order\n"), output);
    assertTrue(output.contains("RefreshDiagram: done"), output);
  }
}
