// Stands in for the host IDE's proxy naming the files that make up a composite element.
package oracle.ide.composite;

import java.net.URL;

import oracle.ide.model.Element;

public interface CompositeFileElementProxy
{
  Class getCompositeElementClass();

  URL[] getCompositeFileURLs(Element compositeElement);
}
