// Stands in for the host IDE's metadata resolver. Per-node answers come from metadata items (by
// XML key); the items named below hold class names, created by no-argument constructor. An item
// "method:pkg.Class.name" is the value of that static method, called with the arguments its
// parameter types ask for: the model, the key, the node, the metadata provider.
package oracle.bali.xml.model;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.xml.dom.position.DomPosition;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.grammar.GrammarProvider;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.MetadataEvaluator;
import oracle.bali.xml.metadata.MetadataProvider;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.model.dependency.ReferenceFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlMetadataResolver
{
  public static final String VALIDATOR = "validatorCallback";
  public static final String ITEM_PROVIDER = "attributeValueItemProvider";
  public static final String NODE_CREATOR = "nodeCreator";
  public static final String ATTRIBUTE_SETTER = "attributeSetter";
  public static final String PROPERTY_EDITOR = "propertyEditor";
  public static final String CONTEXTUAL_ACTION_PROVIDER = "contextualActionProvider";
  public static final String FORM_LAYOUT = "formLayout";
  public static final String REFERENCE_FACTORY = "referenceFactory";
  public static final String DISPLAY_NAME = "displayName";
  public static final String NODE_CUSTOMIZER = "nodeCustomizer";
  public static final String SMALL_ICON = "smallIcon";
  public static final String SUPPORTS_DATABINDING = "supportsDatabinding";

  private final MetadataEvaluator mEvaluator;
  private final AbstractModel mModel;

  public XmlMetadataResolver(MetadataEvaluator metadataEvaluator, AbstractModel model)
  {
    mEvaluator = metadataEvaluator;
    mModel = model;
  }

  public AbstractModel getModel()
  {
    return mModel;
  }

  public XmlContext getContext()
  {
    return mModel.getContext();
  }

  public XmlKey getNodeXmlKey(Node node)
  {
    return mModel.getNodeXmlKey(node);
  }

  /** The metadata item of the key with the name, or null. */
  public Object getMetadataItem(XmlKey key, String name)
  {
    return mEvaluator == null ? null : mEvaluator.getMetadataItem(key, QualifiedName.getQualifiedName(name));
  }

  /** The item's value for the node (null if none, e.g. for the key alone): a method item is called. */
  public Object getMetadataValue(XmlKey key, String name, Node node)
  {
    Object item = getMetadataItem(key, name);
    if (!(item instanceof String) || !((String)item).startsWith("method:"))
      return item;
    String spec = ((String)item).substring("method:".length());
    int dot = spec.lastIndexOf('.');
    try
    {
      for (Method method : Class.forName(spec.substring(0, dot), true, getClass().getClassLoader()).getMethods())
      {
        if (!method.getName().equals(spec.substring(dot + 1)) || !Modifier.isStatic(method.getModifiers()))
          continue;
        Class<?>[] types = method.getParameterTypes();
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
        {
          if (types[i].isInstance(getContext().getModel()))
            args[i] = getContext().getModel();
          else if (types[i] == XmlKey.class)
            args[i] = key;
          else if (types[i] == MetadataProvider.class)
            args[i] = new MetadataProvider()
            {
              @Override
              public Object getMetadataItem(XmlKey k, QualifiedName itemName)
              {
                return mEvaluator == null ? null : mEvaluator.getMetadataItem(k, itemName);
              }
            };
          else
            args[i] = node;
        }
        return method.invoke(null, args);
      }
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot call " + name + " " + item + " for " + key, e);
    }
    throw new IllegalStateException("No method " + item);
  }

  /** A new instance of the class the item names (a class name or a Class), or null. */
  public Object getMetadataInstance(XmlKey key, String name)
  {
    Object item = getMetadataItem(key, name);
    try
    {
      Class<?> type = item instanceof Class ? (Class<?>)item : null;
      if (item instanceof String)
      {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        type = Class.forName(((String)item).trim(), true, loader != null ? loader : getClass().getClassLoader());
      }
      return type == null ? item : type.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create " + name + " " + item + " for " + key, e);
    }
  }

  public final ReferenceFactory getReferenceFactory(Node node)
  {
    return getReferenceFactoryImpl(node, getNodeXmlKey(node));
  }

  protected ReferenceFactory getReferenceFactoryImpl(Node node, XmlKey tag)
  {
    Object factory = getMetadataInstance(tag, REFERENCE_FACTORY);
    return factory instanceof ReferenceFactory ? (ReferenceFactory)factory : null;
  }

  public String getShortDisplayName(XmlKey key)
  {
    Object name = getMetadataValue(key, DISPLAY_NAME, null);
    return name instanceof String ? (String)name : key.getLocalName();
  }

  public Icon getSmallIcon(XmlKey key)
  {
    Object path = getMetadataValue(key, SMALL_ICON, null);
    URL url = path instanceof String ? getClass().getResource((String)path) : null;
    return url == null ? null : new ImageIcon(url);
  }

  protected boolean isHiddenImpl(Node node, XmlKey key)
  {
    return false;
  }

  public boolean isImmutable(Node node)
  {
    return false;
  }

  public boolean isDeletable(Node node)
  {
    return true;
  }

  /** True when the parent's grammar definition requires a child of the element's name. */
  public boolean isRequired(Element element, Node parent)
  {
    Object def = getGrammarComponent(parent);
    return def instanceof ElementDef && ((ElementDef)def).isChildRequired(element.getLocalName());
  }

  public boolean canAddChild(Element element)
  {
    return true;
  }

  public boolean canAddChild(DomPosition position)
  {
    return true;
  }

  /** The grammar's element definition of an element, or null. */
  public Object getGrammarComponent(Node node)
  {
    GrammarProvider provider = getContext().getGrammarProvider();
    Grammar grammar = provider == null || node.getNodeType() != Node.ELEMENT_NODE ? null :
      provider.getGrammarForNamespace(node.getNamespaceURI());
    return grammar == null ? null : grammar.getElementDefByName(node.getLocalName());
  }

  /** String for an element of text content in the grammar, else null. */
  public Class getJavaType(Node node)
  {
    Object def = getGrammarComponent(node);
    return def instanceof ElementDef && ((ElementDef)def).isSimpleContent() ? String.class : null;
  }

  public boolean getSupportsDatabinding(Node node)
  {
    return getSupportsDatabinding(getNodeXmlKey(node));
  }

  /** True when the model supports databinding and the key's metadata item supportsDatabinding is true. */
  public boolean getSupportsDatabinding(XmlKey key)
  {
    return isDatabindingSupportedImpl() && key != null && "true".equals(getMetadataItem(key, SUPPORTS_DATABINDING));
  }

  protected boolean isDatabindingSupportedImpl()
  {
    return false;
  }

  protected Set<XmlKey> createVirtualAttributeKeys(XmlKey tag)
  {
    return new HashSet<>();
  }
}
