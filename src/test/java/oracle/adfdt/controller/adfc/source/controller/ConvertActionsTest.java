package oracle.adfdt.controller.adfc.source.controller;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ConvertActionsTest
{
  private static final String FLOW = "public_html/WEB-INF/p.xml";

  /** The sample with a bounded flow p whose view v shows the page /v.jspx, and files with the contents. */
  private static SampleProject sample(Path dir, String... files) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    write(sample, FLOW, "<task-flow-definition id=\"p\"><default-activity>v</default-activity>" +
                        "<view id=\"v\"><page>/v.jspx</page></view></task-flow-definition>");
    write(sample, "public_html/v.jspx", null);
    for (int i = 0; i < files.length; i += 2)
    {
      write(sample, files[i], files[i + 1]);
    }
    return sample;
  }

  private static void write(SampleProject sample, String path, String flow) throws Exception
  {
    Files.writeString(sample.getFolder().toPath().resolve(path), flow == null ? "<jsp:root xmlns:jsp=\"http://java.sun.com/JSP/Page\"/>" :
                      "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\">" + flow + "</adfc-config>");
  }

  @Test
  public void convertsPagesToFragmentsAndBackThenTheBoundedFlowWithFragmentsToAnUnboundedOne(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir);
    File page = new File(sample.getFolder(), "public_html/v.jspx");
    File fragment = new File(sample.getFolder(), "public_html/v.jsff");
    String output = sample.run("open " + FLOW, "action ConvertToTaskFlowWithPageFragments", "save");
    assertTrue(output.contains("ConvertToTaskFlowWithPageFragments: done"), output);
    assertTrue(fragment.exists() && !page.exists());
    String flow = sample.read(FLOW);
    assertTrue(flow.contains("<page>/v.jsff</page>") && flow.contains("<use-page-fragments/>"), flow);

    sample.run("action ConvertToTaskFlowWithPages", "save");
    assertTrue(page.exists() && !fragment.exists());
    flow = sample.read(FLOW);
    assertTrue(flow.contains("<page>/v.jspx</page>") && !flow.contains("use-page-fragments"), flow);

    sample.run("action ConvertToTaskFlowWithPageFragments", "action ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlow", "save");
    assertTrue(page.exists() && !fragment.exists());
    flow = sample.read(FLOW);
    assertFalse(flow.contains("task-flow-definition") || flow.contains("use-page-fragments"), flow);
    assertTrue(flow.contains("<page>/v.jspx</page>"), flow);
  }

  @Test
  public void convertsUnboundedFlowsToATemplateOrADefinitionAndABoundedFlowWithPagesToAnUnboundedOne(@TempDir Path dir)
    throws Exception
  {
    String unbounded = "<view id=\"start\"/>";
    SampleProject sample = sample(dir, "public_html/WEB-INF/one.xml", unbounded, "public_html/WEB-INF/two.xml", unbounded);
    sample.run("open public_html/WEB-INF/one.xml", "action ConvertToTaskFlowTemplate", "save",
               "open public_html/WEB-INF/two.xml", "action ConvertToTaskFlowDefinition", "save",
               "open " + FLOW, "action ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlow", "save");
    String template = sample.read("public_html/WEB-INF/one.xml");
    assertTrue(template.contains("<task-flow-template id=\"task-flow-template\">") &&
               template.contains("<default-activity>start</default-activity>"), template);
    assertTrue(sample.read("public_html/WEB-INF/two.xml").contains("<task-flow-definition id=\"task-flow-definition\">"));
    String flow = sample.read(FLOW);
    assertFalse(flow.contains("task-flow-definition"), flow);
    assertTrue(flow.contains("<view id=\"v\">") && new File(sample.getFolder(), "public_html/v.jspx").exists(), flow);
  }
}
