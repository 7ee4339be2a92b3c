// Stands in for the data-binding design time's data-control panel transfer flavor.
package oracle.adfdtinternal.model.ide.dbpanel;

import java.awt.datatransfer.DataFlavor;

public class DataTransfer
{
  public static DataFlavor getDbPanelDataFlavor()
  {
    return FLAVOR;
  }

  private static final DataFlavor FLAVOR = new DataFlavor(Object.class, "Data Control");
}
