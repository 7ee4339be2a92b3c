/*
 * Contract for entities that carry a display name and a description, each held as a ValueEntity
 * with get, set and create methods plus a plain-string literal accessor.
 */
package oracle.adfdt.controller.adfc.source.model;

public interface IDesignTimeEntityContainer
{
  public ValueEntity getDisplayName();
  
  public String getDisplayNameAsLiteral();
  
  public void  setDisplayName(ValueEntity displayName);

  public ValueEntity createDisplayName();
  
  public ValueEntity getDescription();
  
  public String getDescriptionAsLiteral();

  public void setDescription(ValueEntity description);
  
  public ValueEntity createDescription();

}
