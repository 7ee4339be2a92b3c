package oracle.adfdt.controller.adfc.source.activity;

import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.Icon;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A TrainStop represents a point inside of a train where flow control can
 * be returned from a train.
 */
public class TrainStop
       extends ActivityContent implements IDesignTimeEntityContainer {

  /**
   * Display name, description and icon are delegated here, while outcome, sequential and skip are
   * handled by the inherited child-entity methods.
   */
  private DesignTimeEntityContainer mDesignTimeEntityDelegate;
  
  /**
   * Constructs a TrainStop based on data from an AbstractModel and the
   * specified Element.
   * 
   * @param model the AbstractModel to which the TrainStop's data is linked
   * @param element the Element from which the TrainStop's data comes
   */
  public TrainStop(AbstractModel model, Element element) {
    // The superclass and the delegate wrap the same model and element, so edits through either
    // touch the same XML.
    super(model, element);
    // Created after super so the delegate exists before any delegated getter can run.
    mDesignTimeEntityDelegate = new DesignTimeEntityContainer(model, element);
  }

  /**
   * Constructs a TrainStop based on data from an XmlContext and the
   * specified Element.
   * @deprecated Use TrainStop(AbstractModel, Element) instead.
   * @param context the XmlContext to which the TrainStop's data is linked
   * @param element the Element from which the TrainStop's data comes
   */
  @Deprecated
  public TrainStop(XmlContext context, Element element) {
    // Binds to whichever model is active in the context at construction time.
    this(context.getActiveAbstractModel(), element);
  }

  /**
   * Returns the outcome for this TrainStop.
   *
   * @return the outcome for this TrainStop
   */
  public ValueEntity getOutcome() {
    // The child element name must match the schema element; the cast relies on the class passed as
    // the second argument.
    return (ValueEntity) getChildEntity("outcome", ValueEntity.class); // NOI18N
  }

  /**
   * Sets the outcome for this TrainStop to the specified ValueEntity.
   *
   * @param outcome the new outcome for this TrainStop
   */
  public void setOutcome(ValueEntity outcome) {
    // The child is placed by the entity's own element, so no name is passed here.
    setChildEntity(outcome);
  }

  /**
   * Creates a new outcome for this TrainStop.
   *
   * @return the new outcome
   */
  public ValueEntity createOutcome() {
    // Uses the same element name as getOutcome so the created child is found by it.
    return (ValueEntity) createChildEntity("outcome", ValueEntity.class); // NOI18N
  }

  /**
   * Removes the specified outcome from this TrainStop.
   *
   * @param outcome the outcome to remove
   */
  public void removeOutcome(ValueEntity outcome) {
    removeChildEntity(outcome);
  }

  /**
   * Returns the sequential for this TrainStop.
   *
   * @return the sequential for this TrainStop
   */
  public ValueEntity getSequential() {
    // Same pattern as outcome, using the sequential element.
    return (ValueEntity) getChildEntity("sequential", ValueEntity.class); // NOI18N
  }

  /**
   * Sets the sequential for this TrainStop to the specified ValueEntity.
   *
   * @param sequential the new sequential for this TrainStop
   */
  public void setSequential(ValueEntity sequential) {
    setChildEntity(sequential);
  }

  /**
   * Creates a new sequential for this TrainStop.
   *
   * @return the new sequential
   */
  public ValueEntity createSequential() {
    return (ValueEntity) createChildEntity("sequential", ValueEntity.class); // NOI18N
  }

  /**
   * Removes the specified sequential from this TrainStop.
   *
   * @param sequential the sequential to remove
   */
  public void removeSequential(ValueEntity sequential) {
    removeChildEntity(sequential);
  }

  /**
   * Returns the skip for this TrainStop.
   *
   * @return the skip for this TrainStop
   */
  public ValueEntity getSkip() {
    // Same pattern as outcome, using the skip element.
    return (ValueEntity) getChildEntity("skip", ValueEntity.class); // NOI18N
  }

  /**
   * Sets the skip for this TrainStop to the specified ValueEntity.
   *
   * @param skip the new skip for this TrainStop
   */
  public void setSkip(ValueEntity skip) {
    setChildEntity(skip);
  }

  /**
   * Creates a new skip for this TrainStop.
   *
   * @return the new skip
   */
  public ValueEntity createSkip() {
    return (ValueEntity) createChildEntity("skip", ValueEntity.class); // NOI18N
  }

  /**
   * Removes the specified skip from this TrainStop.
   *
   * @param skip the skip to remove
   */
  public void removeSkip(ValueEntity skip) {
    removeChildEntity(skip);
  }

  /**
   * Returns the display name for this TrainStop.
   *
   * @return the display name for this TrainStop
   */
  @Override
  public ValueEntity getDisplayName() {
    // All display name and description access goes through the shared delegate so train stops
    // behave like other design-time entities.
    return mDesignTimeEntityDelegate.getDisplayName();
  }
  
  /**
   * Returns the text of the display name for this TrainStop.
   *
   * @return the text of the display name for this TrainStop
   */
  @Override
  public String getDisplayNameAsLiteral() {
    return mDesignTimeEntityDelegate.getDisplayNameAsLiteral(); 
  }

  /**
   * Sets the display name for this TrainStop to the specified ValueEntity.
   *
   * @param displayName the new display name for this TrainStop
   */
  @Override
  public void setDisplayName(ValueEntity displayName) {
    mDesignTimeEntityDelegate.setDisplayName(displayName);
  }

  /**
   * Creates a new display name for this TrainStop.
   *
   * @return the new display name
   */
  @Override
  public ValueEntity createDisplayName() {
    return mDesignTimeEntityDelegate.createDisplayName();
  }

  /**
   * Removes the specified display name from this TrainStop.
   *
   * @param displayName the display name to remove
   */
  public void removeDisplayName(ValueEntity displayName) {
    mDesignTimeEntityDelegate.removeDisplayName(displayName);
  }

  /**
   * Returns the description for this TrainStop.
   *
   * @return the description for this TrainStop
   */
  @Override
  public ValueEntity getDescription() {
    return mDesignTimeEntityDelegate.getDescription();
  }

  /**
   * Returns the text of the description for this TrainStop.
   *
   * @return the text of the description for this TrainStop
   */
  @Override
  public String getDescriptionAsLiteral() {
    return mDesignTimeEntityDelegate.getDescriptionAsLiteral();
  }

  /**
   * Sets the description for this TrainStop to the specified ValueEntity.
   *
   * @param description the new description for this TrainStop
   */
  @Override
  public void setDescription(ValueEntity description) {
    mDesignTimeEntityDelegate.setDescription(description);
  }

  /**
   * Creates a new description for this TrainStop.
   *
   * @return the new description
   */
  @Override
  public ValueEntity createDescription() {
    return mDesignTimeEntityDelegate.createDescription();
  }

  /**
   * Removes the specified description from this TrainStop.
   *
   * @param description the description to remove
   */
  public void removeDescription(ValueEntity description) {
    mDesignTimeEntityDelegate.removeDescription(description);
  }

  /**
   * Returns the icon for this TrainStop.
   *
   * @return the icon for this TrainStop
   */
  public Icon getIcon() {
    // Icon handling is delegated in the same way.
    return mDesignTimeEntityDelegate.getIcon();
  }

  /**
   * Sets the icon for this TrainStop to the specified Icon.
   *
   * @param icon the new icon for this TrainStop
   */
  public void setIcon(Icon icon) {
    mDesignTimeEntityDelegate.setIcon(icon);
  }

  /**
   * Creates a new icon for this TrainStop.
   *
   * @return the new icon
   */
  public Icon createIcon() {
    return mDesignTimeEntityDelegate.createIcon();
  }

  /**
   * Removes the specified icon from this TrainStop.
   *
   * @param icon the Icon to remove
   */
  public void removeIcon(Icon icon) {
    mDesignTimeEntityDelegate.removeIcon(icon);
  }
}
