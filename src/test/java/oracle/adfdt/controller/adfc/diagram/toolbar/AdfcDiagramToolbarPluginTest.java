package oracle.adfdt.controller.adfc.diagram.toolbar;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfcDiagramToolbarPluginTest
{
  @Test
  public void toolbarTogglesSelectionDeleteLabelsAndThumbnails(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "editor diagram", "diagram select done",
                               "diagram toolbar", "diagram toolbar 0", "diagram toolbar 1", "diagram toolbar 1");
    // The toggles follow the selected activity: mark, then unmark on the second click.
    assertTrue(output.contains("[0] Mark Default Activity\n  [1] Mark Exception Handler\n"), output);
    assertTrue(output.contains("[0] Unmark Default Activity (on)\n  [1] Unmark Exception Handler (on)\n"), output);
    assertTrue(output.endsWith("[0] Unmark Default Activity (on)\n  [1] Mark Exception Handler\n" +
                               "  [2] Refresh Diagram\n  [3] lifecycle.breakpoints\n"), output);
    // A new link is selected with its case; picking another node leaves the link out of a delete.
    output = sample.run("drop ControlFlowCase review done", "diagram select placeOrder", "action edit.delete",
                        "diagram rename review done", "diagram peek review", "diagram peek done", "save");
    assertTrue(output.contains("label done rejected") && output.contains("peek review: /review.jspx, PageThumbnailPanel") &&
               output.contains("peek done: none"), output);
    String xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("<default-activity>done</default-activity>") && !xml.contains("exception-handler"), xml);
    assertFalse(xml.contains("placeOrder"), xml);
    assertTrue(xml.contains("<from-activity-id>review</from-activity-id>\n      <control-flow-case>\n" +
                            "        <to-activity-id>done</to-activity-id>"), xml);
  }
}
