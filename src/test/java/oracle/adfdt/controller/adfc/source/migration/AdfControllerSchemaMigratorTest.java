package oracle.adfdt.controller.adfc.source.migration;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfControllerSchemaMigratorTest
{
  @Test
  public void anOlderControllerProjectGainsTheSchemaLibrary(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    JProjectLibraries libraries = JProjectLibraries.getInstance(sample.getIde().getProject());
    // Without the controller runtime there is nothing to migrate.
    assertTrue(sample.run("migrate").contains("project migrated"));
    assertFalse(libraries.hasLibrary("ADF Controller Schema"));
    // A project set up before the schema library existed.
    libraries.addLibrary("ADF Controller Runtime");
    sample.run("migrate");
    assertTrue(libraries.hasLibrary("ADF Controller Schema"));
  }
}
