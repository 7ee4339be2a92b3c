package oracle.adfdt.controller.adfc.source.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The task flow, bounded flow, outcome, single view, page and task-flow call rules of the audit. */
public class BaseAnalyzerTest
{
  private static final String HEAD = "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">\n";

  private static String call(String id, String flow, String more)
  {
    return "<task-flow-call id=\"" + id + "\"><task-flow-reference><document>/WEB-INF/" + flow + ".xml</document><id>" +
           flow + "</id></task-flow-reference>" + more + "</task-flow-call>\n";
  }

  @Test
  public void reportsTheBrokenRulesAtTheirElements(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String order = "<input-parameter><name>order</name><value>x</value></input-parameter>";
    sample.write("public_html/frag.jsff", "<x/>");
    sample.write("public_html/WEB-INF/broken.xml", HEAD + call("u", "frags", order) +
      "<task-flow-definition id=\"broken\">\n" +
      "<view id=\"v\"><page>/missing.jspx</page></view>\n" +
      "<view id=\"f\"><page>/frag.jsff</page></view>\n" +
      "<method-call id=\"m\"><outcome><fixed-outcome>ok</fixed-outcome></outcome></method-call>\n" +
      call("c", "frags", "") +
      "<control-flow-rule><from-activity-id>m</from-activity-id>\n" +
      "<control-flow-case><from-outcome>ok</from-outcome></control-flow-case>\n" +
      "<control-flow-case><from-outcome>nope</from-outcome></control-flow-case></control-flow-rule>\n" +
      "</task-flow-definition>\n<task-flow-template id=\"extra\"/>\n</adfc-config>");
    sample.write("public_html/WEB-INF/frags.xml", HEAD + "<task-flow-definition id=\"frags\">\n" +
      "<template-reference><document>/WEB-INF/order-flow.xml</document><id>order-flow</id></template-reference>\n" +
      "<input-parameter-definition><name>order</name><required/></input-parameter-definition>\n" +
      "<view id=\"p\"><page>/review.jspx</page></view>\n" +
      call("d", "frags", order + "<run-as-dialog/>") + call("o", "order-flow", "") +
      "<use-page-fragments/></task-flow-definition>\n</adfc-config>");
    String output = sample.run("audit public_html/WEB-INF/broken.xml public_html/WEB-INF/frags.xml " +
                               "public_html/WEB-INF/order-flow.xml public_html/WEB-INF/adfc-config.xml");
    String[] reports = {
      "PageFragmentSemanticsDoNotMatch2b at broken.xml:2:1 [frags]",
      "DefaultActivityNotDefined at broken.xml:3:1 []", "TaskFlowReturnActivitiesNotDefined at broken.xml:3:1 []",
      "PageDoesNotExist at broken.xml:4:14 [file:", "PageFragmentReferenceNotExpected at broken.xml:5:14 [file:",
      "RequiredParametersNotSpecified at broken.xml:7:1 [order, frags]",
      "PageFragmentSemanticsDoNotMatch2 at broken.xml:7:1 [broken, frags]",
      "OutcomeNotFoundInActivity at broken.xml:10:20 [nope, m]", "AdditionalBoundedTaskFlow at broken.xml:12:1 [broken]",
      "AdditionalUnboundedTaskFlowArtifact at broken.xml:2:1 [broken]",
      "PageFragmentSemanticsDoNotMatch3 at frags.xml:2:1 [frags, order-flow]",
      "PageReferenceNotExpected at frags.xml:5:14 [file:", "BadPageFragmentSemanticsInDialog at frags.xml:6:1 [frags, frags]",
      "PageFragmentSemanticsDoNotMatch1 at frags.xml:7:1 [frags, order-flow]",
      "PageDoesNotExist at adfc-config.xml:4:5 [file:"};
    assertTrue(output.contains("audit: " + reports.length + " report(s)"), output);
    for (String report : reports)
    {
      assertTrue(output.contains("audit." + report), report + " in\n" + output);
    }
    // The sample's task flow keeps every rule; the unbounded flow after it is no additional artifact.
    assertFalse(output.contains(" at order-flow.xml"), output);
  }
}
