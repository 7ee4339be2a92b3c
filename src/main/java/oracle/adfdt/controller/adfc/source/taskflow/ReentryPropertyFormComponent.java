/*
 * Drives a combo box that edits the reentry setting of a bounded task flow. getInitialSelectedItem
 * reads the task flow's reentry element and shows which of its three children is present, or the
 * default item if none is. applySelectedItem writes a choice back by creating the reentry element
 * if needed, removing the other two children and adding the chosen one. Each call wraps the
 * current target element in a new BoundedTaskFlow, so no model state is kept between calls.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.validator.ValidationException;
import oracle.jdeveloper.xml.inspector.XmlComboBoxPropertyFormComponent;

public class ReentryPropertyFormComponent
        extends XmlComboBoxPropertyFormComponent
{
  public ReentryPropertyFormComponent()
  {
    super(LOCATOR_XML_KEY,
          COMBO_BOX_XML_KEY);
  }

  /**
   * Hands back the same static array on every call, with the default item first.
   */
  protected Object[] getInitialItems()
  {
    return ITEMS;
  }

  /**
   * The children are checked in a fixed order, so a reentry element holding both "reentry-allowed"
   * and "reentry-not-allowed" shows as "reentry-allowed".
   */
  protected Object getInitialSelectedItem()
  {
    final BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(),
                                                                getTargetElement());

    final Reentry reentry = boundedTaskFlow.getReentry();

    if (reentry != null)
    {
      SimpleEntity item  = reentry.getReentryAllowed();

      if (item != null)
      {
        return "reentry-allowed";
      }

      item = reentry.getReentryNotAllowed();

      if (item != null)
      {
        return "reentry-not-allowed";
      }

      item = reentry.getReentryOutcomeDependent();

      if (item != null)
      {
        return "reentry-outcome-dependent";
      }
    }

    // Reached both when there is no reentry element and when it has none of the three children, so
    // both cases show the default item.
    return DEFAULT_ITEM;
  }

  /**
   * Every named branch follows the same steps: ensure the reentry element exists, drop the two
   * conflicting kinds, then add the chosen kind. Any other value, including the default item
   * unless it equals one of the names, removes the reentry element.
   */
  protected void applySelectedItem(final Object value)
  {
    final BoundedTaskFlow boundedTaskFlow = new BoundedTaskFlow(getXmlContext(),
                                                                getTargetElement());

    if ("reentry-allowed".equals(value))
    {
      Reentry reentry = boundedTaskFlow.getReentry();

      // The reentry element is made on demand so the chosen child has a parent to go under.
      if (reentry == null)
      {
        reentry = boundedTaskFlow.createReentry();

        boundedTaskFlow.setReentry(reentry);
      }

      // Delete items, if present that might conflict with the one to add

      SimpleEntity item = reentry.getReentryNotAllowed();

      // Only the one entity the getter returns is removed, so other entities of that kind stay in
      // place.
      if (item != null)
      {
        reentry.removeReentryNotAllowed(item);
      }

      item = reentry.getReentryOutcomeDependent();

      if (item != null)
      {
        reentry.removeReentryOutcomeDependent(item);
      }

      item = reentry.getReentryAllowed();

      // Adding only when none exists stops a repeated selection from appending a second child,
      // because setReentryAllowed appends rather than replaces.
      if (item == null)
      {
        item = reentry.createReentryAllowed();

        reentry.setReentryAllowed(item);
      }
    }
    else if ("reentry-not-allowed".equals(value))
    {
      Reentry reentry = boundedTaskFlow.getReentry();

      if (reentry == null)
      {
        reentry = boundedTaskFlow.createReentry();

        boundedTaskFlow.setReentry(reentry);
      }

      // Delete items, if present that might conflict with the one to add

      SimpleEntity item = reentry.getReentryAllowed();

      if (item != null)
      {
        reentry.removeReentryAllowed(item);
      }

      item = reentry.getReentryOutcomeDependent();

      if (item != null)
      {
        reentry.removeReentryOutcomeDependent(item);
      }

      item = reentry.getReentryNotAllowed();

      if (item == null)
      {
        item = reentry.createReentryNotAllowed();

        reentry.setReentryNotAllowed(item);
      }
    }
    else if ("reentry-outcome-dependent".equals(value))
    {
      // Same steps as the branches above, with outcome-dependent as the kept kind.
      Reentry reentry = boundedTaskFlow.getReentry();

      if (reentry == null)
      {
        reentry = boundedTaskFlow.createReentry();

        boundedTaskFlow.setReentry(reentry);
      }

      // Delete items, if present that might conflict with the one to add

      SimpleEntity item = reentry.getReentryAllowed();

      if (item != null)
      {
        reentry.removeReentryAllowed(item);
      }

      item = reentry.getReentryNotAllowed();

      if (item != null)
      {
        reentry.removeReentryNotAllowed(item);
      }

      item = reentry.getReentryOutcomeDependent();

      if (item == null)
      {
        item = reentry.createReentryOutcomeDependent();

        reentry.setReentryOutcomeDependent(item);
      }
    }
    else
    {
      // Any other selection (the default item) removes the
      // reentry element, if there is any.
      Reentry reentry = boundedTaskFlow.getReentry();

      // Removing the whole element drops all of its children at once.
      if (reentry != null)
      {
        boundedTaskFlow.removeReentry(reentry);
      }
    }
  }

  protected void validate()
    throws ValidationException
  {
    // No validation is needed; the selectable items cannot be invalid.
  }

  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DISPLAY_NAME_XML_KEY;

  private static final XmlKey COMBO_BOX_XML_KEY = XmlConstants.REENTRY_XML_KEY;

  /**
   * getInitialSelectedItem returns this when no reentry child is found.
   */
  private static final String DEFAULT_ITEM = formDefaultItem("reentry-allowed");

  /**
   * The three names must match the strings tested in both selection methods.
   */
  private static final String[] ITEMS = new String[]
  {
    DEFAULT_ITEM,
    "reentry-allowed",
    "reentry-not-allowed",
    "reentry-outcome-dependent"
  };
}
