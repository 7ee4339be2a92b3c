// Stands in for the host IDE's file chooser. It shows nothing: it answers OK (unless the dialog
// setting says cancel, see DialogUtil) with the URL in the system property ide.urlchooser.selection
// if set, else its current selection.
package oracle.ide.net;

import java.awt.Component;
import java.net.URL;

import oracle.ide.dialogs.DialogUtil;

public class URLChooser
{
  public static final int APPROVE_OPTION = 0;
  public static final int CANCEL_OPTION = 1;
  public static final String SELECTION_PROPERTY = "ide.urlchooser.selection";

  private URL mSelectedURL;
  private URLFilter mFilter;

  public URLChooser()
  {
  }

  public URLChooser(URL[] roots, URL selectedURL)
  {
    setRoots(roots);
    mSelectedURL = selectedURL;
  }

  public int showOpenDialog(Component parent, String title)
  {
    return showOpenDialog(parent);
  }

  public int showOpenDialog(Component parent)
  {
    if (!DialogUtil.answersOK())
    {
      return CANCEL_OPTION;
    }
    String selection = System.getProperty(SELECTION_PROPERTY);
    if (selection != null)
    {
      mSelectedURL = URLFactory.newURL(selection);
    }
    return mSelectedURL == null || mFilter != null && !mFilter.accept(mSelectedURL)
      ? CANCEL_OPTION : APPROVE_OPTION;
  }

  public URL getSelectedURL()
  {
    return mSelectedURL;
  }

  public void setSelectedURL(URL url)
  {
    mSelectedURL = url;
  }

  public void setURLFilter(URLFilter filter)
  {
    mFilter = filter;
  }

  public void clearChooseableURLFilters()
  {
  }

  /**
   * The selection mode, selection scope and roots are ignored in this stub, while the IDE's
   * chooser applies them to what can be picked.
   */
  public void setSelectionMode(int mode)
  {
  }

  public void setSelectionScope(int scope)
  {
  }

  public void setRoots(URL[] roots)
  {
  }

  public void removeShortcutButtons()
  {
  }
}
