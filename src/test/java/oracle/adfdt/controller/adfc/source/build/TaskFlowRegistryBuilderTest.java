package oracle.adfdt.controller.adfc.source.build;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TaskFlowRegistryBuilderTest
{
  private static final String NS = "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\">";

  @Test
  public void buildWritesTheRegistryAndReportsAMalformedTaskFlow(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Files.writeString(sample.getFolder().toPath().resolve("public_html/WEB-INF/bad-flow.xml"),
                      NS + "\n<task-flow-definition id=\"bad\">\n<view id=\"v\">\n</task-flow-definition>\n</adfc-config>\n");
    String output = sample.run("build");
    assertTrue(output.contains("bad-flow.xml:4:3: "), output);
    String registry = sample.read("classes/META-INF/task-flow-registry.xml");
    // The default WEB-INF/adfc-config.xml is registered under META-INF; a bounded flow by its path.
    assertTrue(registry.contains("path=\"META-INF/adfc-config.xml\""), registry);
    assertTrue(registry.matches("(?s).*id=\"order-flow\"[^>]*path=\"WEB-INF/order-flow.xml\"[^>]*type=\"task-flow-definition\".*"), registry);
    assertFalse(registry.contains("bad"), registry);
  }

  @Test
  public void templatesTrainsVisibilityAndEmptyUnboundedFlows(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Path webInf = sample.getFolder().toPath().resolve("public_html/WEB-INF");
    Files.writeString(webInf.resolve("tmpl.xml"), NS + "<task-flow-template id=\"tmpl\"><visibility><library-internal/>" +
      "</visibility><input-parameter-definition><name>p</name></input-parameter-definition><train/>" +
      "<view id=\"v\"/></task-flow-template></adfc-config>");
    Files.createDirectories(webInf.resolve("sub"));
    Files.writeString(webInf.resolve("sub/adfc-config.xml"), NS + "<view id=\"w\"/></adfc-config>");
    Files.writeString(webInf.resolve("empty.xml"), NS + "</adfc-config>");
    sample.run("build");
    String registry = sample.read("classes/META-INF/task-flow-registry.xml");
    assertTrue(registry.matches("(?s).*id=\"tmpl\" library-internal=\"true\" path=\"WEB-INF/tmpl.xml\" train=\"true\" " +
                                "type=\"task-flow-template\".*<input-parameter name=\"p\"/>.*"), registry);
    // Only the default adfc-config.xml moves to META-INF; an unbounded flow with nothing in it is left out.
    assertTrue(registry.contains("path=\"WEB-INF/sub/adfc-config.xml\""), registry);
    assertFalse(registry.contains("empty.xml"), registry);
  }
}
