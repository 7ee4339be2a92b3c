// Stands in for the host IDE's Page Flows folder element that shows a node.
package oracle.jdevimpl.webapp.pageflow.navigator;

import java.net.URL;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.Node;

public class PageFlowNodeDecorator implements PageFlowElement
{
  public PageFlowNodeDecorator(Node node)
  {
    mNode = node;
  }

  @Override
  public URL getURL()
  {
    return mNode.getURL();
  }

  @Override
  public String getShortLabel()
  {
    return mNode.getShortLabel();
  }

  @Override
  public String getToolTipText()
  {
    return mNode.getToolTipText();
  }

  @Override
  public Icon getIcon()
  {
    return mNode.getIcon();
  }

  @Override
  public Attributes getAttributes()
  {
    return mNode.getAttributes();
  }

  private final Node mNode;
}
