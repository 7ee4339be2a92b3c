package oracle.adfdt.controller.adfc.source.controller;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class CreateReferentActionsTest
{
  private static final String FLOW = "public_html/WEB-INF/r.xml";

  private static SampleProject sample(Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    Files.writeString(sample.getFolder().toPath().resolve(FLOW),
                      "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\"><task-flow-definition id=\"r\">" +
                      "<view id=\"home\"/><view id=\"part\"><page>/part.jsff</page></view>" +
                      "<task-flow-call id=\"pay\"/><task-flow-call id=\"order\"><task-flow-reference>" +
                      "<document>/WEB-INF/order-flow.xml</document><id>order-flow</id></task-flow-reference></task-flow-call>" +
                      "</task-flow-definition></adfc-config>");
    sample.run("open " + FLOW);
    return sample;
  }

  @Test
  public void createsTheMissingPageFragmentAndTaskFlowAndPointsTheActivitiesAtThem(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir);
    String output = sample.run("select home", "action CreateReferentPageOrPageFragment", "select part",
                               "action CreateReferentPageOrPageFragment", "select pay",
                               "action CreateReferentTaskFlowDefinition", "save");
    assertTrue(output.contains("CreateReferentPageOrPageFragment: done") && output.contains("CreateReferentTaskFlowDefinition: done"), output);
    File web = new File(sample.getFolder(), "public_html");
    assertTrue(new File(web, "home.jspx").exists() && new File(web, "part.jsff").exists());
    String flow = sample.read(FLOW);
    assertTrue(flow.contains("<page>/home.jspx</page>"), flow);
    assertTrue(flow.contains("<document>/WEB-INF/pay.xml</document>") && flow.contains("<id>pay</id>"), flow);
    assertTrue(sample.read("public_html/WEB-INF/pay.xml").contains("<task-flow-definition id=\"pay\""));
  }

  @Test
  public void nothingIsCreatedForAReferentThatExists(@TempDir Path dir) throws Exception
  {
    SampleProject sample = sample(dir);
    String output = sample.run("select order", "action CreateReferentTaskFlowDefinition", "select home",
                               "action CreateReferentPage", "action CreateReferentPage", "action CreateReferentPageFragment");
    assertTrue(output.contains("CreateReferentTaskFlowDefinition: disabled"), output);
    assertTrue(output.contains("CreateReferentPage: done\n") && output.contains("CreateReferentPage: disabled") &&
               output.contains("CreateReferentPageFragment: disabled"), output);
  }
}
