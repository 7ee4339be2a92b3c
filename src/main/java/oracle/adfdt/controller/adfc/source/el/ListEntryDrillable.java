/*
 * Builds a drill-down node for one position in a managed bean's list entries, using the index as
 * the token and the optional element class name for both the class and the label.
 */
package oracle.adfdt.controller.adfc.source.el;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;

class ListEntryDrillable extends JavaObjectDrillable {

  ListEntryDrillable(Context context, int index, String className) {

    super(context);

    setIconKey("index.png");

    // A null or empty class name leaves the class unset and selects the typeless label below.
    if (className != null && className.length() > 0)
      setClassName(className);

    // A negative index gets no token, yet the label still shows it as text, for example "-1".
    if (index >= 0)
      setToken(Integer.toString(index));

    if (className != null && className.length() > 0)
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL,
                                                   Integer.toString(index),
                                                   className));
    else
      setLongLabel(FastMessageFormat.formatMessage(LONG_LABEL_UNKNOWN_TYPE,
                                                   Integer.toString(index)));
  }

  private static final String LONG_LABEL =
    AdfcSourceArb.getString(69);
  private static final String LONG_LABEL_UNKNOWN_TYPE =
    AdfcSourceArb.getString(70);
}
