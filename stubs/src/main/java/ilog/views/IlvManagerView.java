// Stands in for the diagram renderer's Swing view of a manager (no painting).
package ilog.views;

import java.awt.Rectangle;

import javax.swing.JComponent;

@SuppressWarnings("serial")
public class IlvManagerView extends JComponent
{
  public IlvManagerView(IlvManager manager)
  {
    mManager = manager;
  }

  public IlvManager getManager()
  {
    return mManager;
  }

  public IlvTransformer getTransformer()
  {
    return mTransformer;
  }

  public void ensureVisible(IlvRect rect)
  {
    scrollRectToVisible(new Rectangle((int)rect.x, (int)rect.y, (int)Math.ceil(rect.width),
                                      (int)Math.ceil(rect.height)));
  }

  private final IlvManager mManager;
  private final IlvTransformer mTransformer = new IlvTransformer();
}
