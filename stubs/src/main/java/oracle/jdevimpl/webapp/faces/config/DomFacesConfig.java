// Stands in for the host IDE's faces-config model of a faces-config.xml file: read-only over its DOM
// (managed beans with their properties and list/map entries, navigation rules and cases).
package oracle.jdevimpl.webapp.faces.config;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import oracle.jdeveloper.faces.model.FacesConfig;
import oracle.jdeveloper.faces.model.FacesConfigExtension;
import oracle.jdeveloper.faces.model.FacesConfigListener;
import oracle.jdeveloper.faces.model.application.Application;
import oracle.jdeveloper.faces.model.component.Component;
import oracle.jdeveloper.faces.model.converter.Converter;
import oracle.jdeveloper.faces.model.factory.Factory;
import oracle.jdeveloper.faces.model.lifecycle.LifeCycle;
import oracle.jdeveloper.faces.model.managedBean.ListEntries;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.faces.model.managedBean.ManagedBeanExtension;
import oracle.jdeveloper.faces.model.managedBean.ManagedProperty;
import oracle.jdeveloper.faces.model.managedBean.MapEntries;
import oracle.jdeveloper.faces.model.managedBean.MapEntry;
import oracle.jdeveloper.faces.model.navigation.NavigationCase;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;
import oracle.jdeveloper.faces.model.referencedBean.ReferencedBean;
import oracle.jdeveloper.faces.model.renderer.RenderKit;
import oracle.jdeveloper.faces.model.renderer.Renderer;
import oracle.jdeveloper.faces.model.toolinfo.Description;
import oracle.jdeveloper.faces.model.toolinfo.DisplayName;
import oracle.jdeveloper.faces.model.toolinfo.Icon;
import oracle.jdeveloper.faces.model.validator.Validator;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

class DomFacesConfig implements FacesConfig
{
  DomFacesConfig(Element root, URL url)
  {
    mRoot = root;
    mURL = url;
  }

  /**
   * This stub's model is read-only: isMutable is false, the three transaction calls do nothing and
   * every create method below gives null. The host IDE's faces-config model, by contrast, can edit
   * the file through these same calls.
   */
  public boolean isMutable() { return false; }
  public Object getVersion() { return mRoot == null ? null : mRoot.getAttribute("version"); }
  public void startTransaction(String description) { }
  public void commitTransaction() { }
  public void rollbackTransaction() { }
  /**
   * Applications, factories, components, converters, referenced beans, life cycles, validators,
   * render kits and extensions always come back null or empty here, whatever faces-config.xml
   * holds. Only managed beans and navigation rules are read from the DOM.
   */
  public Application getApplication() { return null; }
  public List getApplications() { return Collections.emptyList(); }
  public Application createApplication() { return null; }
  public Factory getFactory() { return null; }
  public List getFactories() { return Collections.emptyList(); }
  public Factory createFactory() { return null; }
  public List getComponents() { return Collections.emptyList(); }
  public Component getComponentByType(String type) { return null; }
  public Component createComponent(String type, String componentClass) { return null; }
  public List getConverters() { return Collections.emptyList(); }
  public Converter createConverterWithId(String id, String converterClass) { return null; }
  public Converter createConverterWithClass(String forClass, String converterClass) { return null; }
  public List<String> getAvailableManagedBeanScopes() { return Arrays.asList("application", "session", "request", "none"); }
  public ManagedBean createManagedBean(String name, String beanClass, String scope) { return null; }
  public List getReferencedBeans() { return Collections.emptyList(); }
  public ReferencedBean createReferencedBean(String name, String beanClass) { return null; }
  public List getLifeCycles() { return Collections.emptyList(); }
  public LifeCycle createLifeCycle() { return null; }
  public List getValidators() { return Collections.emptyList(); }
  public Validator createValidator(String id, String validatorClass) { return null; }
  public List getRenderKits() { return Collections.emptyList(); }
  public RenderKit createRenderKit() { return null; }
  public Renderer getRendererByTypeAndFamily(String type, String family) { return null; }
  public NavigationRule createNavigationRule() { return null; }
  public List getFacesConfigExtensions() { return Collections.emptyList(); }
  public FacesConfigExtension createFacesConfigExtension(Object object) { return null; }
  public void addFacesConfigListener(FacesConfigListener listener) { }
  public void removeFacesConfigListener(FacesConfigListener listener) { }

  public List getManagedBeans()
  {
    List<ManagedBean> beans = new ArrayList<ManagedBean>();
    for (Element element : children(mRoot, "managed-bean"))
    {
      beans.add(new Bean(element, mURL));
    }
    return beans;
  }

