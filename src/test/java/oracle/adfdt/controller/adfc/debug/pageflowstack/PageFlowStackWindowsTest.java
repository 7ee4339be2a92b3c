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
    Files.writeString(new File(sSample.getFolder(), name).toPath(),
                      "<debuggee>" + values.replace("$", "oracle.adfinternal.controller.debug.DebugFacadeImpl.") + "</debuggee>");
  }

  @Test
  public void windowsShowTheRunningApplicationsViewPortsPageFlowStackAndScopes() throws Exception
  {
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
    String output = sSample.run("debug app.xml", "window structure", "window structure order-flow", "window scopes");
    assertTrue(output.contains("structure window:\n" +
                               "  Browser [current]\n" +
                               "    adfc-config\n" +
                               "      order-flow -> public_html/WEB-INF/order-flow.xml\n" +
                               "        activityBindingContainer\n" +
                               "    /review -> public_html/review.jspx\n"), output);
    assertTrue(output.contains("structure order-flow data window:\n" +
                               "  Task Flow ID -> public_html/WEB-INF/order-flow.xml = /WEB-INF/order-flow.xml#order-flow (oracle.adf.controller.TaskFlowId)\n" +
                               "  View Reached = true\n" +
                               "  pageFlowScope\n" +
                               "    orderBean = sample.OrderBean (sample.OrderBean)\n"), output);
    assertTrue(output.contains("scopes window:\n  viewScope\n    count\n"), output);
  }

  @Test
  public void aViewPortWithoutContextMarksWhatIsShownUnderIt() throws Exception
  {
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
    assertTrue(output.contains("structure window:\n" +
                               "  Browser [no context]\n" +
                               "    adfc-config [no context]\n" +
                               "      activityBindingContainer [no context]\n" +
                               "    /gone [no context]\n" +
                               "      viewBindingContainer [no context]\n" +
                               "      Region [current]\n"), output);
    assertTrue(output.contains("structure Browser data window:\n" +
                               "  View Port ID = vp0\n" +
                               "  viewScope = null\n" +
                               "  Exception = boom (java.lang.IllegalStateException)\n"), output);
  }
}
