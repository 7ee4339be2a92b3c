// Stands in for the host IDE's migration record of one node.
package oracle.ide.migration;

import oracle.ide.model.Node;

public class MigrationInfo
{
  public static final int MIGRATION_PENDING = 0;

  private final Node mNode;

  public MigrationInfo(Node node)
  {
    mNode = node;
  }

  public Node getNode()
  {
    return mNode;
  }

  public int getMigrationStatus()
  {
    return MIGRATION_PENDING;
  }
}
