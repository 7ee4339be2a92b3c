package oracle.adfdt.controller.adfc.source.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ContextMenusTest
{
  private static final String ACTIONS = "oracle.adfdt.controller.adfc.source.controller.";

  private static void write(SampleProject sample, String name, String content) throws Exception
  {
    Files.writeString(sample.getFolder().toPath().resolve("public_html/WEB-INF/" + name), content);
  }

  /** The menu's item lines (labels shortened to the action ids), one a line, submenu items indented. */
  private static String menu(SampleProject sample, String... commands)
  {
    String[] session = java.util.Arrays.copyOf(commands, commands.length + 1);
    session[commands.length] = "menu";
    String output = sample.run(session);
    output = output.substring(output.lastIndexOf(" menu: "));
    return output.substring(output.indexOf('\n') + 1).replaceAll("(?m)^( +)[^\\[\\n]*\\[" + ACTIONS.replace(".", "\\.") + "(\\w+)\\]", "$1$2");
  }

  @Test
  public void theDiagramsMenuOffersTheActionsThatFitTheFlowAndTheSelection(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String menu = menu(sample, "open public_html/WEB-INF/order-flow.xml", "editor diagram");
    assertTrue(menu.startsWith("  GoToBasedOnTemplate (disabled)\n  GoToDefaultActivity\n  GoToExceptionHandler (disabled)\n"), menu);
    assertTrue(menu.contains("  Train\n    CreateTrain\n  ConvertFromBoundedTaskFlowWithPagesToUnboundedTaskFlow\n" +
                             "  ConvertToTaskFlowWithPageFragments\n  ExtractTaskFlow (disabled)\n  GoToAuthorizationEditor\n"), menu);
    assertFalse(menu.contains("  Mark Activity"), menu);

    menu = menu(sample, "select review");
    assertTrue(menu.contains("  GoToPage\n  Mark Activity\n    MarkDefaultActivity (disabled)\n    MarkExceptionHandler\n" +
                             "  Unmark Activity\n    UnmarkDefaultActivity\n    UnmarkExceptionHandler (disabled)\n"), menu);
    assertTrue(menu.contains("[breakpoint.toggle]") && !menu.contains("[breakpoint.edit]"), menu);
    menu = menu(sample, "action breakpoint.toggle");
    assertTrue(menu.contains("[breakpoint.toggle]\n") && menu.contains("[breakpoint.disable]\n") && menu.contains("[breakpoint.edit]\n"), menu);

    // The only train stop can't move; an activity that is no stop offers only the train's removal.
    menu = menu(sample, "action CreateTrain");
    assertTrue(menu.contains("  Train\n    MoveForwardInTrain (disabled)\n    MoveToFrontOfTrain (disabled)\n" +
                             "    MoveBackwardInTrain (disabled)\n    MoveToBackOfTrain (disabled)\n    RemoveTrain\n"), menu);
    menu = menu(sample, "select placeOrder");
    assertTrue(menu.contains("  GoToMethod") && menu.contains("  Train\n    RemoveTrain\n"), menu);
    // The item is clicked, though its action disables it as it runs.
    String output = sample.run("menu editor Mark Activity/Default Activity", "menu");
    assertTrue(output.startsWith("editor menu: Mark Activity/Default Activity clicked\n") &&
               output.contains("MarkDefaultActivity] (disabled)"), output);
  }

  @Test
  public void conversionsAndReferentsFollowTheFlowsKindAndTheActivitysTarget(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    write(sample, "other.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><view id=\"v\"/></adfc-config>");
    write(sample, "frag.xml", "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition id=\"f\">" +
                              "<view id=\"v\"/><task-flow-call id=\"c\"/><use-page-fragments/></task-flow-definition></adfc-config>");
    write(sample, "nmc.xml", "<mc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition id=\"n\">" +
                             "<view id=\"v\"/></task-flow-definition></mc-config>");
    String other = menu(sample, "open public_html/WEB-INF/other.xml", "editor diagram");
    assertTrue(other.contains("  ConvertToTaskFlowDefinition\n  ConvertToTaskFlowTemplate\n"), other);
    String config = menu(sample, "open public_html/WEB-INF/adfc-config.xml", "editor diagram");
    assertFalse(config.contains("ConvertTo"), config);

    String fragments = menu(sample, "open public_html/WEB-INF/frag.xml", "select v", "editor diagram");
    assertTrue(fragments.startsWith("  CreateReferentPageFragment\n"), fragments);
    assertTrue(fragments.contains("  ConvertFromBoundedTaskFlowWithPageFragmentsToUnboundedTaskFlow\n  ConvertToTaskFlowWithPages\n"), fragments);
    assertTrue(menu(sample, "select c").startsWith("  CreateReferentTaskFlowDefinition\n"));

    String nmc = menu(sample, "open public_html/WEB-INF/nmc.xml", "select v", "editor diagram");
    assertFalse(nmc.contains("Train") || nmc.contains("ExceptionHandler") || nmc.contains("Convert") ||
                nmc.contains("Extract") || nmc.contains("breakpoint"), nmc);
  }

  @Test
  public void theNavigatorOffersAuthorizationForBoundedFlowsAndGenerationForFacesConfig(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    write(sample, "faces-config.xml", "<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\"/>");
    assertEquals("  GoToAuthorizationEditor\n", menu(sample, "open public_html/WEB-INF/order-flow.xml", "menu navigator")
                 .replace("menu navigator", ""));
    String output = sample.run("menu navigator", "open public_html/WEB-INF/adfc-config.xml", "menu navigator",
                               "menu editor", "open public_html/WEB-INF/faces-config.xml", "menu navigator");
    assertTrue(output.contains("adfc-config.xml as AdfcConfigNode (ADF Task Flow, icon task_flow_definition.png)\n" +
                               "navigator menu: 0 item(s)\neditor menu: 0 item(s)\n"), output);
    assertTrue(output.endsWith("navigator menu: 1 item(s)\n  Generate ADF Task Flow... [" + ACTIONS + "CreateTaskFlowFromFacesConfig]\n"), output);
  }

  @Test
  public void theFacesConfigsItemGeneratesATaskFlowFromItsRulesAndBeans(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    write(sample, "faces-config.xml", "<faces-config xmlns=\"http://java.sun.com/xml/ns/javaee\"><managed-bean>" +
          "<managed-bean-name>cart</managed-bean-name><managed-bean-class>sample.OrderBean</managed-bean-class>" +
          "<managed-bean-scope>session</managed-bean-scope></managed-bean><navigation-rule><from-view-id>/a.jspx</from-view-id>" +
          "<navigation-case><from-outcome>go</from-outcome><to-view-id>/b.jspx</to-view-id></navigation-case>" +
          "<navigation-case><from-outcome>help</from-outcome><to-view-id>/c.jspx</to-view-id></navigation-case>" +
          "</navigation-rule></faces-config>");
    String output = sample.run("open public_html/WEB-INF/faces-config.xml", "menu navigator Generate ADF Task Flow...",
                               "save public_html/WEB-INF/task-flow-definition.xml");
    assertTrue(output.contains("navigator menu: Generate ADF Task Flow... clicked\n"), output);
    String xml = sample.read("public_html/WEB-INF/task-flow-definition.xml").replaceAll(">\\s+<", "><");
    assertTrue(xml.contains("<view id=\"a_jspx\"><page>/a.jspx</page></view>") && xml.contains("<view id=\"c_jspx\">"), xml);
    assertTrue(xml.contains("<control-flow-rule><from-activity-id>a_jspx</from-activity-id><control-flow-case>" +
                            "<from-outcome>go</from-outcome><to-activity-id>b_jspx</to-activity-id></control-flow-case>" +
                            "<control-flow-case><from-outcome>help</from-outcome><to-activity-id>c_jspx</to-activity-id>"), xml);
    assertTrue(xml.contains("<managed-bean><managed-bean-name>cart</managed-bean-name>" +
                            "<managed-bean-class>sample.OrderBean</managed-bean-class><managed-bean-scope>session"), xml);
  }
}
