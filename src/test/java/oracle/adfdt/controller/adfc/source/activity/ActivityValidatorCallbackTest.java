package oracle.adfdt.controller.adfc.source.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.file.Path;

import oracle.adfdt.controller.adfc.TinyTaskFlow;
import oracle.adfdt.controller.adfc.source.facade.SetActivityIdTask;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.bali.xml.model.XmlCommitException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;

public class ActivityValidatorCallbackTest
{
  @Test
  public void editsGivingADuplicateOrNonUrlSafeActivityIdAreRefused(@TempDir Path dir) throws Exception
  {
    TinyTaskFlow flow = new TinyTaskFlow(dir);
    Element b = flow.element("view", "b");
    BoundedTaskFlow taskFlow = new BoundedTaskFlow(flow.model, flow.element("task-flow-definition", null));
    // Through the project's facade task: both renames are rolled back, a plain one commits.
    SetActivityIdTask.run(flow.model, taskFlow, "b", "a");
    SetActivityIdTask.run(flow.model, taskFlow, "b", "b c");
    assertEquals("b", b.getAttribute("id"));
    SetActivityIdTask.run(flow.model, taskFlow, "b", "d");
    assertEquals("d", b.getAttribute("id"));
    // The refusal is the activity validator's report.
    for (String[] edit : new String[][] { { "a", AdfcSourceArb.format(179, "a") }, { "d e", AdfcSourceArb.format(193, "d e") } })
    {
      flow.model.startTransaction("rename");
      new Activity(flow.model, b).setId(edit[0]);
      assertEquals(edit[1], assertThrows(XmlCommitException.class, flow.model::commitTransaction).getMessage());
      assertEquals("d", b.getAttribute("id"));
    }
  }
}
