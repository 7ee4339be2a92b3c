package oracle.adfdt.controller.adfc.source.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class RequiredElementAnalyzerTest
{
  @Test
  public void reportsEmptyRequiredElementsOnly(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String file = "public_html/WEB-INF/req.xml";
    sample.write(file, "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">\n" +
                       "<managed-bean><managed-bean-name>b</managed-bean-name><managed-bean-class/></managed-bean>\n" +
                       "<control-flow-rule><control-flow-case><from-outcome/><to-activity-id></to-activity-id>" +
                       "</control-flow-case></control-flow-rule>\n</adfc-config>");
    String output = sample.run("audit " + file + " public_html/WEB-INF/order-flow.xml");
    String rule = "oracle.adfdt.controller.adfc.source.audit.RequiredElementEmpty at req.xml:";
    assertTrue(output.contains(rule + "2:55 [managed-bean-class]"), output);
    assertTrue(output.contains(rule + "3:54 [to-activity-id]"), output);
    // Filled required elements (here and in the sample's task flow) and an empty optional one are not reported.
    assertEquals(2, output.split("RequiredElementEmpty").length - 1, output);
  }
}
