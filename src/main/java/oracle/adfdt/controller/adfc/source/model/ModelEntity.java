/*
 * Base wrapper that ties a DOM element to its XML model and JDeveloper context, and routes reads,
 * edits, selection and navigation through XmlUtils. Subclasses expose typed children and ancestors
 * by element name. The protected helpers find those elements and build wrappers by reflection, so
 * every entity class used with them needs a public (AbstractModel, Element) constructor. Wrappers
 * are created fresh on each lookup and hold only the model, context and element. Because equality
 * follows element identity, fresh wrappers of one element compare equal.
 */
package oracle.adfdt.controller.adfc.source.model;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.TransactionOptions;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.Context;
import oracle.ide.editor.EditorManager;
import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;

import org.w3c.dom.Element;

public abstract class ModelEntity
{
  /**
   * The model's context is cast to JDevXmlContext, so a model with any other context type fails
   * here with ClassCastException. The element stays null with this constructor.
   */
  public ModelEntity(AbstractModel xmlModel)
  {
    mXmlModel = xmlModel;
    mXmlContext = (JDevXmlContext)xmlModel.getContext();
  }

  @Deprecated
  public ModelEntity(XmlContext xmlContext)
  {
    this(xmlContext.getActiveAbstractModel());
  }

  public ModelEntity(AbstractModel xmlModel, Element element)
  {
    this(xmlModel);
    mElement = element;
  }

