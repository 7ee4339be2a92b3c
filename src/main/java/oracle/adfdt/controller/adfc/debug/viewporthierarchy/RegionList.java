/*
 * Holds region info keyed by task flow binding full name and remembers the order in which names
 * were added, so that child view port elements can be sorted into that order by their client id.
 */
package oracle.adfdt.controller.adfc.debug.viewporthierarchy;

import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import oracle.adfdt.view.common.debug.data.RegionInfo;

class RegionList implements Comparator<ChildViewPortElement>
{

  /*
   * RegionList.
   */

  void putRegionInfo(String taskFlowBindingFullName,
                     RegionInfo regionInfo)
  {
    // A repeated name is appended to the list again while the map keeps a single entry, so
    // getRegionCount counts distinct names and indexOf finds the first position.
    mTaskFlowBindingFullNames.add(taskFlowBindingFullName);
    mRegionInfosByTaskFlowBindingFullName.put(taskFlowBindingFullName,
                                              regionInfo);
  }

  RegionInfo getRegionInfo(String taskFlowBindingFullName)
  {
    return mRegionInfosByTaskFlowBindingFullName.get(taskFlowBindingFullName);
  }

  int getRegionCount()
  {
    return mRegionInfosByTaskFlowBindingFullName.size();
  }

  /*
   * Comparator.
   */

  public int compare(ChildViewPortElement lhsChildViewPortElement,
                     ChildViewPortElement rhsChildViewPortElement)
  {
    String lhsClientId = lhsChildViewPortElement.getClientId();
    // Orders by position in insertion order. With names added as a then b, a child with client id
    // b (index 1) compared with one with client id a (index 0) gives 1, so b sorts after a. An
    // unknown client id gives -1 and sorts first.
    int lhsIndex = mTaskFlowBindingFullNames.indexOf(lhsClientId);
    String rhsClientId = rhsChildViewPortElement.getClientId();
    int rhsIndex = mTaskFlowBindingFullNames.indexOf(rhsClientId);
    return lhsIndex - rhsIndex;
  }

  private Map<String, RegionInfo> mRegionInfosByTaskFlowBindingFullName =
    new HashMap<String, RegionInfo>();
  private List<String> mTaskFlowBindingFullNames = new LinkedList<String>();

}
