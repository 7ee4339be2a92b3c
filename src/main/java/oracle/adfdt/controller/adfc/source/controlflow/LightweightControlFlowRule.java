package oracle.adfdt.controller.adfc.source.controlflow;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import oracle.jdeveloper.faces.model.navigation.NavigationCase;
import oracle.jdeveloper.faces.model.navigation.NavigationRule;
import oracle.jdeveloper.faces.model.navigation.NavigationRuleExtension;
import oracle.jdeveloper.faces.model.toolinfo.Description;
import oracle.jdeveloper.faces.model.toolinfo.DisplayName;
import oracle.jdeveloper.faces.model.toolinfo.Icon;

/**
 * Lightweight (immutable) <code>NavigationRule</code> implementation used to capture values for
 * a single <code>ControlFlowRule</code> element.
 * <p>
 * Implementation is lightweight in that extension mechanism is not supported, and mutation is
 * disallowed.
 */
class LightweightControlFlowRule implements NavigationRule
{
  /** Constructor. */
  LightweightControlFlowRule(
    final String fromActivityId,
    final List<LightweightControlFlowCase> controlFlowCases)
  {
    // The case list is stored as passed, not copied, so later changes to it show through
    // getNavigationCases.
    super();
    
    mFromActivityId = fromActivityId;
    mControlFlowCases = controlFlowCases;
  }
  
  public boolean isMutable()
  {
    return false;
  }

  // NavigationRule
  public String getFromViewId()
  {
    // Returns the from-activity id, or the page value substituted for it; never null when built by
    // LightweightControlFlowUtils.
    return mFromActivityId;
  }
  
  // NavigationRule
  public void setFromViewId(final String fromViewID)
  {
    throw new UnsupportedOperationException();
  }

  // NavigationRule
  public List getNavigationCases()
  {
    // Returns the stored list itself; immutability covers only this rule's setters, not the list.
    return mControlFlowCases;
  }

  // NavigationRule
  public NavigationCase createNavigationCase(final String toViewId)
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
    // One-element list holding null, since getDescription returns null.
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
    
  // NavigationRuleExtension
  public List getNavigationRuleExtensions()
  {
    // Unlike the other getters this one throws, because extensions are not supported.
    throw new UnsupportedOperationException();
  }

  // NavigationRuleExtension
  public NavigationRuleExtension createNavigationRuleExtension(final Object extendable)
  {
    throw new UnsupportedOperationException();
  }
  
  // Navigation case for each navigation case implied by ControlFlowCase child in document order.
  private List<LightweightControlFlowCase> mControlFlowCases;
  // From activity id value used to construct this lightweight navigation rule.
  private String mFromActivityId;
}
