/*
 * Read-only DisplayName holding one plain string; ID and language are always null and every setter
 * throws UnsupportedOperationException, so isMutable reports false.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.jdeveloper.faces.model.toolinfo.DisplayName;

class LightweightDisplayName implements DisplayName {
  /**
   * The string is stored as given and returned unchanged by getDisplayName.
   */
  LightweightDisplayName(String displayNameAsString) {
    mDisplayNameAsString = displayNameAsString;
  }
  
  public boolean isMutable() {
    return false;
  }
  
  public boolean isString() {
    return true;
  }

  public String getDisplayName() {
    return mDisplayNameAsString;
  }

  public void setDisplayName(String displayName) {
    throw new UnsupportedOperationException();
  }

  public String getID() {
    return null;
  }

  public void setID(String id) {
    throw new UnsupportedOperationException();
  }

  public String getLanguage() {
    return null;
  }

  public void setLanguage(String language) {
    throw new UnsupportedOperationException();
  }

  private String mDisplayNameAsString;
}
