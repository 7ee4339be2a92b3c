package oracle.adfdt.controller.adfc.source.deploy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarFile;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.adfdt.controller.adfc.source.addin.AdfcTechnologyUtils;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfcConfigDeployerTest
{
  @Test
  public void deployingAWarAndALibrary(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.run("technology ADFc");
    // On this platform both conditions hold: the second call finds the libraries already selected.
    String output = sample.run("deploy war jboss");
    for (String library : AdfcTechnologyUtils.ADFC_RUNTIME_LIBRARIES)
    {
      assertEquals(1, output.split("library " + library, -1).length - 1, output);
    }
    try (JarFile war = new JarFile(new File(sample.getFolder(), "deploy/ViewController.war")))
    {
      // The WAR keeps adfc-config.xml where it is and leaves the registry out.
      assertNotNull(war.getEntry("WEB-INF/adfc-config.xml"));
      assertNull(war.getEntry("WEB-INF/classes/META-INF/task-flow-registry.xml"));
    }
    output = sample.run("deploy library");
    assertTrue(output.matches("(?s).*TaskFlowResourceServiceStrategy \\S+=true.*"), output);
    assertFalse(output.contains("library " + AdfcTechnologyUtils.ADFC_RUNTIME_LIBRARIES[0]), output);
    try (JarFile jar = new JarFile(new File(sample.getFolder(), "deploy/ViewController.jar")))
    {
      assertNotNull(jar.getEntry("META-INF/task-flow-registry.xml"));
      assertNotNull(jar.getEntry("META-INF/adfc-config.xml"));
      assertNull(jar.getEntry("WEB-INF/adfc-config.xml"));
    }
  }

  @Test
  public void aLibraryMovesCustomizationsWarnsOfConflictsAndWithoutTaskFlowsTurnsTheStrategyOff(@TempDir Path dir)
    throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Path web = sample.getFolder().toPath().resolve("public_html");
    Files.createDirectories(web.resolve("WEB-INF/mdssys/cust/site"));
    Files.writeString(web.resolve("WEB-INF/mdssys/cust/site/adfc-config.xml.xml"), "<mdx/>");
    Files.createDirectories(web.resolve("META-INF"));
    Files.writeString(web.resolve("META-INF/adfc-config.xml"), "<old/>");
    String output = sample.run("deploy library");
    assertTrue(output.contains("Moving WEB-INF/mdssys/cust/site/adfc-config.xml.xml to META-INF/mdssys/cust/site/adfc-config.xml.xml"), output);
    assertTrue(output.contains("Overwriting existing META-INF/adfc-config.xml"), output);
    try (JarFile jar = new JarFile(new File(sample.getFolder(), "deploy/ViewController.jar")))
    {
      assertTrue(new String(jar.getInputStream(jar.getEntry("META-INF/adfc-config.xml")).readAllBytes()).contains("home"));
    }
    // No task flows, no registry: the strategy is turned off.
    Files.delete(web.resolve("WEB-INF/adfc-config.xml"));
    Files.delete(web.resolve("WEB-INF/order-flow.xml"));
    Files.delete(sample.getFolder().toPath().resolve("classes/META-INF/task-flow-registry.xml"));
    output = sample.run("deploy library");
    assertTrue(output.matches("(?s).*TaskFlowResourceServiceStrategy \\S+=false.*"), output);
  }
}
