package oracle.adfdt.controller.adfc.diagram.model;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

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
}
