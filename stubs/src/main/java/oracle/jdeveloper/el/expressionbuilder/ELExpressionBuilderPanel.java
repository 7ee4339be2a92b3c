// Stands in for the host IDE's EL expression builder panel: it holds the expression being edited.
package oracle.jdeveloper.el.expressionbuilder;

import java.util.List;

import javax.swing.JPanel;

import oracle.ide.Context;
import oracle.jdeveloper.el.ELType;

import org.w3c.dom.Element;

public class ELExpressionBuilderPanel extends JPanel
{
  private ELExpressionBuilderPanel(Context context, Element location)
  {
    mContext = context;
    mLocation = location;
  }

  public static ELExpressionBuilderPanel createELExpressionBuilderPanel(Context context, Element location,
                                                                        List<ELType> elTypes, boolean option,
                                                                        Object extra)
  {
    return new ELExpressionBuilderPanel(context, location);
  }

  public String getExpressionText()
  {
    return mExpressionText;
  }

  public void setExpressionText(String expressionText, boolean selectAll)
  {
    mExpressionText = expressionText;
  }

  private final Context mContext;
  private final Element mLocation;
  private String mExpressionText = "";
}