  @Deprecated
  public ModelEntity(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public AbstractModel getXmlModel()
  {
    return mXmlModel;
  }

  public JDevXmlContext getXmlContext()
  {
    return mXmlContext;
  }

  public Element getElement()
  {
    return mElement;
  }

  public javax.swing.Icon getStandardSmallIcon()
  {
    return XmlUtils.getSmallIcon(mXmlModel, mElement);
  }

  /**
   * Builds a new Document over the same model, but only when XmlUtils finds a DOM document for it;
   * otherwise returns null.
   */
  public Document getContainingDocument()
  {
    org.w3c.dom.Document document = XmlUtils.getDocument(mXmlModel);
    if (document != null)
    {
      return new Document(mXmlModel);
    }
    else
    {
      return null;
    }
  }

  /**
   * Opens the default editor for this entity's context first, then selects the element inside a
   * named transaction. Any exception during selection rolls the transaction back and is swallowed,
   * so the editor stays open without a selection. With a null element, only the editor is opened.
   */
  public void goToThis()
  {
    Context context = mXmlContext.createContext();
    EditorManager editorManager = EditorManager.getEditorManager();
    editorManager.openDefaultEditorInFrame(context);
    if (mElement != null)
    {
      mXmlModel.startTransaction(new TransactionOptions(GO_TO_THIS_TRANSACTION_NAME,
                                                        true));

      try
      {
        XmlUtils.selectExclusively(mXmlModel, mElement);
        mXmlModel.commitTransaction();
      }
      catch (Exception e)
      {
        mXmlModel.rollbackTransaction();
      }
    }
  }

  public void selectExclusively()
  {
    XmlUtils.selectExclusively(mXmlModel, mElement);
  }

  public void select(boolean selected)
  {
    XmlUtils.select(mXmlModel, mElement, selected);
  }

  public void selectAllChildren()
  {
    XmlUtils.selectAllChildren(mXmlModel, mElement);
  }

  public void setCursorLocation()
  {
    XmlUtils.setCursorLocation(mXmlModel, mElement);
  }

  @Deprecated
  public IssueList getIssueList()
  {
    return XmlUtils.getIssueList(mXmlModel);
  }

  /**
   * Filters the model's full issue list down to issues whose construct is an Element equal to this
   * entity's element, keeping the list's order.
   */
  public Collection<Issue> getIssues()
  {
    IssueList issueList = XmlUtils.getIssueList(mXmlModel);
    List<Issue> issues = new LinkedList<Issue>();
    for (Issue issue : issueList)
    {
      Object issueConstruct = issue.getConstruct();
      if (issueConstruct instanceof Element &&
          issueConstruct.equals(mElement))
      {
        issues.add(issue);
      }
    }

    return issues;
  }

  /**
   * Finds the public constructor taking (AbstractModel, Element) and calls it with this entity's
   * model, so the new wrapper shares that model. A missing constructor, an abstract class, or a
   * constructor that throws all surface as the unchecked TypeNotPresentException naming the class,
   * with the cause attached.
   */
  private <T extends ModelEntity> T instantiateEntity(Element element, Class<T> entityClass)
  {
    try
    {
      Constructor entityConstructor =
        entityClass.getConstructor(ENTITY_CONSTRUCTOR_PARAMETER_TYPES);
      T entity =
        entityClass.cast(entityConstructor.newInstance(mXmlModel, element));

      return entity;
    }
    catch (IllegalAccessException e)
    {
      throw new TypeNotPresentException(entityClass.getName(), e);
    }
    catch (InstantiationException e)
    {
      throw new TypeNotPresentException(entityClass.getName(), e);
    }
    catch (InvocationTargetException e)
    {
      throw new TypeNotPresentException(entityClass.getName(), e);
    }
    catch (NoSuchMethodException e)
    {
      throw new TypeNotPresentException(entityClass.getName(), e);
    }
  }

  /**
   * Searches the ancestors of this element for the given tag. Returns null when this entity has no
   * element or when no ancestor matches.
   */
  protected <T extends ModelEntity> T getContainingEntity(String containingElementName,
                                            Class<T> containingEntityClass)
  {
    Element containingElement = null;

    if (mElement != null)
    {
      containingElement =
          XmlUtils.findAncestorElement(mXmlModel, mElement,
                                       containingElementName);
    }

    if (containingElement != null)
    {
      return instantiateEntity(containingElement, containingEntityClass);
    }
    else
    {
      return null;
    }
  }

  /**
   * Tries the names in the set's iteration order and returns the first match. When several names
   * match different ancestors, the set's order, not nearness, decides which one wins.
   */
  protected <T extends ModelEntity> T getContainingEntity(Set<String> containingElementNames,
                                            Class<T> containingEntityClass)
  {
    for (String containingElementName : containingElementNames)
    {
      T containingEntity =
        getContainingEntity(containingElementName, containingEntityClass);
      if (containingEntity != null)
      {
        return containingEntity;
      }
    }

    return null;
  }

  /**
   * Returns null when no child with this name exists.
   */
  protected <T extends ModelEntity> T getChildEntity(String childElementName,
                                       Class<T> childEntityClass)
  {
    Element childElement =
      XmlUtils.getChildElement(mXmlModel, mElement, childElementName);
    if (childElement != null)
    {
      return instantiateEntity(childElement, childEntityClass);
    }
    else
    {
      return null;
    }
  }

  /**
   * Builds one new wrapper per matching child, in the order XmlUtils returns them; the list is
   * sized up front to that count.
   */
  protected <T extends ModelEntity> List<T> getChildEntities(String childElementName,
                                                         Class<T> childEntityClass)
  {
    List<Element> childElements =
      XmlUtils.getChildElements(mXmlModel, mElement, childElementName);
    List<T> childEntities =
      new ArrayList<T>(childElements.size());
    for (Element childElement : childElements)
    {
      T childEntity =
        instantiateEntity(childElement, childEntityClass);
      childEntities.add(childEntity);
    }

    return childEntities;
  }

  /**
   * Same as the single-name overload, except that a child matching any of the names is included.
   */
  protected <T extends ModelEntity> List<T> getChildEntities(Set<String> childElementNames,
                                                         Class<T> childEntityClass)
  {
    List<Element> childElements =
      XmlUtils.getChildElements(mXmlModel, mElement, childElementNames);
    List<T> childEntities =
      new ArrayList<T>(childElements.size());
    for (Element childElement : childElements)
    {
      T childEntity =
        instantiateEntity(childElement, childEntityClass);
      childEntities.add(childEntity);
    }

    return childEntities;
  }

  /**
   * Passes the document's root tag to XmlUtils.setChildElement. It defaults to adfc-config when
   * there is no document or no root; for a document built by createNmcUnboundedTaskFlow, the value
   * passed is mc-config.
   */
  protected void setChildEntity(ModelEntity childEntity)
  {
    String rootElementName = "adfc-config";
    
    org.w3c.dom.Document doc = XmlUtils.getDocument(mXmlModel);  
    if(doc != null)
    {
      Element root = doc.getDocumentElement();
      if(root != null)
      {
        rootElementName = root.getTagName();
      }
    }
    
    XmlUtils.setChildElement(mXmlModel, mElement, childEntity.getElement(), rootElementName);
    
  }

  /**
   * Unlike setChildEntity, no root tag is passed here.
   */
  protected void addChildEntity(ModelEntity childEntity)
  {
    XmlUtils.addChildElement(mXmlModel, mElement, childEntity.getElement());
  }

  protected void removeChildEntity(ModelEntity childEntity)
  {
    XmlUtils.removeChildElement(mXmlModel, mElement, childEntity.getElement());
  }

  protected void moveChildEntityBefore(ModelEntity childEntity,
                                       ModelEntity targetChildEntity)
  {
    XmlUtils.moveChildElementBefore(mXmlModel, mElement,
                                    childEntity.getElement(),
                                    targetChildEntity.getElement());
  }

  protected void moveChildEntityAfter(ModelEntity childEntity,
                                      ModelEntity targetChildEntity)
  {
    XmlUtils.moveChildElementAfter(mXmlModel, mElement,
                                   childEntity.getElement(),
                                   targetChildEntity.getElement());
  }

  protected <T extends ModelEntity> T createChildEntity(String childElementName,
                                          Class<T> childEntityClass)
  {
    return createChildEntity(childElementName, childEntityClass,
                             "http://xmlns.oracle.com/adf/controller");
  }

  /**
   * Only creates and wraps the element; it is not attached to this entity, so callers must add it
   * with setChildEntity or addChildEntity.
   */
  protected <T extends ModelEntity> T createChildEntity(String childElementName,
                                          Class<T> childEntityClass,
                                          String childNamespace)
  {
    Element childElement =
      XmlUtils.createElement(mXmlModel, childElementName, childNamespace);
    return instantiateEntity(childElement, childEntityClass);
  }

  /**
   * Wraps a copy of this element, made by XmlUtils with the given deep flag, in the given class.
   * That class needs the public (AbstractModel, Element) constructor.
   */
  protected ModelEntity createClone(Class cloneEntityClass, boolean deep)
  {
    Element cloneElement = XmlUtils.createCloneElement(mXmlModel, mElement, deep);
    return instantiateEntity(cloneElement, cloneEntityClass);
  }

  /**
   * Copies the other entity's children, not the other element itself, and appends each copy under
   * this element in the order XmlUtils returns them.
   */
  protected void createAndAddCloneChildren(ModelEntity otherEntity, boolean deep)
  {
    Element otherElement = otherEntity.getElement();
    List<Element> cloneChildElements =
      XmlUtils.createCloneChildElements(mXmlModel, otherElement, deep);
    for (Element cloneChildElement : cloneChildElements)
    {
      XmlUtils.addChildElement(mXmlModel, getElement(), cloneChildElement);
    }
  }

  public String getAttributeValue(String attributeName)
  {
    return XmlUtils.getAttribute(mXmlModel, getElement(), attributeName);
  }

  public Set<String> getDescendentAttributeValues(String attributeName)
  {
    return XmlUtils.getDescendentAttributes(mXmlModel, getElement(),
                                            attributeName);
  }

  public boolean isAttributeMutable(String attributeName)
  {
    return XmlUtils.isAttributeMutable(mXmlModel, getElement(), attributeName);
  }

  public void setAttributeValue(String attributeName, String attributeValue)
  {
    XmlUtils.setAttribute(mXmlModel, getElement(), attributeName,
                          attributeValue);
  }

  /**
   * Compares wrapped elements by reference, so any two wrappers of the same element are equal
   * whatever their class. Two wrappers with no element also compare equal.
   */
  public boolean equals(Object other)
  {
    if (other instanceof ModelEntity)
    {
      Element otherElement = ((ModelEntity)other).getElement();
      return mElement == otherElement;
    }
    else
    {
      return false;
    }
  }

  /**
   * Stays consistent with equals for element wrappers; with no element it falls back to the
   * model's hash.
   */
  public int hashCode()
  {
    if (mElement != null)
    {
      return mElement.hashCode();
    }
    else
    {
      return mXmlModel.hashCode();
    }
  }

  /**
   * The constructor signature that instantiateEntity requires of every entity class.
   */
  private static final Class[] ENTITY_CONSTRUCTOR_PARAMETER_TYPES =
  {
    AbstractModel.class,
    Element.class
  };
  /**
   * Transaction label used by goToThis, read from the resource bundle when the class loads.
   */
  private static final String GO_TO_THIS_TRANSACTION_NAME =
    AdfcSourceArb.getString(173);

  private AbstractModel mXmlModel;
  private JDevXmlContext mXmlContext;
  private Element mElement;
}
