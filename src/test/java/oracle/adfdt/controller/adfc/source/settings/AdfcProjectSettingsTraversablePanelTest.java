package oracle.adfdt.controller.adfc.source.settings;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfcProjectSettingsTraversablePanelTest
{
  @Test
  public void theDefaultDirectoryIsWhereNewTaskFlowsGoAndMustLieBelowTheWebRoot(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    new File(sample.getFolder(), "public_html/WEB-INF/flows").mkdirs();
    String output = sample.run("settings directory=public_html/WEB-INF/flows");
    assertTrue(output.contains("WEB-INF/flows/\npage AdfcProjectSettingsTraversablePanel: committed"), output);
    // A folder outside the web root is refused and the setting stays.
    output = sample.run("settings directory=src", "wizard TaskFlowWizard");
    assertTrue(output.contains("AdfcProjectSettingsTraversablePanel: not committed"), output);
    assertTrue(new File(sample.getFolder(), "public_html/WEB-INF/flows/task-flow-definition.xml").isFile(), output);
  }
}
