package oracle.adfdt.controller.adfc.debug.pageflowstack;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.debug.common.DebuggeeDataDecorator;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;

/**
 * This PageFlowStackEntryElement is the element used by the ADFC data
 * content provider to show a PageFlowStackEntry
 */
public class PageFlowStackEntryElement extends DebuggeeDataDecorator {
  /**
   * Each entry links to the next one toward the top of the stack. The chain ends at the top entry,
   * whose next link is null.
   */
  private String mViewPortId;
  private int mPageFlowStackIndex;
  private DebuggeeData mActivityBindingContainerAsDebuggeeData;
  private String mDataControlFrameName;
  private PageFlowStackEntryElement mNextPageFlowStackEntryElement;

  PageFlowStackEntryElement(final String viewPortId,
                            final int pageFlowStackIndex,
                            final DebuggeeData pageFlowStackEntryAsDebuggeeData,
                            final DebuggeeData activityBindingContainerAsDebuggeeData,
                            final String dataControlFrameName,
                            PageFlowStackEntryElement nextPageFlowStackEntryElement) {
    super(pageFlowStackEntryAsDebuggeeData);

    mViewPortId = viewPortId;
    mPageFlowStackIndex = pageFlowStackIndex;
    mActivityBindingContainerAsDebuggeeData =
        activityBindingContainerAsDebuggeeData;
    mDataControlFrameName = dataControlFrameName;
    mNextPageFlowStackEntryElement = nextPageFlowStackEntryElement;
  }

  /**
   * At most one child, the next entry, so the stack is shown as a nested chain rather than a flat
   * list.
   */
  public Iterator<Element> getChildren() {
    // Capacity of 2 is more than the single child ever added.
    final List<Element> children = new ArrayList<Element>(2);

    if (mNextPageFlowStackEntryElement != null) {
      children.add(mNextPageFlowStackEntryElement);
    }
    return children.iterator();
  }

  /**
  * Returns the Id of the ViewPort created by this TaskFlow
  * @return the viewPortId
  */
  public String getViewPortId() {
    return mViewPortId;
  }

  /**
  * Returns the location of the Page Flow Stack Entry in
  * the Page Flow Stack
  * @return the pageFlowStackIndex
  */
  public int getPageFlowStackIndex() {
    return mPageFlowStackIndex;
  }

  /**
  * Gets the Binding Container of the ViewPort
  * @return the activityBindingContainerAsDebuggeeData
  */
  public DebuggeeData getActivityBindingContainerAsDebuggeeData() {
    return mActivityBindingContainerAsDebuggeeData;
  }

  /**
  * Gets the name of the Data Control Frame for this TaskFlow
  * @return the dataControlFrameName
  */
  public String getDataControlFrameName() {
    return mDataControlFrameName;
  }

  /**
  * Returns true if this is the top of the Page Flow Stack
  * @return whether this is top or not
  */
  public boolean isTop() {
    // Relies on the chain ending at the top entry, whose next link is null.
    return mNextPageFlowStackEntryElement == null;
  }
}
