// Stands in for the framework debugger's decorator of a tree element (delegates to the wrapped one).
package oracle.adfdt.debug.common;

import java.util.Iterator;

import javax.swing.Icon;

import oracle.ide.model.Attributes;
import oracle.ide.model.Element;

public class ElementDecorator implements Element
{
  public ElementDecorator(Element element)
  {
    mElement = element;
  }

  public String getShortLabel()
  {
    return mElement.getShortLabel();
  }

  public String getLongLabel()
  {
    return mElement.getLongLabel();
  }

  public Icon getIcon()
  {
    return mElement.getIcon();
  }

  public Attributes getAttributes()
  {
    return mElement.getAttributes();
  }

  public Object getData()
  {
    return mElement.getData();
  }

  public boolean mayHaveChildren()
  {
    return mElement.mayHaveChildren();
  }

  public Iterator<Element> getChildren()
  {
    return mElement.getChildren();
  }

  private final Element mElement;
}
