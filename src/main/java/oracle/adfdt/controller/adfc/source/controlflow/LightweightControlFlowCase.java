package oracle.adfdt.controller.adfc.source.controlflow;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import oracle.jdeveloper.faces.model.navigation.NavigationCase;
import oracle.jdeveloper.faces.model.toolinfo.Description;
import oracle.jdeveloper.faces.model.toolinfo.DisplayName;
import oracle.jdeveloper.faces.model.toolinfo.Icon;

/**
 * Lightweight (immutable) <code>NavigationCase</code> implementation used to capture values for a
 * single <code>ControlFlowCase</code> element.
 * <p>
 * Implementation is lightweight in that extension mechanism is not supported, and mutation is
 * disallowed.
 */
class LightweightControlFlowCase implements NavigationCase
{
  /** Constructor. */
  LightweightControlFlowCase(final String fromAction,
                             final String fromOutcome,
                             final String toActivityId)
  {
    // Values are kept exactly as given, including empty strings; every setter throws, so they
    // never change.
    super();
    
    mFromAction = fromAction;
    mFromOutcome = fromOutcome;    
    mToActivityId = toActivityId;
  }
  
  public boolean isMutable()
  {
    return false;
  }

  // NavigationCase
  public String getFromAction()
  {
    return mFromAction;
  }
  
  // NavigationCase
  public void setFromAction(final String fromAction)
  {
    throw new UnsupportedOperationException();
  }

  // NavigationCase
  public String getFromOutcome()
  {
    return mFromOutcome;
  }

  // NavigationCase
  public void setFromOutcome(final String fromOutcome)
  {
    throw new UnsupportedOperationException();
  }
  
  // NavigationCase
  public String getToViewId()
  {   
    // Returns the to-activity id, or the page value substituted for it by
    // LightweightControlFlowUtils.
    return mToActivityId;
  }

  // NavigationCase
  public void setToViewID(final String toViewID)
  {
    throw new UnsupportedOperationException();
  }

  // NavigationCase
  public boolean isRedirect()
  {
    // Always false; redirects are not captured in this case.
    return false;
  }

  // NavigationCase
  public void setRedirect(final boolean bRedirect)
  {
    throw new UnsupportedOperationException();
  }

  // ToolInfo
  public Description getDescription()
  {
    return null;
  }

  // ToolInfo
  public Description getDescription(final Locale locale)
  {
    return getDescription();
  }

  // ToolInfo
  @SuppressWarnings ("unchecked")
  public List getDescriptions()
  {
    // Gives a one-element list holding null, not an empty list, since getDescription returns null.
    return Collections.singletonList(getDescription());
  }

  // ToolInfo
  public Description createDescription(final String lang)
  {
    throw new UnsupportedOperationException();
  }

  // ToolInfo
  public DisplayName getDisplayName()
  {
    return null;
  }

  // ToolInfo
  public DisplayName getDisplayName(final Locale locale)
  {
    return getDisplayName();
  }

  // ToolInfo
  @SuppressWarnings ("unchecked")
  public List getDisplayNames()
  {
    // One-element list holding null, matching getDisplayName.
    return Collections.singletonList(getDisplayName());
  }

  // ToolInfo
  public DisplayName createDisplayName(final String lang)
  {
    throw new UnsupportedOperationException();
  }

  // ToolInfo
  public Icon getIcon()
  {
    return null;
  }

  // ToolInfo
  public Icon getIcon(final Locale locale)
  {
    return getIcon();
  }

  // ToolInfo
  @SuppressWarnings ("unchecked")
  public List getIcons()
  {
    // One-element list holding null, matching getIcon.
    return Collections.singletonList(getIcon());
  }

  // ToolInfo
  public Icon createIcon()
  {
    throw new UnsupportedOperationException();
  }

  // ToolInfo
  public String getID()
  {
    return null;
  }

  // ToolInfo
  public void setID(final String pID)
  {
    throw new UnsupportedOperationException();
  }

  // ToolInfo
  public String getExtraInfo(final String key)
  {
    return null;
  }

  // ToolInfo
  public void setExtraInfo(final String key, final String data)
  {
    throw new UnsupportedOperationException();
  }

  // ToolInfo
  public void removeExtraInfo(final String key)
  {
    throw new UnsupportedOperationException();
  }  
  
  // From action value used to construct this lightweight navigation case.
  private String mFromAction;
  // From outcome value used to construct this lightweight navigation case.
  private String mFromOutcome;
  // To activity id value used to construct this lightweight navigation case.
  private String mToActivityId;
}
