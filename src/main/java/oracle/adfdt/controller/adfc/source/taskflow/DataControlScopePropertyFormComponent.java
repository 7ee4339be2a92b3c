package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.validator.ValidationException;
import oracle.jdeveloper.xml.inspector.XmlComboBoxPropertyFormComponent;

/**
 * A combo box form component for choosing the data control scope
 * (shared or isolated) of a bounded task flow.
 */
public class DataControlScopePropertyFormComponent extends XmlComboBoxPropertyFormComponent
{
  /**
   * Constructs a new {@code DataControlScopePropertyFormComponent}.
   */
  public DataControlScopePropertyFormComponent()
  {
    super(LOCATOR_XML_KEY, COMBO_BOX_XML_KEY);
  }

  /**
   * {@inheritDoc}
   * <p>
   */
  protected Object[] getInitialItems()
  {
    return ITEMS;
  }

  /**
   * {@inheritDoc}
   * <p>
   */
  @Override
  protected Object getInitialSelectedItem()
  {
    // This uses the deprecated XmlContext constructor, which resolves the active abstract model.
    final DataControlScope datacontrolScope = new DataControlScope(getXmlContext(), getTargetElement());
    final SimpleEntity shared = datacontrolScope.getShared();
    // shared is tested before isolated, so if both children are present the combo shows "shared".
    if (shared != null)
    {
      return "shared"; // NOI18N
    }
    final SimpleEntity isolated = datacontrolScope.getIsolated();
    if (isolated != null)
    {
      return "isolated"; // NOI18N
    }
    // The default item is formed from "shared". An element with neither child is shown as this
    // default rather than as an explicit choice.
    return DEFAULT_ITEM;
  }

  /**
   * {@inheritDoc}
   * <p>
   */
  @Override
  protected void applySelectedItem(final Object selectedItem)
  {
    final DataControlScope datacontrolScope = new DataControlScope(getXmlContext(), getTargetElement());
    // Selecting shared removes any isolated child first, so the two never coexist. An existing
    // shared child is reused rather than duplicated.
    if ("shared".equals(selectedItem)) // NOI18N
    {
      final SimpleEntity isolated = datacontrolScope.getIsolated();
      if (isolated != null)
      {
        datacontrolScope.removeIsolated(isolated);
      }
      SimpleEntity shared = datacontrolScope.getShared();
      if (shared == null)
      {
        shared = datacontrolScope.createShared();
        datacontrolScope.setShared(shared);
      }
    }
    else if ("isolated".equals(selectedItem)) // NOI18N
    {
      final SimpleEntity shared = datacontrolScope.getShared();
      if (shared != null)
      {
        datacontrolScope.removeShared(shared);
      }
      SimpleEntity isolated = datacontrolScope.getIsolated();
      if (isolated == null)
      {
        isolated = datacontrolScope.createIsolated();
        datacontrolScope.setIsolated(isolated);
      }
    }
    else 
    {
      final SimpleEntity isolated = datacontrolScope.getIsolated();
      if (isolated != null)
      {
        datacontrolScope.removeIsolated(isolated);
      }
      final SimpleEntity shared = datacontrolScope.getShared();
      if (shared != null)
      {
        datacontrolScope.removeShared(shared);
      }
    }
  }
  
  /**
   * {@inheritDoc}
   * <p>
   */
  @Override
  protected void validate() throws ValidationException
  {
  }

  /**
   * The {@code XmlKey} that locates the data-control-scope element edited
   * by this form component.
   */
  private static final XmlKey LOCATOR_XML_KEY =
    ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName("http://xmlns.oracle.com/adf/controller","data-control-scope"), 
                                       "id");
  
  /**
   * The {@code XmlKey} that identifies the element content for this form component.
   */
  private static final XmlKey COMBO_BOX_XML_KEY = XmlConstants.DATA_CONTROL_SCOPE_XML_KEY;
  /**
   * The default item string for the drop down.
   */
  private static final String DEFAULT_ITEM = formDefaultItem("shared"); // NOI18N
  /**
   * The items for the drop down.
   */
  private static final String[] ITEMS =
  {
    DEFAULT_ITEM,
    "isolated", // NOI18N
    "shared" // NOI18N
  };
}
