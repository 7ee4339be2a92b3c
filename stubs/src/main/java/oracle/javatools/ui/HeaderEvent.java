// Stands in for the host IDE's header expand/collapse event.
package oracle.javatools.ui;

import java.util.EventObject;

public class HeaderEvent extends EventObject
{
  public HeaderEvent(Header source)
  {
    super(source);
  }
}
