/*
 * Read-only ListEntries pairing a value-class name with a list of string values; setters throw
 * UnsupportedOperationException and ID is always null.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.List;

class LightweightListEntries implements oracle.jdeveloper.faces.model.managedBean.ListEntries {
  LightweightListEntries(String valueClass,
                         List<String> contents) {
    mValueClass = valueClass;
    mContents = contents;
  }

  public boolean isMutable() {
    return false;
  }

  @Override
  public String getValueClass() {
    return mValueClass;
  }

  public void setValueClass(String valueClass) {
    throw new UnsupportedOperationException();
  }
  
  @SuppressWarnings("unchecked")
  @Override
  public List getValues() {
    // Returns the constructor's list itself, raw-typed to match the interface, so it reflects that
    // list's current contents.
    return mContents;
  }

  public String getID() {
    return null;
  }

  public void setID(String id) {
    throw new UnsupportedOperationException();
  }

  private String mValueClass;
  private List<String> mContents;
}
