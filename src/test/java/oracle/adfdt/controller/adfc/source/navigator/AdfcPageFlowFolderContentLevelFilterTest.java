package oracle.adfdt.controller.adfc.source.navigator;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfcPageFlowFolderContentLevelFilterTest
{
  @Test
  public void thePageFlowsFolderAndTheApplicationOverviewListTheTaskFlows(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("navigator", "appoverview");
    assertTrue(output.matches("(?s).*navigator :\n  Page Flows\n    adfc-config \\(.*\n    order-flow \\(.*order-flow.xml#order-flow.*"), output);
    assertTrue(output.contains("overview TaskFlowDataProvider: [public_html/WEB-INF/adfc-config.xml, public_html/WEB-INF/order-flow.xml]"), output);
  }

  @Test
  public void whenTheFolderShowsWhichFlowsAndThatDiagramFilesAreHidden(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Path project = sample.getFolder().toPath();
    Files.delete(project.resolve("public_html/WEB-INF/adfc-config.xml"));
    Files.createDirectories(project.resolve("model/WEB-INF"));
    Files.writeString(project.resolve("model/WEB-INF/order-flow.adfc_diagram"), "<diagram/>");
    Files.writeString(project.resolve("model/WEB-INF/notes.txt"), "");
    String output = sample.run("navigator", "navigator model/WEB-INF");
    assertFalse(output.contains("Page Flows"), output);
    assertTrue(output.contains("navigator model/WEB-INF:\n  notes.txt\n"), output);
    assertFalse(output.contains("adfc_diagram"), output);
    // A mobile flow at the default name shows, by itself, in the folder.
    Files.writeString(project.resolve("public_html/ViewController-task-flow.xml"), "<mc-config xmlns=" +
      "\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition id=\"m\"/></mc-config>");
    output = sample.run("navigator");
    assertTrue(output.contains("  Page Flows\n    m ("), output);
    assertFalse(output.contains("order-flow ("), output);
  }
}
