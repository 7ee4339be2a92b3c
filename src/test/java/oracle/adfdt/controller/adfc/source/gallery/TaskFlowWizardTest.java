package oracle.adfdt.controller.adfc.source.gallery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class TaskFlowWizardTest
{
  private static final String WEB_INF = "public_html/WEB-INF/";

  @Test
  public void theFourGalleryWizardsCreateTheirTaskFlows(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("wizard TaskFlowWizard fileName=flow.xml createTrain=true",
                               "wizard TaskFlowWizard fileName=orders.xml taskFlowId=order-entry",
                               "wizard TaskFlowTemplateWizard createWithPageFragments=false",
                               "wizard NMCBoundedTaskFlowWizard fileName=mobile.xml", "wizard NMCUnboundedTaskFlowWizard");
    assertEquals(5, output.split(": finished").length - 1, output);
    String flow = sample.read(WEB_INF + "flow.xml");
    assertTrue(flow.contains("<task-flow-definition id=\"flow\">\n    <use-page-fragments/>\n    <train/>"), flow);
    // The id typed after the file name is kept.
    assertTrue(sample.read(WEB_INF + "orders.xml").contains("<task-flow-definition id=\"order-entry\">"));
    String template = sample.read(WEB_INF + "task-flow-template.xml");
    assertTrue(template.contains("<task-flow-template id=\"task-flow-template\"/>"), template);
    assertTrue(sample.read("public_html/mobile.xml").contains("<mc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">\n  <task-flow-definition id=\"mobile\"/>"));
    assertTrue(sample.read("public_html/mc-config.xml").contains("<mc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"/>"));
    // The new task flow brought the technology into the project.
    assertTrue(sample.read(WEB_INF + "web.xml").contains("<filter-class>oracle.adf.share.http.ServletADFFilter</filter-class>"));
  }

  @Test
  public void unboundedFlowsAreRegisteredAndFlowsFollowTheirTemplate(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String output = sample.run("wizard TaskFlowWizard createAsBoundedTaskFlow=false fileName=more-config.xml",
                               "wizard TaskFlowWizard createAsBoundedTaskFlow=false",
                               "save " + WEB_INF + "adfc-config.xml",
                               "wizard TaskFlowTemplateWizard fileName=base.xml createTrain=true createWithPageFragments=false",
                               "wizard TaskFlowWizard fileName=ref.xml basedOnTemplateFileName=/WEB-INF/base.xml basedOnTemplateId=base",
                               "wizard TaskFlowWizard fileName=copy.xml createWithPageFragments=false basedOnTemplateFileName=/WEB-INF/base.xml basedOnTemplateId=base templateByReference=false");
    assertEquals(5, output.split(": finished").length - 1, output);
    assertTrue(sample.read(WEB_INF + "more-config.xml").contains("<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\"/>"));
    // Unchecking "bounded" on the page gives the unbounded flow's default name.
    assertTrue(sample.read(WEB_INF + "adfc-config1.xml").contains("<adfc-config "));
    assertTrue(sample.read(WEB_INF + "adfc-config.xml").contains("<metadata-resource>/WEB-INF/more-config.xml</metadata-resource>"));
    String ref = sample.read(WEB_INF + "ref.xml");
    assertTrue(ref.contains("<template-reference>\n      <document>/WEB-INF/base.xml</document>\n      <id>base</id>"), ref);
    assertFalse(ref.contains("<train/>"), ref);
    String copy = sample.read(WEB_INF + "copy.xml");
    assertTrue(copy.contains("<task-flow-definition id=\"copy\">\n    <train/>\n  </task-flow-definition>"), copy);
  }

  @Test
  public void refusesExistingFilesBadIdsAndFoldersOutsideTheWebRoot(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String before = sample.read(WEB_INF + "order-flow.xml");
    String output = sample.run("wizard TaskFlowWizard fileName=order-flow.xml", "wizard TaskFlowWizard fileName=bad%20id.xml",
                               "wizard TaskFlowWizard fileName=.flow.xml", "wizard TaskFlowWizard directory=src/ fileName=flow.xml");
    assertEquals(4, output.split(": cancelled").length - 1, output);
    assertEquals(before, sample.read(WEB_INF + "order-flow.xml"));
    assertFalse(new File(sample.getFolder(), WEB_INF + "bad%20id.xml").exists());
    assertFalse(new File(sample.getFolder(), "src/flow.xml").exists());
  }
}
