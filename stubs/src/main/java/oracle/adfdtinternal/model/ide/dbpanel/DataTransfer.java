// Stands in for the data-binding design time's data-control panel transfer flavor.
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.datatransfer.DataFlavor;

public class DataTransfer
{
  public static DataFlavor getDbPanelDataFlavor()
  {
    return FLAVOR;
  }

  // A MIME type of its own: flavors are equal by MIME type, and other stand-ins' carry java.lang.Object too.
  private static final DataFlavor FLAVOR =
    new DataFlavor("application/x-data-control-panel-node; class=java.lang.Object", "Data Control");
}
