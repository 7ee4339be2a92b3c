package oracle.adfdt.controller.adfc.source.customization;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class FixCustomizationIdsTaskTest
{
  @Test
  public void pastedElementsGetIdsOfTheirOwn(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "select review placeOrder", "paste order-flow",
                               "select review1", "paste order-flow", "save");
    assertTrue(output.contains("pasted review1 placeOrder1\n"), output);
    assertTrue(output.contains("pasted review2\n"), output);
    String flow = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(flow.contains("<view id=\"review\">") && flow.contains("<view id=\"review2\">"), flow);
  }

  @Test
  public void theAuditAsksForCustomizationIdsOnlyWhenCustomizationsAreOn(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Files.write(sample.getFolder().toPath().resolve("public_html/WEB-INF/c.xml"),
                ("<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\">" +
                 "<view id=\"v\"/><view/></adfc-config>").getBytes(StandardCharsets.UTF_8));
    String rule = "CustomizationIdNotDefined at c.xml:1:";
    assertFalse(sample.run("audit public_html/WEB-INF/c.xml").contains(rule));
    System.setProperty("customizations.enabled", "true");
    try
    {
      String output = sample.run("audit public_html/WEB-INF/c.xml");
      // Only the view without an id.
      assertTrue(output.contains(rule + "89 [view]") && output.split("\\[view\\]").length == 2, output);
    }
    finally
    {
      System.clearProperty("customizations.enabled");
    }
  }
}
