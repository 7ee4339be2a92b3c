/*
 * Tests activity breakpoints on task flow diagrams: toggling, enabling, disabling and editing them
 * through commands, the New Breakpoint dialog, stopping a simulated debuggee at one, and the
 * hidden condition text. One SampleProject and the debuggee file app.xml are set up once and
 * shared by all tests, so IDE state, breakpoints included, carries over between run() calls and
 * between tests. pseudoClasses reads the diagram engine's style classes for an activity, so tests
 * can check how the diagram marks breakpoints and the execution point.
 */
package oracle.adfdt.controller.adfc.debug.breakpoint;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.TreeSet;

import com.github.javaparser.StaticJavaParser;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.adfdt.controller.adfc.diagram.model.AdfcDiagramModelUtils;
import oracle.adfdt.controller.adfc.diagram.navigator.AdfcDiagramNodeUtils;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngine;
import oracle.ide.Context;
import oracle.ide.model.NodeFactory;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ActivityBreakpointTest
{
  private static final String FLOW = "public_html/WEB-INF/order-flow.xml";

  @TempDir
  static Path sDir;
  private static SampleProject sSample;

  @BeforeAll
  static void start() throws Exception
  {
    sSample = new SampleProject(sDir);
    // The debuggee file describes an activity breakpoint hit in view port vp0 at page flow stack
    // index 1. The "debug app.xml" and "stop" commands read it.
    Files.writeString(new File(sSample.getFolder(), "app.xml").toPath(),
                      "<debuggee><value name='activityBreakpointDetail'><value name='viewPortId' value='vp0'/>" +
                      "<value name='pageFlowStackIndex' value='1'/></value></debuggee>");
  }

  @Test
  public void breakpointToggledOnTheDiagramStopsTheDebuggeeThere() throws Exception
  {
    // Opens the flow, switches to the diagram editor and toggles a breakpoint on placeOrder. The
    // IDE prints the breakpoint's state, kind and its activity, type, document and flow ids.
    String output = sSample.run("open " + FLOW, "editor diagram", "breakpoint placeOrder");
    assertTrue(output.contains("ENABLED METHOD {activityId=placeOrder, activityType=method-call, " +
                               "documentName=/WEB-INF/order-flow.xml, taskFlowId=order-flow}"), output);
    assertEquals("[breakpoint]", pseudoClasses(FLOW, "placeOrder"));
    output = sSample.run("debug app.xml", "stop placeOrder");
    assertTrue(output.contains("stopped at METHOD {activityId=placeOrder"), output);
    // Stopping adds the executionPoint class next to breakpoint, and the TreeSet puts them in
    // alphabetical order.
    assertEquals("[breakpoint, executionPoint]", pseudoClasses(FLOW, "placeOrder"));
    // Toggling again removes the breakpoint, so the next stop finds none. The execution point from
    // the earlier stop stays on the node.
    output = sSample.run("breakpoint placeOrder", "stop placeOrder");
    assertFalse(output.contains("activityId=placeOrder"), output);
    assertTrue(output.contains("no enabled breakpoint at placeOrder"), output);
    assertEquals("[executionPoint]", pseudoClasses(FLOW, "placeOrder"));
  }

  @Test
  public void breakpointsAreEnabledDisabledAndEditedOnActivitiesOfTheDiagramOnly() throws Exception
  {
    // Selects a control flow rule, which is not an activity, before toggling, so that action is
    // expected to be not handled. "breakpoint review" then adds a breakpoint on the review
    // activity, which gets disabled. "breakpoint" lists the breakpoints and "menu" prints the
    // actions on offer.
    String output = sSample.run("open " + FLOW, "breakpoint review", "editor diagram",
                                "select /adfc-config/task-flow-definition/control-flow-rule", "action breakpoint.toggle",
                                "breakpoint review", "action breakpoint.disable", "breakpoint", "menu");
    assertTrue(output.contains("action breakpoint.toggle: not handled"), output);
    assertFalse(output.contains("activityId=__2"), output);
    assertTrue(output.contains("DISABLED METHOD {activityId=review"), output);
    // The selected breakpoint is disabled, so the menu offers enable and not disable.
    assertTrue(output.contains("[breakpoint.enable]") && !output.contains("[breakpoint.disable]"), output);
    assertEquals("[breakpointDisabled]", pseudoClasses(FLOW, "review"));
    // Answering the edit dialog with cancel must leave the breakpoint disabled. The property is
    // cleared straight away.
    System.setProperty("ide.dialog.answer", "cancel");
    output = sSample.run("action breakpoint.edit", "breakpoint");
    System.clearProperty("ide.dialog.answer");
    assertTrue(output.contains("DISABLED METHOD {activityId=review"), output);
    output = sSample.run("action breakpoint.enable", "breakpoint");
    assertTrue(output.contains("ENABLED METHOD {activityId=review"), output);
    assertEquals("[breakpoint]", pseudoClasses(FLOW, "review"));
    output = sSample.run("action breakpoint.edit", "breakpoint");
    // Editing and confirming must not add a second breakpoint. Splitting with limit -1 keeps
    // trailing empty parts, so one occurrence gives 2 parts, and 2 - 1 = 1.
    assertEquals(1, output.split("activityId=review", -1).length - 1, output);
    // The unbounded task flow's breakpoints have an empty task flow id.
    output = sSample.run("open public_html/WEB-INF/adfc-config.xml", "editor diagram", "breakpoint home");
    // Breakpoints in adfc-config.xml carry an empty taskFlowId.
    assertTrue(output.contains("{activityId=home, activityType=view, documentName=/WEB-INF/adfc-config.xml, taskFlowId=}"), output);
  }

  @Test
  public void newBreakpointDialogAddsTheBreakpointItsFieldsNameAndNoneWithoutAnActivity() throws Exception
  {
    // The wizard creates empty-flow, which has no activities, so the first dialog cannot be
    // confirmed. The second dialog names the activity done in order-flow, and the debuggee is then
    // stopped there.
    String output = sSample.run("wizard TaskFlowWizard fileName=empty-flow.xml taskFlowId=empty",
                                "breakpoint new file=/WEB-INF/empty-flow.xml taskflow=empty",
                                "breakpoint new file=/WEB-INF/order-flow.xml taskflow=order-flow activity=done",
                                "debug app.xml", "stop done");
    assertTrue(output.contains("dialog New Breakpoint: cancelled, its OK button is disabled\n"), output);
    // The cancelled dialog must not leave a breakpoint for the empty flow.
    assertFalse(output.contains("taskFlowId=empty"), output);
    assertTrue(output.contains("dialog New Breakpoint: OK\n"), output);
    assertTrue(output.contains("ENABLED METHOD {activityId=done, activityType=task-flow-return, " +
                               "documentName=/WEB-INF/order-flow.xml, taskFlowId=order-flow}"), output);
    assertTrue(output.contains("stopped at METHOD {activityId=done"), output);
  }

  @Test
  public void hiddenConditionsAreJavaExpressions()
  {
    // Covers both an empty task flow id and a named one.
    for (String taskFlowId : new String[] { "", "order-flow" })
    {
      // parseExpression throws if the condition text is not a valid Java expression, and that
      // fails the test.
      StaticJavaParser.parseExpression(new ActivityBreakpointDefinition("/WEB-INF/f.xml", taskFlowId, "a", "view").getHiddenCondition());
    }
  }

  private static String pseudoClasses(String file, String activityId) throws Exception
  {
    // Gets the diagram node from the file's IDE context. Each caller opens the flow in the diagram
    // editor first.
    Context context = Context.newIdeContext(NodeFactory.find(new File(sSample.getFolder(), file).toURI().toURL()));
    DiagramEngine engine = (DiagramEngine)AdfcDiagramNodeUtils.findDiagramNode(context).getEngine();
    TreeSet<String> pseudoClasses = new TreeSet<>();
    // An activity may have more than one node in the unwound model, so the classes of all of them
    // are merged. The TreeSet sorts them and drops duplicates, giving for example "[breakpoint,
    // executionPoint]".
    for (Object node : AdfcDiagramModelUtils.unwindFilteredDiagramModel(engine.getModel()).findActivityNodes(activityId))
    {
      pseudoClasses.addAll(Arrays.asList(engine.getPseudoClasses(node)));
    }
    // Dropped so that the comparisons only see the breakpoint and execution-point classes.
    pseudoClasses.remove("realized");
    return pseudoClasses.toString();
  }
}
