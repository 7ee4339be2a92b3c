package oracle.adfdt.controller.adfc.source.addin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.adfdt.controller.adfc.bindings.addin.AdfcBindingsAddin;
import oracle.adfdt.controller.adfc.debug.addin.AdfcDebugAddin;
import oracle.adfdt.controller.adfc.diagram.addin.AdfcDiagramAddin;
import oracle.adfdt.controller.adfc.flateditor.addin.AdfcFlatEditorAddin;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.AddinManager;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AddinsStartTest
{
  @Test
  public void manifestLoadsTheAddinsAndTaskFlowFilesOpenAsTheirNodeType(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    for (Class<?> addin : new Class<?>[] { AdfcHeadlessAddin.class, AdfcSourceAddin.class, AdfcDiagramAddin.class,
                                           AdfcFlatEditorAddin.class, AdfcDebugAddin.class, AdfcBindingsAddin.class })
    {
      assertNotNull(AddinManager.getAddinManager().getAddin(addin), addin.getName());
    }
    String output = sample.run("open public_html/WEB-INF/order-flow.xml", "open public_html/WEB-INF/adfc-config.xml");
    String opened = "as AdfcConfigNode (" + AdfcSourceArb.getString(AdfcSourceArb.DOCUMENT_NAME) + ", icon ";
    assertEquals(2, output.split(java.util.regex.Pattern.quote(opened), -1).length - 1, output);
    assertTrue(sample.run("open public_html/review.jspx").contains("as JspSourceNode"));
  }
}
