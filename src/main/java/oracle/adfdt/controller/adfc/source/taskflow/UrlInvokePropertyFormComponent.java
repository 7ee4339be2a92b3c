/*
 * Backs an inspector combo box that sets how a bounded task flow allows URL invocation, by reading
 * and writing the url-invoke-allowed or url-invoke-disallowed child of the flow's visibility
 * element. getInitialSelectedItem maps the current XML to one of the three ITEMS.
 * applySelectedItem rewrites the XML so that at most one of those two children remains. Both
 * methods wrap the inspector's target element in a new BoundedTaskFlow on every call, so no model
 * state is kept between reading and writing. The default entry stands for neither child being
 * present.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.validator.ValidationException;
import oracle.jdeveloper.xml.inspector.XmlComboBoxPropertyFormComponent;

/**
 * Model support for the task flow URL-invoke related combo.
 *
 */
public class UrlInvokePropertyFormComponent extends XmlComboBoxPropertyFormComponent
{
  /**
   * The static fields below are initialized when the class loads, so the key and label already
   * exist when this super call runs.
   */
  public UrlInvokePropertyFormComponent()
  {
    super(LOCATOR_XML_KEY, COMBO_BOX_LABEL);
  }

  protected Object[] getInitialItems()
  {
    return ITEMS;
  }

  /**
   * Allowed is checked first, so a file that holds both children shows url-invoke-allowed. A
   * missing visibility element, or one with neither child, yields DEFAULT_ITEM.
   */
  protected Object getInitialSelectedItem()
  {
    final BoundedTaskFlow taskFlow = new BoundedTaskFlow(getXmlContext(), getTargetElement());
    final Visibility visibility = taskFlow.getVisibility();
    if (visibility != null)
    {
      final SimpleEntity invokeAllowed = visibility.getUrlInvokeAllowed();
      if (invokeAllowed != null)
      {
        return URL_INVOKE_ALLOWED;
      }

      final SimpleEntity invokeDisallowed = visibility.getUrlInvokeDisallowed();
      if (invokeDisallowed != null)
      {
        return URL_INVOKE_DISALLOWED;
      }
    }

    return DEFAULT_ITEM;
  }

  /**
   * Keeps the two children mutually exclusive: choosing one removes the other, and any other item,
   * including DEFAULT_ITEM, removes both.
   */
  protected void applySelectedItem(Object selectedItem)
  {
    final BoundedTaskFlow taskFlow = new BoundedTaskFlow(getXmlContext(), getTargetElement());

    if (URL_INVOKE_ALLOWED.equals(selectedItem))
    {
      Visibility visibility = taskFlow.getVisibility();
      // The visibility element is created only on demand, so choosing the default never adds one.
      if (visibility == null)
      {
        visibility = taskFlow.createVisibility();
        taskFlow.setVisibility(visibility);
      }

      SimpleEntity invokeDisallowed = visibility.getUrlInvokeDisallowed();
      if (invokeDisallowed != null)
      {
        visibility.removeUrlInvokeDisallowed(invokeDisallowed);
      }

      SimpleEntity invokeAllowed = visibility.getUrlInvokeAllowed();
      // An existing child is reused, so applying the same choice twice leaves the XML unchanged.
      if (invokeAllowed == null)
      {
        invokeAllowed = visibility.createUrlInvokeAllowed();
        visibility.setUrlInvokeAllowed(invokeAllowed);
      }
    }
    else if (URL_INVOKE_DISALLOWED.equals(selectedItem))
    {
      Visibility visibility = taskFlow.getVisibility();
      if (visibility == null)
      {
        visibility = taskFlow.createVisibility();
        taskFlow.setVisibility(visibility);
      }

      // The allowed child must go: getInitialSelectedItem checks it first, so if it were left in
      // place the combo would show allowed after this choice.
      SimpleEntity invokeAllowed = visibility.getUrlInvokeAllowed();
      if (invokeAllowed != null)
      {
        visibility.removeUrlInvokeAllowed(invokeAllowed);
      }

      SimpleEntity invokeDisallowed = visibility.getUrlInvokeDisallowed();
      if (invokeDisallowed == null)
      {
        invokeDisallowed = visibility.createUrlInvokeDisallowed();
        visibility.setUrlInvokeDisallowed(invokeDisallowed);
      }
    }
    else
    {
      // The visibility element itself stays, even if it ends up empty, so any library-internal
      // child it holds is kept.
      final Visibility visibility = taskFlow.getVisibility();
      if (visibility != null)
      {
        final SimpleEntity invokeAllowed = visibility.getUrlInvokeAllowed();
        if (invokeAllowed != null)
        {
          visibility.removeUrlInvokeAllowed(invokeAllowed);
        }

        final SimpleEntity invokeDisallowed = visibility.getUrlInvokeDisallowed();
        if (invokeDisallowed != null)
        {
          visibility.removeUrlInvokeDisallowed(invokeDisallowed);
        }
      }
    }
  }

  protected void validate() throws ValidationException
  {
    // No specific validation
  }

  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;

  private static final String COMBO_BOX_LABEL =
    AdfcSourceArb.getString(273);

  private static final String DEFAULT_ITEM_DESCRIPTION =
    AdfcSourceArb.getString(274);
  /**
   * The inherited formDefaultItem builds the default entry from the localized description, and
   * applySelectedItem handles that entry in its final else branch.
   */
  private static final String DEFAULT_ITEM = formDefaultItem(DEFAULT_ITEM_DESCRIPTION);

  /**
   * These values match the child element names used in Visibility, and equals() against them picks
   * the branch in applySelectedItem.
   */
  private static final String URL_INVOKE_ALLOWED = "url-invoke-allowed";
  private static final String URL_INVOKE_DISALLOWED = "url-invoke-disallowed";

  /**
   * getInitialItems returns this array as it is, so every instance of the component shares the
   * same array.
   */
  private static final String[] ITEMS =
  {
    DEFAULT_ITEM,
    URL_INVOKE_ALLOWED,
    URL_INVOKE_DISALLOWED
  };
}
