package oracle.adfdt.controller.adfc.source.navigator;

/**
 * Interface for tagging non-Java nodes as having "virtual element" children
 * that need to be accounted for in dirty tracking.
 */
public interface CompositeNode
{
  /**
   * Mark the node dirty as appropriate.
   * 
   * @param dirty true if the secondary nodes are dirty.
   */
  public void markSecondaryDirty(boolean dirty);
}
