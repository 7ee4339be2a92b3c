// Stands in for the host IDE's faces-config model.
package oracle.jdeveloper.faces.model;

import java.util.List;

import oracle.jdeveloper.faces.model.application.Application;
import oracle.jdeveloper.faces.model.component.Component;
import oracle.jdeveloper.faces.model.converter.Converter;
import oracle.jdeveloper.faces.model.factory.Factory;
import oracle.jdeveloper.faces.model.lifecycle.LifeCycle;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;
import oracle.jdeveloper.faces.model.referencedBean.ReferencedBean;
import oracle.jdeveloper.faces.model.renderer.RenderKit;
import oracle.jdeveloper.faces.model.renderer.Renderer;
import oracle.jdeveloper.faces.model.validator.Validator;

public interface FacesConfig
{
  boolean isMutable();

  Object getVersion();

  void startTransaction(String description);

  void commitTransaction();

  void rollbackTransaction();

  Application getApplication();

  List getApplications();

  Application createApplication();

  Factory getFactory();

  List getFactories();

  Factory createFactory();

  List getComponents();

  Component getComponentByType(String type);

  Component createComponent(String type, String componentClass);

  List getConverters();

  Converter createConverterWithId(String id, String converterClass);

  Converter createConverterWithClass(String forClass, String converterClass);

  List getManagedBeans();

  List<String> getAvailableManagedBeanScopes();

  ManagedBean createManagedBean(String name, String beanClass, String scope);

  List getReferencedBeans();

  ReferencedBean createReferencedBean(String name, String beanClass);

  List getLifeCycles();

  LifeCycle createLifeCycle();

  List getValidators();

  Validator createValidator(String id, String validatorClass);

  List getRenderKits();

  RenderKit createRenderKit();

  Renderer getRendererByTypeAndFamily(String type, String family);

  List getNavigationRules();

  NavigationRule createNavigationRule();

  List getFacesConfigExtensions();

  FacesConfigExtension createFacesConfigExtension(Object object);

  void addFacesConfigListener(FacesConfigListener listener);

  void removeFacesConfigListener(FacesConfigListener listener);
}
