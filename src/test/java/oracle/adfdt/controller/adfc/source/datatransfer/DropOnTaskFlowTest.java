package oracle.adfdt.controller.adfc.source.datatransfer;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DropOnTaskFlowTest
{
  static
  {
    // Copy and paste go through the system clipboard, which needs a display (DISPLAY): not headless.
    System.setProperty("java.awt.headless", "false");
  }

  @Test
  public void paletteFitsTheFileAndDroppedFilesBecomeActivities(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "palette");
    assertTrue(output.contains("Activities: MethodCall (Method Call)") && output.contains("TaskFlowReturn"), output);
    output = sample.run("open public_html/WEB-INF/adfc-config.xml", "palette", "drop public_html/review.jspx",
                        "drop public_html/WEB-INF/order-flow.xml", "save");
    // The unbounded flow's palette has no task flow return.
    assertFalse(output.contains("TaskFlowReturn"), output);
    String xml = sample.read("public_html/WEB-INF/adfc-config.xml");
    assertTrue(xml.contains("<view id=\"review\">\n    <page>/review.jspx</page>"), xml);
    assertTrue(xml.contains("<task-flow-call id=\"order-flow\">\n    <task-flow-reference>\n" +
                            "      <document>/WEB-INF/order-flow.xml</document>\n      <id>order-flow</id>"), xml);
  }

  @Test
  public void aTaskFlowCopiedInTheNavigatorPastesAsATaskFlowCall(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("copy public_html/WEB-INF/order-flow.xml", "copy public_html/review.jspx",
                               "open public_html/WEB-INF/adfc-config.xml", "paste", "save");
    // A page is no task flow: its Copy is not handled and the clipboard keeps the task flow.
    assertTrue(output.contains("action edit.copy: done\naction edit.copy: not handled\n"), output);
    String xml = sample.read("public_html/WEB-INF/adfc-config.xml");
    assertTrue(xml.contains("<task-flow-call id=\"order-flow\">\n    <task-flow-reference>\n" +
                            "      <document>/WEB-INF/order-flow.xml</document>\n      <id>order-flow</id>"), xml);
    assertFalse(xml.contains("review"), xml);
  }
}
