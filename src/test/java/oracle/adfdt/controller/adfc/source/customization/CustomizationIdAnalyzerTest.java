package oracle.adfdt.controller.adfc.source.customization;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CustomizationIdAnalyzerTest
{
  @Test
  public void theFixesAddUniqueIdsToTheReportedElementOrToAll(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String file = "public_html/WEB-INF/ids.xml";
    sample.write(file, "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" id=\"__1\">\n" +
                       "<view id=\"a\"><page id=\"__3\">/review.jspx</page></view>\n<view id=\"b\"><page>/review.jspx</page></view>\n" +
                       "<managed-bean><managed-bean-name id=\"__2\">x</managed-bean-name></managed-bean>\n</adfc-config>");
    System.setProperty("customizations.enabled", "true");
    String output = sample.run("audit " + file, "fix 1", "fix 2 2", "save " + file, "audit " + file);
    assertTrue(output.contains("1. oracle.adfdt.controller.adfc.source.audit.CustomizationIdNotDefined at ids.xml:3:14 [page] " +
                               "fixes: AddCustomizationIdTransform, AddAllCustomizationIdsTransform"), output);
    assertTrue(output.contains("2. oracle.adfdt.controller.adfc.source.audit.CustomizationIdNotDefined at ids.xml:4:1 [managed-bean]"), output);
    assertTrue(output.contains("fixed 2 with AddAllCustomizationIdsTransform\nsaved " + file + "\naudit: 0 report(s)"), output);
    String text = sample.read(file);
    assertTrue(text.contains("<page id=\"__4\">") && text.contains("<managed-bean id=\"__5\">"), text);
  }
}
