/*
 * Audits a page definition's task flow bindings in the sample project after the test adds several
 * files. It adds a flow with a required input parameter and page fragments, a page definition with
 * three bindings, a page whose region uses one of them, and a page map tying that page to the page
 * definition. The audit's printed report is then searched for rule names with positions and
 * arguments that must appear, and for findings that must not.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TaskFlowBindingAnalyzerTest
{
  @Test
  public void reportsMissingParametersFlowsWithoutFragmentsAndBindingsNoPageUses(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.write("public_html/WEB-INF/frags.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">" +
      "<task-flow-definition id=\"frags\"><input-parameter-definition><name>order</name><required/>" +
      "</input-parameter-definition><use-page-fragments/></task-flow-definition></adfc-config>");
    String binding = "<taskFlow xmlns=\"http://xmlns.oracle.com/adf/controller/binding\" id=\"%s\" taskFlowId=\"/WEB-INF/%s\">%s</taskFlow>\n";
    sample.write("src/sample/pageDefs/reviewPageDef.xml",
      "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"reviewPageDef\" package=\"sample.pageDefs\"><executables>\n" +
      String.format(binding, "missing", "frags.xml#frags", "") +
      String.format(binding, "given", "frags.xml#frags", "<parameters><parameter id=\"order\" value=\"#{x}\"/></parameters>") +
      String.format(binding, "pages", "order-flow.xml#order-flow", "") + "</executables></pageDefinition>");
    // The page that the page map maps to the page definition uses the binding "given".
    sample.write("public_html/review.jspx", "<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\"><af:region " +
      "xmlns:af=\"http://xmlns.oracle.com/adf/faces/rich\" value=\"#{bindings.given.regionModel}\"/></jsp:root>");
    // The page map links /review.jspx to usage id review, and that usage points at
    // sample.pageDefs.reviewPageDef, matching the package and id written above. This lets the
    // audit find the page that uses the bindings.
    sample.write("src/DataBindings.cpx", "<application xmlns=\"http://xmlns.oracle.com/adfm/application\" id=\"DataBindings\">" +
      "<pageMap><page path=\"/review.jspx\" usageId=\"review\"/></pageMap><pageDefinitionUsages><page id=\"review\" " +
      "path=\"sample.pageDefs.reviewPageDef\"/></pageDefinitionUsages></application>");
    String output = sample.run("audit src/sample/pageDefs/reviewPageDef.xml");
    assertTrue(output.contains("audit.RequiredParametersNotSpecified at reviewPageDef.xml:2:1 [order, frags]"), output);
    assertTrue(output.contains("audit.BadPageFragmentSemanticsInBinding at reviewPageDef.xml:4:1 [order-flow]"), output);
    // "missing" is expected to be unreferenced, while "given" is named by review.jspx's region
    // expression and must not be reported.
    assertTrue(output.contains("audit.UnreferencedTaskFlowBinding at reviewPageDef.xml:2:1 [missing]"), output);
    assertFalse(output.contains("NotSpecified at reviewPageDef.xml:3:") || output.contains("InBinding at reviewPageDef.xml:2:") ||
                output.contains("[given]"), output);
  }
}
