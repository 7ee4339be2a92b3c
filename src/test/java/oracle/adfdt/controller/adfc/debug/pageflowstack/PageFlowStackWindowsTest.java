/*
 * Checks the debugger's structure, data and scopes windows against simulated debuggees described
 * in XML files. Each test writes a debuggee file of named values, keyed by the facade calls and
 * fields the IDE evaluates. It then runs "debug" on that file and "window" commands, and compares
 * the printed text. The structure window is a tree: the browser view port, its page flow stack
 * entries, its page, and the page's regions with their child view ports. "[current]" and "[no
 * context]" mark entries. All tests share one SampleProject set up in @BeforeAll, and each writes
 * a debuggee file with a different name.
 */
package oracle.adfdt.controller.adfc.debug.pageflowstack;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class PageFlowStackWindowsTest
{
  @TempDir
  static Path sDir;
  private static SampleProject sSample;

  @BeforeAll
  static void start() throws Exception
  {
    sSample = new SampleProject(sDir);
  }

  /** Writes the debuggee file: $ stands for the runtime's debug facade. */
  private static void debuggee(String name, String values) throws Exception
  {
    // Every "$" becomes the facade class name plus a dot, so "$getCurrentScopesDebugDetail()"
    // turns into the fully qualified call. The values are wrapped in a debuggee root element.
    Files.writeString(new File(sSample.getFolder(), name).toPath(),
                      "<debuggee>" + values.replace("$", "oracle.adfinternal.controller.debug.DebugFacadeImpl.") + "</debuggee>");
  }

  @Test
  public void windowsShowTheRunningApplicationsViewPortsPageFlowStackAndScopes() throws Exception
  {
    // Describes root view port vp0, which shows /review, is current and has context, and has no
    // child view ports. Its stack has two entries, and entry 1 is order-flow with an activity
    // binding container. There is a detail for entry 1 with its task flow id, viewReached and
    // pageFlowScope, and current scopes holding viewScope count = 3.
    debuggee("app.xml",
             "<value name='$getRootViewPortContextDebugSummary()'><value name='viewPortId' value='vp0'/>" +
             "<value name='viewId' value='/review'/><value name='pageName' value='/review.jspx'/>" +
             "<value name='currentViewPort' value='true'/><value name='contextAvailable' value='true'/></value>" +
             "<value name='$getChildViewPortContextDebugSummaries(\"vp0\")'/>" +
             "<value name='$getPageFlowStackEntryDebugSummaries(\"vp0\")'><item><value name='pageFlowStackIndex' value='0'/></item>" +
             "<item><value name='pageFlowStackIndex' value='1'/><value name='localTaskFlowId' value='order-flow'/>" +
             "<value name='documentName' value='/WEB-INF/order-flow.xml'/>" +
             "<value name='activityBindingContainer' type='oracle.adf.model.binding.DCBindingContainer'/></item></value>" +
             "<value name='$getPageFlowStackEntryDebugDetail(\"vp0\", 1)'>" +
             "<value name='taskFlowId' type='oracle.adf.controller.TaskFlowId' value='/WEB-INF/order-flow.xml#order-flow'>" +
             "<value name='documentName' value='/WEB-INF/order-flow.xml'/></value><value name='viewReached' value='true'/>" +
             "<value name='pageFlowScope'><item><value name='key' value='orderBean'/><value name='value' type='sample.OrderBean'/></item></value></value>" +
             "<value name='$getCurrentScopesDebugDetail()'><value name='viewScope'><item><value name='key' value='count'/>" +
             "<value name='value' value='3'/></item></value></value>");
    // "window structure order-flow" opens the data window for the stack entry shown as order-flow.
    String output = sSample.run("debug app.xml", "window structure", "window structure order-flow", "window scopes");
    // Entry 0 has no localTaskFlowId and is expected as adfc-config. order-flow is linked to its
    // file through its documentName under public_html, and the page line follows the stack.
    assertTrue(output.contains("structure window:\n" +
                               "  Browser [current]\n" +
                               "    adfc-config\n" +
                               "      order-flow -> public_html/WEB-INF/order-flow.xml\n" +
                               "        activityBindingContainer\n" +
                               "    /review -> public_html/review.jspx\n"), output);
    // Field names are shown with labels, such as taskFlowId as "Task Flow ID" and viewReached as
    // "View Reached". A value with a type and no value text shows the type name as its value.
    assertTrue(output.contains("structure order-flow data window:\n" +
                               "  Task Flow ID -> public_html/WEB-INF/order-flow.xml = /WEB-INF/order-flow.xml#order-flow (oracle.adf.controller.TaskFlowId)\n" +
                               "  View Reached = true\n" +
                               "  pageFlowScope\n" +
                               "    orderBean = sample.OrderBean (sample.OrderBean)\n"), output);
    // The scopes window lists only the keys, so count appears without its value 3.
    assertTrue(output.contains("scopes window:\n  viewScope\n    count\n"), output);
  }

  @Test
  public void childViewPortsShowUnderThePagesRegionsInTheirOrderWithTheirTaskFlows() throws Exception
  {
    // Opens a region model value without closing it. Each use below appends a binding name and the
    // closing tag.
    String model = "<value name='regionModel' type='oracle.adf.controller.internal.binding.TaskFlowRegionModel'>";
    // A stack with order-flow at index 0. It also closes the value element opened before it is
    // appended.
    String stack = "<item><value name='pageFlowStackIndex' value='0'/><value name='localTaskFlowId' value='order-flow'/>" +
                   "<value name='documentName' value='/WEB-INF/order-flow.xml'/></item></value>";
    // The child view ports are listed in the order vp2, vp1, vp3, and the page's regions in the
    // order r1, r3, r2. r3's model is a plain RegionModel, and vp3 gets no stack entries. Each
    // child's clientId equals one region's binding name, such as r1 for vp1.
    debuggee("app3.xml",
             "<value name='$getRootViewPortContextDebugSummary()'><value name='viewPortId' value='vp0'/>" +
             "<value name='viewId' value='/review'/><value name='pageName' value='/review.jspx'/></value>" +
             "<value name='$getChildViewPortContextDebugSummaries(\"vp0\")'>" +
             "<item><value name='viewPortId' value='vp2'/><value name='clientId' value='r2'/><value name='viewId' value='/two'/></item>" +
             "<item><value name='viewPortId' value='vp1'/><value name='clientId' value='r1'/><value name='viewId' value='/one'/></item>" +
             "<item><value name='viewPortId' value='vp3'/><value name='clientId' value='r3'/><value name='viewId' value='/three'/></item></value>" +
             "<value name='regions(\"/review\")'><item>" + model + "<value name='mTaskFlowBindingFullName' value='r1'/></value></item>" +
             "<item><value name='regionModel' type='oracle.adf.view.rich.model.RegionModel'><value name='mTaskFlowBindingFullName' value='r3'/></value></item>" +
             "<item>" + model + "<value name='mTaskFlowBindingFullName' value='r2'/></value></item></value>" +
             "<value name='$getPageFlowStackEntryDebugSummaries(\"vp1\")'>" + stack +
             "<value name='$getPageFlowStackEntryDebugSummaries(\"vp2\")'>" + stack +
             "<value name='$getChildViewPortContextDebugSummaries(\"vp1\")'/><value name='$getChildViewPortContextDebugSummaries(\"vp2\")'/>" +
             "<value name='$getChildViewPortContextDebugSummaries(\"vp3\")'/>" +
             "<value name='activityBreakpointDetail'><value name='viewPortId' value='vp1'/><value name='region' value='true'/></value>");
    // A breakpoint on placeOrder in order-flow is then added and hit. The detail names vp1 and
    // marks it as a region.
    String output = sSample.run("debug app3.xml", "window structure",
                                "breakpoint new file=/WEB-INF/order-flow.xml taskflow=order-flow activity=placeOrder", "stop placeOrder");
    // Expected under the page: /three, marked "[no context]", first, then /one and /two, each
    // below an order-flow stack line.
    assertTrue(output.contains("    /review -> public_html/review.jspx\n" +
                               "      Region\n" +
                               "        /three [no context]\n" +
                               "      Region\n" +
                               "        order-flow -> public_html/WEB-INF/order-flow.xml\n" +
                               "        /one\n" +
                               "      Region\n" +
                               "        order-flow -> public_html/WEB-INF/order-flow.xml\n" +
                               "        /two\n"), output);
    assertTrue(output.contains("stopped at METHOD {activityId=placeOrder"), output);
  }

  @Test
  public void aViewPortWithoutContextMarksWhatIsShownUnderIt() throws Exception
  {
    // The root view port has no context and carries a view binding container. Its one child, vp1,
    // is current. Stack entry 0 holds a binding container, and vp0's detail has an exception and a
    // null viewScope.
    debuggee("app2.xml",
             "<value name='$getRootViewPortContextDebugSummary()'><value name='viewPortId' value='vp0'/>" +
             "<value name='viewId' value='/gone'/><value name='pageName' value='/gone.jspx'/><value name='contextAvailable' value='false'/>" +
             "<value name='viewBindingContainer' type='oracle.adf.model.binding.DCBindingContainer'/></value>" +
             "<value name='$getChildViewPortContextDebugSummaries(\"vp0\")'><item><value name='viewPortId' value='vp1'/>" +
             "<value name='currentViewPort' value='true'/></item></value>" +
             "<value name='$getPageFlowStackEntryDebugSummaries(\"vp0\")'><item><value name='pageFlowStackIndex' value='0'/>" +
             "<value name='activityBindingContainer' type='oracle.adf.model.binding.DCBindingContainer'/></item></value>" +
             "<value name='$getViewPortContextDebugDetail(\"vp0\")'><value name='viewPortId' value='vp0'/>" +
             "<value name='exception' type='java.lang.IllegalStateException' value='boom'/><value name='viewScope' null='true'/></value>");
    String output = sSample.run("debug app2.xml", "window structure", "window structure Browser");
    // Every entry shown under the root view port that lacks context is marked "[no context]",
    // while the child region is marked "[current]".
    assertTrue(output.contains("structure window:\n" +
                               "  Browser [no context]\n" +
                               "    adfc-config [no context]\n" +
                               "      activityBindingContainer [no context]\n" +
                               "    /gone [no context]\n" +
                               "      viewBindingContainer [no context]\n" +
                               "      Region [current]\n"), output);
    // "window structure Browser" shows vp0's detail: viewPortId is labelled "View Port ID", a null
    // value prints as null, and the exception shows its message and type.
    assertTrue(output.contains("structure Browser data window:\n" +
                               "  View Port ID = vp0\n" +
                               "  viewScope = null\n" +
                               "  Exception = boom (java.lang.IllegalStateException)\n"), output);
  }
}
