package oracle.adfdt.controller.adfc.source.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfControllerSchemaMigratorTest
{
  @Test
  public void anOlderControllerProjectGainsTheSchemaLibraryAndTheApplicationDescriptor(@TempDir Path dir) throws Exception
  {
    // Without the controller runtime there is nothing to migrate.
    SampleProject fresh = new SampleProject(dir.resolve("new"));
    assertTrue(fresh.run("migrate").contains("project migrated"));
    assertFalse(JProjectLibraries.getInstance(fresh.getIde().getProject()).hasLibrary("ADF Controller Schema"));
    assertFalse(Files.exists(dir.resolve("new/.adf/META-INF/weblogic-application.xml")));
    // A project set up before the schema library existed: its project file lists the runtime alone.
    Files.createDirectories(dir.resolve("old/ViewController"));
    Files.write(dir.resolve("old/ViewController/ViewController.jpr"), "ADF Controller Runtime\n".getBytes(StandardCharsets.UTF_8));
    SampleProject older = new SampleProject(dir.resolve("old"));
    String output = older.run("migrate", "save ViewController.jpr", "deploy war");
    assertEquals("ADF Controller Runtime\nADF Controller Schema\n", older.read("ViewController.jpr"));
    assertTrue(output.contains("implicitly deploying library ADF Controller Schema"), output);
    Path descriptor = dir.resolve("old/.adf/META-INF/weblogic-application.xml");
    assertTrue(new String(Files.readAllBytes(descriptor), StandardCharsets.UTF_8).contains("<weblogic-application "));
    // Migrated once, the project is left as it is.
    Files.delete(descriptor);
    older.run("migrate", "save ViewController.jpr");
    assertEquals("ADF Controller Runtime\nADF Controller Schema\n", older.read("ViewController.jpr"));
    assertFalse(Files.exists(descriptor));
  }
}
