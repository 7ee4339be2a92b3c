package oracle.adfdt.controller.adfc.source.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import oracle.adfdt.controller.adfc.SampleProject;
import oracle.adfdt.controller.adfc.TinyTaskFlow;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.FindUsagesCallback;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;
import oracle.ide.Ide;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class ActivityIdDeclarationTest
{
  @Test
  public void findUsagesOfAnActivityIdFindsTheControlFlowCasesNamingIt(@TempDir Path dir) throws Exception
  {
    TinyTaskFlow flow = new TinyTaskFlow(dir);
    Collection<Declaration> declarations =
      DependencyUtils.getDeclarations(flow.context, flow.element("view", "b").getAttributeNode("id"));
    assertEquals(1, declarations.size());
    Declaration declaration = declarations.iterator().next();
    assertTrue(declaration instanceof ActivityIdDeclaration, declaration.toString());
    DependencyContext dependencyContext = new JDevDependencyContext(new Context(Ide.getActiveWorkspace(), flow.ide.getProject()));
    FindUsagesCallback callback = new FindUsagesCallback();
    declaration.findUsages(dependencyContext, callback);
    // Only the two cases' to-activity-id elements name "b".
    List<String> found = new ArrayList<>();
    for (Reference reference : callback.getReferences())
    {
      assertTrue(reference instanceof ActivityIdReference, reference.toString());
      found.add(reference.getValue(dependencyContext));
    }
    assertEquals(List.of("b", "b"), found);
  }

  @Test
  public void findUsagesAndRenameReachTheTaskFlowCallsInAnotherFile(@TempDir Path dir) throws Exception
  {
    String config = "public_html/WEB-INF/adfc-config.xml";
    String call = "<task-flow-reference><document>/WEB-INF/order-flow.xml</document><id>order-flow</id></task-flow-reference>";
    SampleProject sample = new SampleProject(dir);
    sample.write(config, "<adfc-config xmlns=\"http://xmlns.oracle.com/adf/controller\" version=\"1.2\">\n" +
                 "<view id=\"home\"/>\n<task-flow-call id=\"callOrder\">" + call + "</task-flow-call>\n" +
                 "<task-flow-call id=\"callAgain\">" + call + "</task-flow-call>\n</adfc-config>\n");
    String out = sample.run("open public_html/WEB-INF/order-flow.xml", "usages order-flow", "rename order-flow shop-flow");
    assertTrue(out.contains("2 reference(s)\n  " + config + ":3 <id>order-flow</id>\n  " + config + ":4 <id>order-flow</id>\n"), out);
    // The same rename made in the overview's General tab reaches the calls as well.
    sample.run("editor overview", "overview General 0 ship-flow", "save " + config);
    assertEquals(3, sample.read(config).split("<id>ship-flow</id>").length, sample.read(config));
    // A duplicate activity id is refused by the callbacks, and nothing changes.
    out = sample.run("open " + config, "rename callOrder home", "save " + config);
    assertTrue(out.contains("rename refused: Duplicate activity id in task flow: 'home'"), out);
    assertFalse(sample.read(config).contains("\"home\">"), sample.read(config));
  }
}
