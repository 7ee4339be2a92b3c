// Stands in for the host IDE's node of a faces-config.xml file; its faces-config model reads the node's DOM.
package oracle.jdevimpl.webapp.faces.config;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.ide.model.Project;
import oracle.jdeveloper.faces.model.FacesConfig;

public class FacesConfigNode extends XMLSourceNode
{
  public FacesConfig getFacesConfig(Project project)
  {
    return new DomFacesConfig(getXmlContext(project).getModel().getDocument().getDocumentElement(), getURL());
  }
}
