// Stands in for the host IDE's Page Flows folder of the navigator: the page flow elements of a project.
package oracle.jdevimpl.webapp.pageflow.navigator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.ide.model.Attributes;
import oracle.ide.model.Element;

public class PageFlowFolder implements Element
{
  void add(Element element)
  {
    mChildren.add(element);
  }

  @Override
  public String getShortLabel()
  {
    return "Page Flows";
  }

  @Override
  public Attributes getAttributes()
  {
    return mAttributes;
  }

  @Override
  public boolean mayHaveChildren()
  {
    return true;
  }

  @Override
  public Iterator<Element> getChildren()
  {
    return mChildren.iterator();
  }

  private final List<Element> mChildren = new ArrayList<>();
  private final Attributes mAttributes = new Attributes();
}
