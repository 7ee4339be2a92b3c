/*
 * Edits a document reference through a source-file chooser and stores the user's choice as
 * reference text, not as a URL.
 */
package oracle.adfdt.controller.adfc.source.model;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlChooser;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.bali.xml.gui.jdev.inspector.editors.JDevURIEditor;
import oracle.ide.Context;
import oracle.ide.net.URLChooser;

public class DocumentReferencePropertyEditor
  extends JDevURIEditor
{
  /**
   * The selectedURL argument is not read. The chooser starts from the current text and is kept in
   * a field so that setAsURL can read its result.
   */
  protected URLChooser createURLChooser(URL selectedURL)
  {
    Context context = getContext().createContext();

    String sourceFileReference = getAsText();
    mUrlChooser = AdfcSourceUrlUtils.newURLChooser(context,
                                                   sourceFileReference);

    return mUrlChooser;
  }

  /**
   * Ignores url and takes the reference from the chooser, so createURLChooser must have run first;
   * otherwise mUrlChooser is still null.
   */
  public void setAsURL(URL url)
  {
    String sourceFileReference = mUrlChooser.getSourceFileReference();
    setAsText(sourceFileReference);
  }

  private AdfcSourceUrlChooser mUrlChooser;
}
