package oracle.adfdt.controller.adfc.flateditor.gui;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfcFlatEditorGuiTest
{
  @Test
  public void overviewTabsShowTheTaskFlowAndTheirEditsWriteTheXml(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "editor overview", "overview",
                               "overview General 1 placeOrder", "overview ManagedBeans 2 0 1 sample.Other",
                               "overview Description 0 Orders", "save");
    assertTrue(output.contains("  General (selected)\n  Description\n  Activities\n  ControlFlows\n  ManagedBeans\n" +
                               "  Parameters\n  Behavior\n"), output);
    assertTrue(output.contains("[1] combo Default Activity = placeOrder") &&
               output.contains("0: orderBean | sample.Other | pageFlow"), output);
    assertFalse(output.contains("failed"), output);
    String xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("<default-activity>placeOrder</default-activity>") &&
               xml.contains("<managed-bean-class>sample.Other</managed-bean-class>") &&
               xml.contains("<display-name>Orders</display-name>"), xml);
  }
}
