package oracle.adfdt.controller.adfc.source.activity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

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
}
