/*
 * Read-only Description holding one plain string: getDescription and getDescriptionObject both
 * return it, ID and language are always null, and every setter throws
 * UnsupportedOperationException.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.jdeveloper.faces.model.toolinfo.Description;

class LightweightDescription implements Description {
  LightweightDescription(String descriptionAsString) {
    mDescriptionAsString = descriptionAsString;
  }
  
  public boolean isMutable() {
    return false;
  }

  public boolean isString() {
    return true;
  }

  public String getDescription() {
    return mDescriptionAsString;
  }

  public void setDescription(String description) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns the same string, since isString reports this description as string-valued.
   */
  public Object getDescriptionObject() {
    return getDescription();
  }

  public void setDescriptionObject(Object object) {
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

  private String mDescriptionAsString;
}
