/*
 * Base class for the elements of the view port hierarchy. Each element wraps debuggee data and
 * carries the view port's ids, page name, client id, binding container references, data control
 * frame name and a current flag. Subclasses provide the root lookup and the display label, icon
 * and tool tip. The per-view-port data is produced by ViewPortDataContentProvider rather than by
 * tree children.
 */
package oracle.adfdt.controller.adfc.debug.viewporthierarchy;

import java.util.Iterator;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.ide.model.Attributes;
import oracle.ide.model.Element;
import oracle.ide.model.ElementAttributes;
import oracle.ide.runner.DebuggeeData;

public abstract class ViewPortElement extends DebuggeeDataDecorator
{

  /*
   * Element.
   */

  public Iterator<Element> getChildren()
  {
    // Always a leaf in the structure tree.
    return NO_CHILDREN.iterator();
  }

  /*
   * Self.
   */

  abstract RootViewPortElement getRootViewPortElement();

  public String getViewPortId()
  {
    return mViewPortId;
  }

  void setViewPortId(String viewPortId)
  {
    mViewPortId = viewPortId;
  }

  String getViewId()
  {
    return mViewId;
  }

  void setViewId(String viewId)
  {
    mViewId = viewId;
  }

  String getPageName()
  {
    return mPageName;
  }

  void setPageName(String pageName)
  {
    mPageName = pageName;
  }

  String getClientId()
  {
    return mClientId;
  }

  void setClientId(String clientId)
  {
    mClientId = clientId;
  }

  public boolean isCurrentViewPort()
  {
    return mCurrentViewPort;
  }

  void setCurrentViewPort(boolean currentViewPort)
  {
    // The flag and the ACTIVE element attribute change together, so the current view port is
    // marked active and every other one is unmarked; writing the field any other way would leave
    // the two out of step.
    mCurrentViewPort = currentViewPort;

    Attributes attributes = getAttributes();

    if (mCurrentViewPort)
    {
      attributes.set(ElementAttributes.ACTIVE);
    }
    else
    {
      attributes.unset(ElementAttributes.ACTIVE);
    }
  }

  DebuggeeData getViewBindingContainerDebugContextAsDebuggeeData()
  {
    return mViewBindingContainerDebugContextAsDebuggeeData;
  }

  void setViewBindingContainerDebugContextAsDebuggeeData(DebuggeeData viewBindingContainerDebugContextAsDebuggeeData)
  {
    mViewBindingContainerDebugContextAsDebuggeeData =
      viewBindingContainerDebugContextAsDebuggeeData;
  }

  DebuggeeData getViewBindingContainerAsDebuggeeData()
  {
    return mViewBindingContainerAsDebuggeeData;
  }

  void setViewBindingContainerAsDebuggeeData(DebuggeeData viewBindingContainerAsDebuggeeData)
  {
    mViewBindingContainerAsDebuggeeData = viewBindingContainerAsDebuggeeData;
  }

  public String getDataControlFrameName()
  {
    return mDataControlFrameName;
  }

  public void setDataControlFrameName(String dataControlFrameName)
  {
    mDataControlFrameName = dataControlFrameName;
  }

  private String mViewPortId;
  private String mViewId;
  private String mPageName;
  /**
   * RegionList compares this value against task flow binding full names when it sorts child
   * elements.
   */
  private String mClientId;
  private boolean mCurrentViewPort;
  private DebuggeeData mViewBindingContainerAsDebuggeeData;
  private DebuggeeData mViewBindingContainerDebugContextAsDebuggeeData;
  private String mDataControlFrameName;

}
