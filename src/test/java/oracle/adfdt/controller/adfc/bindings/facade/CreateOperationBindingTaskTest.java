package oracle.adfdt.controller.adfc.bindings.facade;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdtinternal.model.ide.managers.finders.PageDefinitionFinderFactory;
import oracle.binding.meta.OperationDefinition;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.model.NodeFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CreateOperationBindingTaskTest
{
  @Test
  public void aMethodCallsPageDefinitionHoldsOnlyTheLastOperationDroppedOnIt(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    AdfcConfigNode node = (AdfcConfigNode)NodeFactory.findOrCreate(
      new File(sample.getFolder(), "public_html/WEB-INF/order-flow.xml").toURI().toURL());
    Context context = new Context(Ide.getActiveWorkspace(), Ide.getActiveProject());
    context.setNode(node);
    for (String operation : new String[] { "place", "cancel" })
    {
      OperationDefinition definition = new OperationDefinition()
      {
        public String getName()
        {
          return operation;
        }

        public int getOperationId()
        {
          return 5;
        }
      };
      assertEquals(operation, CreateOperationBindingTask.run(new DataControl("OrderService"), definition, context, node,
                                                             "order-flow", "placeOrder"));
    }
    String pageDefinition = "src/pageDefs/order_flow_order_flow_placeOrderPageDef.xml";
    sample.run("save src/DataBindings.cpx", "save " + pageDefinition);
    assertTrue(sample.read("src/DataBindings.cpx").contains(
      "<page path=\"/WEB-INF/order-flow.xml#order-flow@placeOrder\" usageId=\"pageDefs_order_flow_order_flow_placeOrderPageDef\"/>"));
    String bindings = sample.read(pageDefinition);
    assertTrue(bindings.contains("<action DataControl=\"OrderService\" MethodName=\"cancel\" id=\"cancel\"/>"), bindings);
    assertFalse(bindings.contains("place\""), bindings);
    // The data-binding design time finds it from any element inside the activity.
    org.w3c.dom.Node method = node.getXmlContext(Ide.getActiveProject()).getModel().getDocument()
      .getElementsByTagNameNS("*", "method").item(0);
    assertEquals("pageDefs.order_flow_order_flow_placeOrderPageDef",
                 PageDefinitionFinderFactory.getInstance().findPageDefinition(context, method).getFullName());
  }
}
