package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * This class represents an &quot;reentry&quot; element that
 * appears within a bounded task flow.
 */
public class Reentry
        extends BoundedTaskFlowContent
{
  /**
   * Wraps an existing "reentry" element of the given model; the element is not created or checked
   * here.
   */
  public Reentry(final AbstractModel xmlModel,
                 final Element rootElement)
  {
    super(xmlModel, rootElement);
  }

 /** @deprecated Use {@link #Reentry(AbstractModel, Element)}
  *              instead.
  */
  @Deprecated
  public Reentry(final XmlContext xmlContext,
                 final Element rootElement)
  {
    // Resolves the model from the context's active abstract model, so the entity is bound to
    // whichever model is active at construction time.
    this((AbstractModel)xmlContext.getActiveAbstractModel(),
         rootElement);
  }

  /**
   * Return the value of an "reentry-allowed" element.  Return null
   * if no such element exists, in which case, the value of
   * the "reentry-not-allowed" element, the "reentry-outcome-dependent"
   * element, or the default value is used.
   *
   * @return Value of "reentry-allowed" element, or null
   */
  public SimpleEntity getReentryAllowed()
  {
    // Returns the child entity for "reentry-allowed" in this reentry element, or null when there
    // is none.
    return (SimpleEntity)getChildEntity("reentry-allowed",
                                        SimpleEntity.class);
  }

  /**
   * Set an additional "reentry-allowed" element with the specified value.
   *
   * @param value Value to set
   */
  public void setReentryAllowed(final SimpleEntity value)
  {
    // This is not a property-based set.  The specified entity
    // is appended to the collection of "reentry-allowed" entities.
    setChildEntity(value);
  }

  /**
   * Create a SimpleEntity consisting of the specified
   * "reentry-allowed" element.
   *
   * @return An SimpleEntity consisting of a "reentry-allowed" element
   */
  public SimpleEntity createReentryAllowed()
  {
    // The returned entity is not attached yet; pass it to setReentryAllowed to add it to this
    // reentry element.
    return (SimpleEntity)createChildEntity("reentry-allowed",
                                           SimpleEntity.class);
  }

  /**
   * Remove a SimpleEntity consisting of a "reentry-allowed" element.
   * This is done because there may be more than one such element.
   *
   * @param value SimpleEntity consisting of the "reentry-allowed" element
   *              to remove.
   */
  public void removeReentryAllowed(final SimpleEntity value)
  {
    // This is not a property-based remove.  The specified entity
    // is removed from the collection of "reentry-allowed" entities.
    removeChildEntity(value);
  }

  /**
   * Return the value of an "reentry-not-allowed" element.  Return null
   * if no such element exists, in which case, the value of
   * the "reentry-allowed" element, the "reentry-outcome-dependent"
   * element, or the default value is used.
   *
   * @return Value of "reentry-not-allowed" element, or null
   */
  public SimpleEntity getReentryNotAllowed()
  {
    // Returns the child entity for "reentry-not-allowed", or null when there is none.
    return (SimpleEntity)getChildEntity("reentry-not-allowed",
                                        SimpleEntity.class);
  }

  /**
   * Set an additional "reentry-not-allowed" element with the
   * specified value.
   *
   * @param value Value to set
   */
  public void setReentryNotAllowed(final SimpleEntity value)
  {
    // This is not a property-based set.  The specified entity
    // is appended to the collection of "reentry-not-allowed"
    // entities.
    setChildEntity(value);
  }

  /**
   * Create a SimpleEntity consisting of an "reentry-not-allowed"
   * element.
   *
   * @return An SimpleEntity consisting of a "reentry-not-allowed"
   *         element
   */
  public SimpleEntity createReentryNotAllowed()
  {
    // The returned entity stays detached until it is passed to setReentryNotAllowed.
    return (SimpleEntity)createChildEntity("reentry-not-allowed",
                                           SimpleEntity.class);
  }

  /**
   * Remove a SimpleEntity consisting of a "reentry-not-allowed" element.
   * This is done because there may be more than one such element.
   *
   * @param value SimpleEntity consisting of the "reentry-not-allowed"
   *              element to remove.
   */
  public void removeReentryNotAllowed(final SimpleEntity value)
  {
    // This is not a property-based remove.  The specified entity
    // is removed from the collection of "reentry-not-allowed"
    // entities.
    removeChildEntity(value);
  }

  /**
   * Return the value of an "reentry-outcome-dependent" element.
   * Return null if no such element exists, in which case, the value of
   * the "reentry-allowed" element, the "reentry-not-allowed"
   * element, or the default value is used.
   *
   * @return Value of "reentry-outcome-dependent" element, or null
   */
  public SimpleEntity getReentryOutcomeDependent()
  {
    // Returns the child entity for "reentry-outcome-dependent", or null when there is none.
    return (SimpleEntity)getChildEntity("reentry-outcome-dependent",
                                        SimpleEntity.class);
  }

  /**
   * Set an additional "reentry-outcome-dependent" element with the
   * specified value.
   *
   * @param value Value to set
   */
  public void setReentryOutcomeDependent(final SimpleEntity value)
  {
    // This is not a property-based set.  The specified entity
    // is appended to the collection of "reentry-outcome-dependent"
    // entities.
    setChildEntity(value);
  }

  /**
   * Create a SimpleEntity consisting of a "reentry-outcome-dependent"
   * element.
   *
   * @return An SimpleEntity consisting of a "reentry-outcome-dependent"
   *         element
   */
  public SimpleEntity createReentryOutcomeDependent()
  {
    // The returned entity stays detached until it is passed to setReentryOutcomeDependent.
    return (SimpleEntity)createChildEntity("reentry-outcome-dependent",
                           SimpleEntity.class);
  }

  /**
   * Remove a SimpleEntity consisting of a "reentry-outcome-dependent"
   * element.  This is done because there may be more than one such element.
   *
   * @param value SimpleEntity consisting of the "reentry-outcome-dependent"
   *              element to remove.
   */
  public void removeReentryOutcomeDependent(final SimpleEntity value)
  {
    // This is not a property-based remove.  The specified entity
    // is removed from the collection of "reentry-outcome-dependent"
    // entities.
    removeChildEntity(value);
  }

}
