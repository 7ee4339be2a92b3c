// Stands in for the diagram renderer's styled link graphic (styles are not painted).
package ilog.views.sdm.graphic;

import ilog.views.IlvGraphic;
import ilog.views.IlvLinkImage;

import java.awt.Color;

public class IlvGeneralLink extends IlvLinkImage
{
  public IlvGeneralLink(IlvGraphic from, IlvGraphic to, boolean oriented)
  {
    super(from, to, oriented);
  }

  public void setArrowColor(Color color)
  {
  }

  public void setArrowMode(int mode)
  {
  }

  public void setArrowRatio(float ratio)
  {
  }

  public void setForeground(Color color)
  {
  }

  public void setLineWidth(float width)
  {
  }

  public void setMode(int mode)
  {
  }
}
