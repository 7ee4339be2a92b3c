/*
 * Drives the IDE's region and binding-editor commands on one shared copy of the sample project,
 * then checks both the saved files and the audit output. start() builds that copy once for the
 * class and adds detail-flow, a flow that uses page fragments and has a required input "item" and
 * an optional one, "count". Both tests run their commands against the same folder, so files one
 * test saves stay there for the other. Each run() carries out its commands in the order given, so
 * the saves happen after the edits and the audit reads the saved file.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TaskFlowBindingEditorTest
{
  /**
   * The audit rules are printed with this fully qualified prefix in front of their names.
   */
  private static final String AUDIT = "oracle.adfdt.controller.adfc.source.audit.";

  @TempDir
  static Path sDir;
  private static SampleProject sSample;

  @BeforeAll
  static void start() throws Exception
  {
    sSample = new SampleProject(sDir);
    write("public_html/WEB-INF/detail-flow.xml",
          "<adfc-config xmlns='http://xmlns.oracle.com/adf/controller'><task-flow-definition id='detail-flow'>" +
          "<input-parameter-definition><name>item</name><required/></input-parameter-definition>" +
          "<input-parameter-definition><name>count</name></input-parameter-definition>" +
          "<use-page-fragments/></task-flow-definition></adfc-config>");
  }

  /**
   * Writes relative to the project folder and creates missing parent folders. Files.writeString
   * encodes the text as UTF-8.
   */
  private static void write(String path, String text) throws Exception
  {
    File file = new File(sSample.getFolder(), path);
    file.getParentFile().mkdirs();
    Files.writeString(file.toPath(), text);
  }

  @Test
  public void aRegionsTaskFlowBindingGoesIntoThePagesPageDefinitionAndIsAudited() throws Exception
  {
    // The region command puts a region for detail-flow on review.jspx. The test expects a new
    // binding named detailflow1, a page definition at src/pageDefs/reviewPageDef.xml, and a page
    // map entry. Both files are saved before the audit.
    String output = sSample.run("region public_html/review.jspx /WEB-INF/detail-flow.xml#detail-flow",
                                "save src/pageDefs/reviewPageDef.xml", "save src/DataBindings.cpx",
                                "audit src/pageDefs/reviewPageDef.xml");
    assertTrue(output.contains("binding detailflow1: saved"), output);
    assertTrue(sSample.read("src/pageDefs/reviewPageDef.xml").contains(
      "<taskFlow xmlns=\"http://xmlns.oracle.com/adf/controller/binding\" id=\"detailflow1\" " +
      "taskFlowId=\"/WEB-INF/detail-flow.xml#detail-flow\"/>"));
    // The expected usage id pageDefs_reviewPageDef combines the page definition's package and
    // name.
    assertTrue(sSample.read("src/DataBindings.cpx").contains("<page path=\"/review.jspx\" usageId=\"pageDefs_reviewPageDef\"/>"));
    assertTrue(output.contains(AUDIT + "RequiredParametersNotSpecified at reviewPageDef.xml:4:5 [item, detail-flow]"), output);
    assertTrue(output.contains(AUDIT + "UnreferencedTaskFlowBinding at reviewPageDef.xml:4:5 [detailflow1]"), output);
    // detail-flow uses page fragments, so a region binding to it must not produce this finding.
    assertFalse(output.contains("BadPageFragmentSemanticsInBinding"), output);
  }

  @Test
  public void staticAndDynamicRegionEditorsKeepTheirParameters() throws Exception
  {
    // Parameter template filled in with an id and a value.
    String parameter = "<parameter xmlns='http://xmlns.oracle.com/adfm/uimodel' id='%s' value='%s'/>";
    // Four bindings are written. detail1 is a static binding to detail-flow with a parametersMap,
    // the known parameter "item" and "stale", which detail-flow does not define. dynamic1 and
    // twice1 take their flow id from an EL expression, and twice1 repeats the parameter id "a"
    // with values 3 and 4. order1 is a static binding to order-flow with no parameters.
    write("src/view/mainPageDef.xml",
          "<pageDefinition xmlns='http://xmlns.oracle.com/adfm/uimodel' id='mainPageDef' package='view'><executables>" +
          "<taskFlow xmlns='http://xmlns.oracle.com/adf/controller/binding' id='detail1' taskFlowId='/WEB-INF/detail-flow.xml#detail-flow' " +
          "parametersMap='#{viewScope.map}'><parameters>" + String.format(parameter, "item", "#{viewScope.item}") +
          String.format(parameter, "stale", "1") + "</parameters></taskFlow>" +
          "<taskFlow xmlns='http://xmlns.oracle.com/adf/controller/binding' id='dynamic1' taskFlowId='#{viewScope.flowId}'>" +
          "<parameters>" + String.format(parameter, "any", "2") + "</parameters></taskFlow>" +
          "<taskFlow xmlns='http://xmlns.oracle.com/adf/controller/binding' id='twice1' taskFlowId='#{viewScope.flowId}'>" +
          "<parameters>" + String.format(parameter, "a", "3") + String.format(parameter, "a", "4") + "</parameters></taskFlow>" +
          "<taskFlow xmlns='http://xmlns.oracle.com/adf/controller/binding' id='order1' taskFlowId='/WEB-INF/order-flow.xml#order-flow'/>" +
          "</executables></pageDefinition>");
    // Opens the binding editor on each of the three bindings in turn, then saves and audits the
    // file.
    String output = sSample.run("binding src/view/mainPageDef.xml detail1", "binding src/view/mainPageDef.xml dynamic1",
                                "binding src/view/mainPageDef.xml twice1", "save src/view/mainPageDef.xml",
                                "audit src/view/mainPageDef.xml");
    assertTrue(output.contains("binding detail1: saved") && output.contains("binding dynamic1: saved"), output);
    // The editor for twice1, whose parameter id repeats, is expected to end as cancelled rather
    // than saved.
    assertTrue(output.contains("binding twice1: cancelled"), output);
    String file = sSample.read("src/view/mainPageDef.xml");
    assertTrue(file.contains("parametersMap=\"#{viewScope.map}\""), file);
    // After the static binding is edited, its parametersMap and the defined parameter "item" are
    // kept, and "stale", which detail-flow does not define, is dropped.
    assertTrue(file.contains("id=\"item\" value=\"#{viewScope.item}\"") && !file.contains("id=\"stale\""), file);
    // The dynamic bindings' parameters stay as written, including the second "a".
    assertTrue(file.contains("id=\"any\" value=\"2\"") && file.contains("id=\"a\" value=\"4\""), file);
    assertFalse(output.contains("RequiredParametersNotSpecified"), output);
    assertTrue(output.contains("BadPageFragmentSemanticsInBinding at mainPageDef.xml:19:5 [order-flow]"), output);
    // Makes the IDE's dialog answer "cancel". The property is cleared right after the run, so
    // later runs in this JVM get the normal answer again.
    System.setProperty("ide.dialog.answer", "cancel");
    output = sSample.run("binding src/view/mainPageDef.xml detail1");
    System.clearProperty("ide.dialog.answer");
    assertTrue(output.contains("binding detail1: cancelled"), output);
  }
}
