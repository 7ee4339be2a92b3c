// Stands in for the host IDE's header expand/collapse listener.
package oracle.javatools.ui;

import java.util.EventListener;

public interface HeaderListener extends EventListener
{
  void headerExpanded(HeaderEvent event);

  void headerCollapsed(HeaderEvent event);
}
