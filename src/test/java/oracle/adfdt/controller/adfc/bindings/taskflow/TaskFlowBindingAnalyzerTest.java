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
  public void reportsMissingParametersAndFlowsWithoutFragments(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.write("public_html/WEB-INF/frags.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">" +
      "<task-flow-definition id=\"frags\"><input-parameter-definition><name>order</name><required/>" +
      "</input-parameter-definition><use-page-fragments/></task-flow-definition></adfc-config>");
    String binding = "<taskFlow xmlns=\"http://xmlns.oracle.com/adf/controller/binding\" id=\"%s\" taskFlowId=\"/WEB-INF/%s\">%s</taskFlow>\n";
    sample.write("src/sample/pageDefs/reviewPageDef.xml",
      "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"reviewPageDef\"><executables>\n" +
      String.format(binding, "missing", "frags.xml#frags", "") +
      String.format(binding, "given", "frags.xml#frags", "<parameters><parameter id=\"order\" value=\"#{x}\"/></parameters>") +
      String.format(binding, "pages", "order-flow.xml#order-flow", "") + "</executables></pageDefinition>");
    String output = sample.run("audit src/sample/pageDefs/reviewPageDef.xml");
    assertTrue(output.contains("audit.RequiredParametersNotSpecified at reviewPageDef.xml:2:1 [order, frags]"), output);
    assertTrue(output.contains("audit.BadPageFragmentSemanticsInBinding at reviewPageDef.xml:4:1 [order-flow]"), output);
    assertFalse(output.contains("NotSpecified at reviewPageDef.xml:3:") || output.contains("InBinding at reviewPageDef.xml:2:"), output);
  }
}
