package oracle.adfdt.controller.adfc.diagram.editor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfcDiagramTest
{
  @Test
  public void diagramShowsTheTaskFlowAndWritesItsEditsBack(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "editor diagram", "diagram");
    assertTrue(output.contains("node View review start\n  node MethodCall placeOrder\n  node TaskFlowReturn done finish\n" +
                               "  link ControlFlowCase submit: review -> placeOrder\n"), output);
    output = sample.run("drop View", "drop ControlFlowCase view1 done", "diagram rename view1 confirm", "save");
    assertTrue(output.contains("drop View: node View view1") && output.contains("diagram: node View confirm"), output);
    String xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("<view id=\"confirm\"/>\n    <control-flow-rule>\n      <from-activity-id>confirm" +
                            "</from-activity-id>\n      <control-flow-case>\n        <to-activity-id>done"), xml);
    // An edit of the XML shows on the diagram.
    output = sample.run("select placeOrder", "action MarkDefaultActivity", "diagram");
    assertTrue(output.contains("node MethodCall placeOrder start") && output.contains("node View review\n"), output);
  }

  @Test
  public void aTaskFlowCallIsShownAsATrainStop(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.write("public_html/WEB-INF/t.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition " +
                 "id=\"t\"><view id=\"a\"/><task-flow-call id=\"c\"/></task-flow-definition></adfc-config>");
    String output = sample.run("open public_html/WEB-INF/t.xml", "select a c", "action CreateTrain", "editor diagram", "diagram");
    assertTrue(output.contains("  node View a trainStop\n  node TaskFlowCall c trainStop\n"), output);
  }

  @Test
  public void aWildcardRuleKeepsItsPatternOnRename(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "editor diagram", "drop WildcardControlFlowRule",
                               "drop ControlFlowCase * done", "diagram rename * emp", "diagram");
    assertTrue(output.contains("  node WildcardControlFlowRule emp*\n  link ControlFlowCase *: emp* -> done\n"), output);
    sample.run("diagram rename emp* emp*", "save");
    String xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("<from-activity-id>emp*</from-activity-id>"), xml);
  }
}
