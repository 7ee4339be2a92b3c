// Stands in for the host IDE's URI property editor.
package oracle.bali.xml.gui.jdev.inspector.editors;

import java.beans.PropertyEditorSupport;
import java.net.URL;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.model.Project;
import oracle.ide.net.URLChooser;

public class JDevURIEditor extends PropertyEditorSupport implements ContextualPropertyEditor
{
  private JDevXmlContext mContext;

  public void setContext(PropertyEditorContext context)
  {
    mContext = (JDevXmlContext)context.getXmlContext();
  }

  public void clearContext()
  {
    mContext = null;
  }

  public JDevXmlContext getContext()
  {
    return mContext;
  }

  public Project getProject()
  {
    return mContext == null ? null : mContext.getProject();
  }

  protected URLChooser createURLChooser(URL selectedURL)
  {
    return null;
  }

  public void setAsURL(URL url)
  {
    setAsText(url == null ? null : url.toString());
  }
}
