// Stands in for the host IDE's reference from EL text to a managed bean: it refers to the managed bean
// declaration of the same name, and finds the bean's class.
package oracle.jdevimpl.webapp.faces.el;

import java.util.List;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.Reference;
import oracle.jdeveloper.el.xdf.ELJavaDeclaration;
import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.webapp.faces.config.FacesConfigManager;

import org.w3c.dom.Node;

public class ManagedBeanReference extends Reference
{
  public ManagedBeanReference(XmlContext context, Node node, int start, int end)
  {
    super(context, node, start, end);
  }

  /** The class of the managed bean so named that the document's faces-config shows, in its source; or null. */
  @Override
  public Declaration findDeclaration(DependencyContext context)
  {
    JDevXmlContext xmlContext = (JDevXmlContext)getXmlContext(context);
    FacesConfig facesConfig = FacesConfigManager.findFacesConfig(xmlContext.createContext(), null);
    for (Object bean : facesConfig == null ? List.of() : facesConfig.getManagedBeans())
    {
      if (((ManagedBean)bean).getManagedBeanName().equals(getValue(context)))
      {
        return ELJavaDeclaration.find(xmlContext, getNode(context), getStartIndex(), getEndIndex(),
                                      ((ManagedBean)bean).getManagedBeanClass(), null);
      }
    }
    return null;
  }

  @Override
  public boolean isReferenceFor(DependencyContext context, Declaration declaration)
  {
    return declaration instanceof ManagedBeanDeclaration && getValue(context) != null &&
      getValue(context).equals(declaration.getValue(context));
  }
}
