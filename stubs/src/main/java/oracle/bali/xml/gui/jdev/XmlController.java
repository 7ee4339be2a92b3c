// Stands in for the host IDE's XML editor controller registry, by usage.
package oracle.bali.xml.gui.jdev;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bali.xml.model.XmlUsage;
import oracle.ide.controller.ContextMenu;

public class XmlController
{
  private static final Map<XmlUsage, XmlController> sControllers = new ConcurrentHashMap<>();

  private final XmlUsage mUsage;

  public XmlController(XmlUsage usage)
  {
    mUsage = usage;
  }

  public static void registerXmlController(XmlController controller, ContextMenu contextMenu)
  {
    sControllers.put(controller.mUsage, controller);
  }

  public static XmlController getXmlController(XmlUsage usage)
  {
    return sControllers.get(usage);
  }
}
