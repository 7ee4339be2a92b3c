package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.beans.PropertyEditorSupport;

/**
 * Property editor which offers the valid values for the "refresh" attribute
 * of the taskFlowBinding element as a drop down list.
 */
public class TaskFlowBindingRefreshPropertyEditor extends PropertyEditorSupport
{
  public TaskFlowBindingRefreshPropertyEditor()
  {
    super();
  }
  
  /**
   * Returns the values that fill the drop down list.
   */
  @Override
  public String[] getTags()
  {
    return TaskFlowBindingRefreshConstants.VALID_REFRESH_VALUES;
  }
  
  /**
   * Sets the text of the property as a string.
   */
  @Override
  public void setAsText(
    String text) throws IllegalArgumentException
  {
    // A property without a value yet takes the text directly.
    if (getValue() == null)
    {
      setValue(text);
    }
    else
    {
      super.setAsText(text);
    }
    
  }
  
}
