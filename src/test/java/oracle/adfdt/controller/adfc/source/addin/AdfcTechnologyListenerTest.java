package oracle.adfdt.controller.adfc.source.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.jdeveloper.model.JProjectLibraries;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AdfcTechnologyListenerTest
{
  private static final String WEB_XML = "public_html/WEB-INF/web.xml";
  private static final String FILTER = "<filter-class>oracle.adf.share.http.ServletADFFilter</filter-class>";

  @Test
  public void addingTheTechnologySetsUpTheProject(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    new File(sample.getFolder(), "public_html/WEB-INF/adfc-config.xml").delete();
    assertTrue(sample.run("technology ADFc").contains("technology ADFc in the project"));
    assertTrue(sample.read("public_html/WEB-INF/adfc-config.xml").contains("<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\"/>"));
    assertTrue(sample.read(WEB_XML).contains("<filter-name>ServletADFFilter</filter-name>\n    " + FILTER));
    assertTrue(new File(dir.toFile(), ".adf/META-INF/adf-config.xml").exists());
    JProjectLibraries libraries = JProjectLibraries.getInstance(sample.getIde().getProject());
    assertTrue(libraries.hasLibrary("ADF Controller Runtime") && libraries.hasLibrary("MDS Runtime"));
  }

  @Test
  public void theFilterIsMappedToTheFacesServletOnceOrGivesWayToTheBindingFilter(@TempDir Path dir) throws Exception
  {
    SampleProject faces = project(dir.resolve("faces"), "<servlet><servlet-name>Faces</servlet-name>" +
      "<servlet-class>javax.faces.webapp.FacesServlet</servlet-class></servlet><filter-mapping>" +
      "<filter-name>ServletADFFilter</filter-name><servlet-name>Faces</servlet-name><dispatcher>INCLUDE</dispatcher>" +
      "<dispatcher>FORWARD</dispatcher></filter-mapping>");
    // A new task flow adds the technology a second time.
    faces.run("technology ADFc", "wizard TaskFlowWizard");
    String webXml = faces.read(WEB_XML);
    assertEquals(1, webXml.split(FILTER, -1).length - 1, webXml);
    assertTrue(webXml.contains("<dispatcher>INCLUDE</dispatcher>\n    <dispatcher>FORWARD</dispatcher>\n    <dispatcher>REQUEST</dispatcher>\n  </filter-mapping>\n</web-app>"), webXml);

    SampleProject binding = project(dir.resolve("binding"), "<filter><filter-name>adf</filter-name>" + FILTER + "</filter>" +
      "<filter><filter-name>b</filter-name><filter-class>oracle.adf.model.servlet.ADFBindingFilter</filter-class></filter>" +
      "<filter-mapping><filter-name>adf</filter-name><url-pattern>/*</url-pattern></filter-mapping>");
    binding.run("technology ADFc");
    webXml = binding.read(WEB_XML);
    assertFalse(webXml.contains(FILTER) || webXml.contains("filter-mapping"), webXml);
    assertTrue(webXml.contains("ADFBindingFilter"), webXml);
  }

  @Test
  public void aLibraryWithTaskFlowsBringsTheTechnology(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    jar(new File(sample.getFolder(), "plain.jar"), "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n");
    jar(new File(sample.getFolder(), "flows.jar"), "META-INF/task-flow-registry.xml", "<task-flow-registry>" +
      "<task-flow-descriptor path=\"WEB-INF/f.xml\" id=\"f\" type=\"task-flow-definition\"/></task-flow-registry>");
    assertTrue(sample.run("library plain.jar").contains("0 task flow(s)"));
    assertFalse(new File(sample.getFolder(), WEB_XML).exists());
    assertTrue(sample.run("library flows.jar").contains("1 task flow(s)"));
    assertTrue(sample.read(WEB_XML).contains(FILTER));
  }

  private static SampleProject project(Path dir, String webApp) throws Exception
  {
    Files.createDirectories(dir);
    SampleProject sample = new SampleProject(dir);
    Files.write(new File(sample.getFolder(), WEB_XML).toPath(), ("<web-app xmlns=\"http://java.sun.com/xml/ns/javaee\" " +
      "version=\"2.5\">" + webApp + "</web-app>").getBytes(StandardCharsets.UTF_8));
    return sample;
  }

  private static void jar(File file, String entry, String text) throws Exception
  {
    try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file)))
    {
      out.putNextEntry(new ZipEntry(entry));
      out.write(text.getBytes(StandardCharsets.UTF_8));
    }
  }
}
