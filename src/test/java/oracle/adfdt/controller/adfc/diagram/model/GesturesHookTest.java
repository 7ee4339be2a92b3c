package oracle.adfdt.controller.adfc.diagram.model;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.ide.extension.ElementName;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.ide.ExtensionRegistry;
import oracle.ide.extension.HashStructureHook;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GesturesHookTest
{
  private static final String FLOW = "public_html/WEB-INF/shop.xml";

  @Test
  public void unrealizedNodesOfferToCreateTheirReferentUnlessTheHookForbidsIt(@TempDir Path dir) throws Exception
  {
    new SampleProject(dir);
    // The manifest's hook allows both gestures.
    assertSame(AdfcSourceActions.ACTION_CREATE_REFERENT_PAGE_OR_PAGE_FRAGMENT, new ViewNode().getDefaultAction());
    assertSame(AdfcSourceActions.ACTION_CREATE_REFERENT_TASK_FLOW_DEFINITION, new TaskFlowCallNode().getDefaultAction());
    HashStructureHook hook = (HashStructureHook)ExtensionRegistry.getExtensionRegistry().getHook(
      new ElementName("http://xmlns.oracle.com/ide/customization", "adf-page-flow-gestures"));
    hook.getHashStructure().putString("allow-new-page", "false");
    hook.getHashStructure().putString("allow-new-task-flow", "false");
    assertNull(new ViewNode().getDefaultAction());
    assertNull(new TaskFlowCallNode().getDefaultAction());
  }

  private static SampleProject shop(Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    sample.write(FLOW, "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition id=\"shop\">" +
                 "<view id=\"review\"><page>/review.jspx</page></view><view id=\"cart\"><page>/cart.jspx</page></view>" +
                 "</task-flow-definition></adfc-config>");
    sample.run("open " + FLOW, "editor diagram");
    return sample;
  }

  @Test
  public void doubleClickOpensAViewsPageOrCreatesIt(@TempDir Path dir) throws Exception
  {
    SampleProject sample = shop(dir);
    String output = sample.run("diagram open review", "diagram open cart");
    assertTrue(output.contains("GoToPageOrPageFragment: done\n  went to public_html/review.jspx"), output);
    assertTrue(output.contains("CreateReferentPageOrPageFragment: done"), output);
    assertTrue(Files.exists(sample.getFolder().toPath().resolve("public_html/cart.jspx")));
  }

  @Test
  public void aCustomizingExtensionsManifestTurnsTheNewPageAndPageDefinitionGesturesOff(@TempDir Path dir) throws Exception
  {
    Path custom = Files.createDirectories(dir.resolve("custom/META-INF"));
    Files.writeString(custom.resolve("extension.xml"), "<extension id=\"custom\"><hooks><hook namespace=" +
      "\"http://xmlns.oracle.com/ide/customization\" element=\"adf-page-flow-gestures\"><allow-new-page>false" +
      "</allow-new-page><allow-new-page-definition>false</allow-new-page-definition></hook></hooks></extension>");
    Files.createDirectories(dir.resolve("project"));
    ClassLoader loader = Thread.currentThread().getContextClassLoader();
    Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { dir.resolve("custom").toUri().toURL() }, loader));
    try
    {
      SampleProject sample = shop(dir.resolve("project"));
      String output = sample.run("diagram open cart", "drop datacontrol:OrderService.placeOrder shop");
      assertTrue(output.contains("diagram open cart: no default action"), output);
      // A data control's method would make a page definition: the drop is refused and makes none.
      assertTrue(output.contains("OrderService.placeOrder: Drop Data Control Method on Task Flow failed"), output);
      assertFalse(Files.exists(sample.getFolder().toPath().resolve("src/DataBindings.cpx")));
    }
    finally
    {
      Thread.currentThread().setContextClassLoader(loader);
    }
  }
}
