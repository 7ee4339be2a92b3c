package oracle.adfdt.controller.adfc.source.palette;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class LibraryTaskFlowPaletteTest
{
  @Test
  public void libraryTaskFlowsShowOnThePaletteAndDropAsCalls(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    try (ZipOutputStream jar = new ZipOutputStream(new FileOutputStream(new File(sample.getFolder(), "flows.jar"))))
    {
      jar.putNextEntry(new ZipEntry("META-INF/task-flow-registry.xml"));
      jar.write(("<task-flow-registry>" +
                 "<task-flow-descriptor path='WEB-INF/pay.xml' id='pay' type='task-flow-definition' display-name='Pay'/>" +
                 "<task-flow-descriptor path='WEB-INF/hid.xml' id='hid' type='task-flow-definition' library-internal='true'/>" +
                 "<task-flow-descriptor path='WEB-INF/tpl.xml' id='tpl' type='task-flow-template'/>" +
                 "</task-flow-registry>").getBytes(StandardCharsets.UTF_8));
    }
    String output = sample.run("open public_html/WEB-INF/adfc-config.xml", "palette", "library flows.jar", "palette",
                               "drop Pay", "save");
    // The page shows once the library is added, with the public task flow definition only.
    assertTrue(output.indexOf("page flows.jar") > output.indexOf("library flows.jar added"), output);
    assertTrue(output.contains("__TaskFlowPaletteItem-/WEB-INF/pay.xml#pay (Pay)"), output);
    assertFalse(output.contains("hid.xml") || output.contains("tpl.xml"), output);
    assertTrue(output.contains("drop Pay: "), output);
    String xml = sample.read("public_html/WEB-INF/adfc-config.xml");
    assertTrue(xml.contains("<task-flow-call id=\"pay\">\n    <task-flow-reference>\n" +
                            "      <document>/WEB-INF/pay.xml</document>\n      <id>pay</id>"), xml);
  }
}