  public List getNavigationRules()
  {
    List<NavigationRule> rules = new ArrayList<NavigationRule>();
    for (final Element rule : children(mRoot, "navigation-rule"))
    {
      rules.add(new NavigationRule()
      {
        public String getFromViewId() { return text(rule, "from-view-id"); }

        public List getNavigationCases()
        {
          List<NavigationCase> cases = new ArrayList<NavigationCase>();
          for (final Element c : children(rule, "navigation-case"))
          {
            cases.add(new NavigationCase()
            {
              public String getFromAction() { return text(c, "from-action"); }
              public String getFromOutcome() { return text(c, "from-outcome"); }
              public String getToViewId() { return text(c, "to-view-id"); }
            });
          }
          return cases;
        }
      });
    }
    return rules;
  }

  static List<Element> children(Element parent, String name)
  {
    List<Element> children = new ArrayList<Element>();
    for (Node child = parent == null ? null : parent.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element && name.equals(child.getLocalName() != null ? child.getLocalName() : child.getNodeName()))
      {
        children.add((Element) child);
      }
    }
    return children;
  }

  static String text(Element parent, String name)
  {
    List<Element> children = children(parent, name);
    return children.isEmpty() ? null : children.get(0).getTextContent().trim();
  }

  static ListEntries listEntries(Element owner)
  {
    final Element entries = children(owner, "list-entries").isEmpty() ? null : children(owner, "list-entries").get(0);
    return entries == null ? null : new ListEntries()
    {
      public String getValueClass() { return text(entries, "value-class"); }

      public List getValues()
      {
        List<String> values = new ArrayList<String>();
        for (Element value : children(entries, "value"))
        {
          values.add(value.getTextContent().trim());
        }
        return values;
      }
    };
  }

  static MapEntries mapEntries(Element owner)
  {
    final Element entries = children(owner, "map-entries").isEmpty() ? null : children(owner, "map-entries").get(0);
    return entries == null ? null : new MapEntries()
    {
      public String getKeyClass() { return text(entries, "key-class"); }
      public String getValueClass() { return text(entries, "value-class"); }

      public List getMapEntries()
      {
        List<MapEntry> result = new ArrayList<MapEntry>();
        for (final Element entry : children(entries, "map-entry"))
        {
          result.add(new MapEntry()
          {
            public String getKey() { return text(entry, "key"); }
            public String getValue() { return text(entry, "value"); }
          });
        }
        return result;
      }
    };
  }

  /** A managed bean element, read only. */
  private static final class Bean implements ManagedBean
  {
    Bean(Element element, URL url)
    {
      mElement = element;
      mOwningUrl = url;
    }

    public boolean isMutable() { return false; }
    public String getID() { return mElement.getAttribute("id"); }
    /**
     * Each setter on a bean ignores its argument and leaves the element unchanged, and
     * clearListEntries and clearMapEntries do nothing. The host IDE's bean model changes the file
     * through these calls.
     */
    public void setID(String id) { }
    public String getManagedBeanName() { return text(mElement, "managed-bean-name"); }
    public void setManagedBeanName(String name) { }
    public String getManagedBeanClass() { return text(mElement, "managed-bean-class"); }
    public void setManagedBeanClass(String beanClass) { }
    public String getManagedBeanScope() { return text(mElement, "managed-bean-scope"); }
    public void setManagedBeanScope(String scope) { }
    public ManagedProperty createManagedProperty(String propertyName) { return null; }
    public List getManagedBeanExtensions() { return Collections.emptyList(); }
    public ManagedBeanExtension createManagedBeanExtension(Object object) { return null; }
    public URL getOwningUrl() { return mOwningUrl; }
    /**
     * Descriptions, display names and icons are always null or empty in this stub, even when the
     * managed-bean element has description, display-name or icon children.
     */
    public Description getDescription() { return null; }
    public Description getDescription(Locale locale) { return null; }
    public List getDescriptions() { return Collections.emptyList(); }
    public Description createDescription(String description) { return null; }
    public DisplayName getDisplayName() { return null; }
    public DisplayName getDisplayName(Locale locale) { return null; }
    public List getDisplayNames() { return Collections.emptyList(); }
    public DisplayName createDisplayName(String displayName) { return null; }
    public Icon getIcon() { return null; }
    public Icon getIcon(Locale locale) { return null; }
    public List getIcons() { return Collections.emptyList(); }
    public Icon createIcon() { return null; }
    public ListEntries getListEntries() { return listEntries(mElement); }
    public void clearListEntries() { }
    public MapEntries getMapEntries() { return mapEntries(mElement); }
    public void clearMapEntries() { }

    public List getManagedProperties()
    {
      List<ManagedProperty> properties = new ArrayList<ManagedProperty>();
      for (final Element property : children(mElement, "managed-property"))
      {
        properties.add(new ManagedProperty()
        {
          public String getPropertyName() { return text(property, "property-name"); }
          public String getPropertyClass() { return text(property, "property-class"); }
          public String getValue() { return text(property, "value"); }
          public ListEntries getListEntries() { return listEntries(property); }
          public MapEntries getMapEntries() { return mapEntries(property); }
        });
      }
      return properties;
    }

    private final Element mElement;
    private final URL mOwningUrl;
  }

  private final Element mRoot;
  private final URL mURL;
}
