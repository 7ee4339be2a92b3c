// Stands in for the data-binding design time's node of a .cpx application file.
package oracle.adfdtinternal.model.ide.navigator.nodes;

import oracle.bali.xml.addin.XMLSourceNode;
import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Project;

public class CpxNode extends XMLSourceNode
{
  public XmlModel getModel(Project project)
  {
    return getXmlContext(project).getModel();
  }
}
