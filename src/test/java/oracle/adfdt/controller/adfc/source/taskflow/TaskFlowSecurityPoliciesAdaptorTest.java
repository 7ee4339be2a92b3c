package oracle.adfdt.controller.adfc.source.taskflow;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Bounded task flows as the security policies' permission targets, with their pages and page definitions. */
public class TaskFlowSecurityPoliciesAdaptorTest
{
  @Test
  public void listsTheBoundedTaskFlowsWithTheirPagesAndPageDefinitions(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.write("src/DataBindings.cpx", "<application xmlns=\"http://xmlns.oracle.com/adfm/application\" id=\"DataBindings\">" +
      "<pageMap><page path=\"/review.jspx\" usageId=\"r\"/>" +
      "<page path=\"/WEB-INF/order-flow.xml#order-flow@placeOrder\" usageId=\"p\"/></pageMap><pageDefinitionUsages>" +
      "<page id=\"r\" path=\"sample.reviewPageDef\"/><page id=\"p\" path=\"sample.placePageDef\"/></pageDefinitionUsages></application>");
    for (String name : new String[] {"review", "place"})
    {
      sample.write("src/sample/" + name + "PageDef.xml", "<pageDefinition xmlns=\"http://xmlns.oracle.com/adfm/uimodel\" id=\"" +
                   name + "PageDef\" Package=\"sample\"/>");
    }
    sample.write("public_html/WEB-INF/flows/other.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">" +
      "<task-flow-definition id=\"other\"><view id=\"v\"><page>/missing.jspx</page></view></task-flow-definition></adfc-config>");
    String output = sample.run("security");
    assertTrue(output.contains("security taskflow (TaskFlowResourceType): 2 target(s)\n"), output);
    assertTrue(output.contains("  other /WEB-INF/flows/other.xml#other /WEB-INF/flows: public_html/missing.jspx\n"), output);
    assertTrue(output.contains("  order-flow /WEB-INF/order-flow.xml#order-flow /WEB-INF: src/sample/placePageDef.xml " +
                               "src/sample/reviewPageDef.xml\n"), output);
    // The resource grant finder offers the same task flows as grantable resources.
    assertTrue(output.contains("resource grants TaskFlowResourceInstanceFinder: 2 instance(s)\n"), output);
    assertTrue(output.contains("  order-flow(/WEB-INF) /WEB-INF/order-flow.xml#order-flow\n"), output);
  }

  @Test
  public void aProjectWithoutAPageMapListsItsBoundedTaskFlow(@TempDir Path dir) throws Exception
  {
    String output = new SampleProject(dir).run("security");
    assertTrue(output.contains("security taskflow (TaskFlowResourceType): 1 target(s)\n" +
                               "  order-flow /WEB-INF/order-flow.xml#order-flow /WEB-INF: public_html/review.jspx\n"), output);
  }
}
