// Stands in for the host IDE's node migrator: named migrators, each calling its helpers.
package oracle.ide.migration;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.model.Node;
import oracle.ide.panels.TraversableContext;

public class NodeMigrator
{
  private static final Map<String, NodeMigrator> MIGRATORS = new ConcurrentHashMap<>();

  private final List<NodeMigratorHelper> mHelpers = new CopyOnWriteArrayList<>();

  public static NodeMigrator getNodeMigrator(String name)
  {
    return MIGRATORS.computeIfAbsent(name, k -> new NodeMigrator());
  }

  public void addHelper(NodeMigratorHelper helper)
  {
    mHelpers.add(helper);
  }

  /** Migrates the nodes: each helper in turn gets their (pending) migration records. */
  public MigrationInfo[] migrate(Node[] nodes, TraversableContext context)
  {
    MigrationInfo[] infos = new MigrationInfo[nodes.length];
    for (int i = 0; i < nodes.length; i++)
    {
      infos[i] = new MigrationInfo(nodes[i]);
    }
    for (NodeMigratorHelper helper : mHelpers)
    {
      helper.migrate(infos, context);
    }
    return infos;
  }
}
