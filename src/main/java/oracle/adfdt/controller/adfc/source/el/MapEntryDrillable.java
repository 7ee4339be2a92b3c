/*
 * Presents one key of a managed property's map entries as an EL content-assist node, with the key
 * as its token and the map's value class as its type. The class name must be non-null. An empty
 * class name leaves the type unset and selects the unknown-type label. An empty key leaves the
 * token unset, though the key is still formatted into the label.
 */
package oracle.adfdt.controller.adfc.source.el;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.jdeveloper.faces.model.managedBean.MapEntry;

class MapEntryDrillable
  extends JavaObjectDrillable {

  MapEntryDrillable(Context context, MapEntry mapEntry, String className) {
    super(context);

    setIconKey("key.png");

    if (className.length() > 0) {
      setClassName(className);
    }
    String key = mapEntry.getKey();
    if (key.length() > 0) {
      setToken(key);
    }
    if (className.length() > 0) {
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL, key, className));
    } else {
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL_UNKNOWN_TYPE,
                                                   key));
    }
  }

  private static final String LONG_LABEL =
    AdfcSourceArb.getString(77);
  private static final String LONG_LABEL_UNKNOWN_TYPE =
    AdfcSourceArb.getString(78);
}
