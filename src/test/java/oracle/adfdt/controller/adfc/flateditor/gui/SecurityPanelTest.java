package oracle.adfdt.controller.adfc.flateditor.gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Path;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.NodeFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class SecurityPanelTest
{
  @Test
  public void defaultsThePermissionToTheTaskFlowsName(@TempDir Path dir) throws Exception
  {
    SampleProject sample = new SampleProject(dir);
    String file = "public_html/WEB-INF/order-flow.xml";
    XMLSourceNode node = (XMLSourceNode)NodeFactory.findOrCreate(new File(sample.getFolder(), file).toURI().toURL());
    // The task flow's security panel, as its property form shows it.
    SecurityPanel panel = new SecurityPanel(node.getXmlContext(sample.getIde().getProject()).getActiveView(), false);
    assertArrayEquals(new String[] {"/WEB-INF/order-flow.xml#order-flow"}, panel.getModel().getDefaultPermissionNames());
    panel.getModel().setPermissionClassName("oracle.adf.controller.security.TaskFlowPermission");
    sample.run("save " + file);
    String text = sample.read(file);
    assertTrue(text.contains("<security>\n      <permission permissionClass=\"oracle.adf.controller.security.TaskFlowPermission\" " +
                             "target=\"/WEB-INF/order-flow.xml#order-flow\"/>"), text);
  }
}
