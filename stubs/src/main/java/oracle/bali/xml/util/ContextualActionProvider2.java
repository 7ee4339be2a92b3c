// Stands in for the host IDE's contextual action provider base.
package oracle.bali.xml.util;

import java.util.List;

import javax.swing.Action;

import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

public abstract class ContextualActionProvider2 implements ContextualActionProvider
{
  /** The context and node the actions are asked for. */
  public static class Param
  {
    private final XmlContext mContext;
    private final Node mNode;

    public Param(XmlContext context, Node node)
    {
      mContext = context;
      mNode = node;
    }

    public XmlContext getContext()
    {
      return mContext;
    }

    public Node getNode()
    {
      return mNode;
    }
  }

  public abstract List<? extends Action> getContextualActions(Param param);
}
