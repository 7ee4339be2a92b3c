package oracle.adfdt.controller.common.util;

import java.util.HashMap;
import java.util.Map;

import oracle.ide.model.Node;

/**
 * Counts the editors open on each node, so that listeners installed by the first editor opened
 * are removed by the last one closed.
 */
public final class EditorNodeTally
{
  private EditorNodeTally()
  {
  }

  /**
   * True when this is the first editor open on the node.
   */
  public static synchronized boolean markEditorOpen(Node node)
  {
    Integer count = sTally.get(node);
    // The first open stores 1; each later open adds one.
    int newCount = (count != null) ? count + 1 : 1;
    sTally.put(node, newCount);
    return newCount == 1;
  }

  /**
   * True when this was the last editor open on the node.
   */
  public static synchronized boolean markEditorClose(Node node)
  {
    Integer count = sTally.get(node);
    if (count == null)
    {
      // A close without a matching open returns false and leaves the tally as it is.
      return false;
    }
    if (count <= 1)
    {
      // The entry is removed at zero so closed nodes are not held in the map.
      sTally.remove(node);
      return true;
    }
    sTally.put(node, count - 1);
    return false;
  }

  /**
   * This is only touched inside the synchronized methods, which guard it with the class lock.
   */
  private static final Map<Node, Integer> sTally = new HashMap<Node, Integer>();
}
