// Stands in for the host IDE's Element: an item shown in trees and selections.
package oracle.ide.model;

import java.util.Collections;
import java.util.Iterator;

public interface Element extends Displayable
{
  Attributes getAttributes();

  default Object getData()
  {
    return this;
  }

  default boolean mayHaveChildren()
  {
    return false;
  }

  default Iterator<Element> getChildren()
  {
    return Collections.emptyIterator();
  }
}
