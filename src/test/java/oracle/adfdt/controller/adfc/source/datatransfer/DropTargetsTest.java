package oracle.adfdt.controller.adfc.source.datatransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class DropTargetsTest
{
  @Test
  public void dropsLandOnTheInnermostAcceptingElement(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    // On a view the page replaces the view's page; a Java file has no operation.
    String output = sample.run("open public_html/WEB-INF/adfc-config.xml", "select home", "drop public_html/review.jspx",
                               "drop src/sample/OrderBean.java", "save");
    assertTrue(output.contains("drop src/sample/OrderBean.java: no operation applies"), output);
    String xml = sample.read("public_html/WEB-INF/adfc-config.xml");
    assertTrue(xml.contains("<view id=\"home\">\n    <page>/review.jspx</page>") && !xml.contains("/home.jspx"), xml);
    // In a bounded flow the page goes into the task flow under an id not yet taken, also when it
    // is dropped on a method call (which takes no page).
    sample.run("open public_html/WEB-INF/order-flow.xml", "drop public_html/review.jspx order-flow",
               "drop public_html/review.jspx placeOrder", "save");
    xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("    <view id=\"review1\">\n      <page>/review.jspx</page>\n    </view>\n" +
                            "    <view id=\"review2\">"), xml);
    assertEquals(1, xml.split("<task-flow-definition", -1).length - 1, xml);
  }

  @Test
  public void dataControlDropsMakeMethodCallsThatInvokeTheirOperationBindings(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String pageDefinitions = "src/pageDefs/order_flow_order_flow_";
    // A method and a built-in operation on the task flow; a method on a method call rebinds it, and
    // a method call's page definition holds only the binding dropped last.
    String output = sample.run("open public_html/WEB-INF/order-flow.xml",
                               "drop datacontrol:OrderService.placeOrder order-flow", "drop datacontrol:OrderService.orders.Next order-flow",
                               "drop datacontrol:OrderService.placeOrder placeOrder", "drop datacontrol:OrderService.orders.Next placeOrder1",
                               "save", "save src/DataBindings.cpx", "save " + pageDefinitions + "placeOrderPageDef.xml",
                               "save " + pageDefinitions + "placeOrder1PageDef.xml");
    assertTrue(output.contains("OrderService.placeOrder: Drop Data Control Method on Method Call\n"), output);
    String xml = sample.read("public_html/WEB-INF/order-flow.xml");
    assertTrue(xml.contains("<method-call id=\"placeOrder\">\n      <method>#{bindings.placeOrder.execute}</method>\n" +
                            "      <outcome>\n        <fixed-outcome>placed</fixed-outcome>"), xml);
    assertTrue(xml.contains("<method-call id=\"next\">\n      <method>#{bindings.Next.execute}</method>\n" +
                            "      <outcome>\n        <fixed-outcome>Next</fixed-outcome>"), xml);
    assertTrue(sample.read("src/DataBindings.cpx").contains("<page path=\"/WEB-INF/order-flow.xml#order-flow@next\" " +
                                                            "usageId=\"pageDefs_order_flow_order_flow_nextPageDef\"/>"));
    String bindings = sample.read(pageDefinitions + "placeOrderPageDef.xml");
    assertTrue(bindings.contains("<action DataControl=\"OrderService\" MethodName=\"placeOrder\" id=\"placeOrder\">\n" +
                                 "      <parameter id=\"item\" type=\"java.lang.String\"/>"), bindings);
    bindings = sample.read(pageDefinitions + "placeOrder1PageDef.xml");
    assertTrue(bindings.contains("<action IterBinding=\"ordersIterator\" id=\"Next\"/>") && !bindings.contains("placeOrder\""), bindings);
    // The audit knows bindings at a method call with a page definition, as far as its binding ids: an
    // unknown id is reported, and so is bindings at a method call that has no page definition.
    sample.write("public_html/WEB-INF/other-flow.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\">" +
                 "<method-call id=\"m\"><method>#{bindings.placeOrder.execute}</method></method-call></adfc-config>");
    output = sample.run("select next", "inspector method #{bindings.nosuch.execute}",
                        "audit public_html/WEB-INF/order-flow.xml public_html/WEB-INF/other-flow.xml");
    assertTrue(output.matches("(?s).*audit: 2 report\\(s\\)\n  1\\. \\S+ELUnknownToken at order-flow\\.xml:\\d+:\\d+ \\[nosuch\\] .*" +
                              "\n  2\\. \\S+ELUnknownToken at other-flow\\.xml:1:\\d+ \\[bindings\\] .*"), output);
  }
}
