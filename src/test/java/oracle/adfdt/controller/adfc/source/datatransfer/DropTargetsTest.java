package oracle.adfdt.controller.adfc.source.datatransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DropTargetsTest
{
  @Test
  public void dropsLandOnTheInnermostAcceptingElement(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    // On a view the page replaces the view's page; a Java file has no operation.
    String output = sample.run("open public_html/WEB-INF/adfc-config.xml", "select home", "drop public_html/review.jspx",
                               "drop src/sample/OrderBean.java", "save");
    assertTrue(output.contains("drop src/sample/OrderBean.java: no operation applies"), output);
    String xml = sample.read("public_html/WEB-INF/adfc-config.xml");
    assertTrue(xml.contains("<view id=\"home\">\n    <page>/review.jspx</page>") && !xml.contains("/home.jspx"), xml);
    // In a bounded flow the page goes into the task flow under an id not yet taken, also when it
    // is dropped on a method call (which takes no page).
    sample.run("open public_html/WEB-INF/order-flow.xml", "drop public_html/review.jspx order-flow",
               "drop public_html/review.jspx placeOrder", "save");
    xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("    <view id=\"review1\">\n      <page>/review.jspx</page>\n    </view>\n" +
                            "    <view id=\"review2\">"), xml);
    assertEquals(1, xml.split("<task-flow-definition", -1).length - 1, xml);
  }
}
