package oracle.adfdt.controller.adfc.flateditor.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class OverviewTablesTest
{
  @Test
  public void tableRowsFollowTheTaskFlowThroughAddsRenamesAndRemoves(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    // Renaming an activity in its table renames its uses; removing one removes its rules.
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "editor overview",
                               "overview Activities 2 0 1 confirm", "overview Activities 2 2", "overview Activities 1",
                               "overview ManagedBeans 2 0", "overview ManagedBeans 3", "overview Parameters 0",
                               "overview Parameters 2 0 0 customer", "save");
    assertTrue(output.endsWith("0: customer |  | #{pageFlowScope.customer} | false\n  [3] button Add\n" +
                               "  [4] button Remove (disabled)\n  [5] table  Name * | Class | Value *\nsaved " +
                               "public_html/WEB-INF/order-flow.xml\n"), output);
    assertFalse(output.contains("failed"), output);
    String xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("<default-activity>confirm</default-activity>") && xml.contains("<view id=\"confirm\">") &&
               xml.contains("<from-activity-id>confirm</from-activity-id>"), xml);
    assertFalse(xml.contains("done"), xml);
    assertTrue(xml.contains("<managed-property>\n        <property-name>managedProperty1</property-name>") &&
               xml.contains("<input-parameter-definition>\n      <name>customer</name>"), xml);
    // An unbounded flow has metadata resources; each one added gets a name not yet taken.
    output = sample.run("open public_html/WEB-INF/adfc-config.xml", "editor overview", "overview MetadataResources 0",
                        "overview MetadataResources 0");
    assertTrue(output.contains("0: /WEB-INF/adfc-config1.xml\n      1: /WEB-INF/adfc-config2.xml"), output);
  }
}
