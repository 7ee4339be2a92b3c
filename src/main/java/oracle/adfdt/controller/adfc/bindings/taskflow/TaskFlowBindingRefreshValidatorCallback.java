/*
 * Rejects a refresh attribute whose value is not one of the shared valid refresh values. It raises
 * an error-level ValidationException whose formatted message names the bad value.
 */
package oracle.adfdt.controller.adfc.bindings.taskflow;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.adfdt.controller.adfc.bindings.resources.AdfcBindingsArb;
import oracle.adfdt.controller.adfc.source.model.BaseValidatorCallback;
import oracle.adfdt.controller.adfc.source.model.ValidationExceptionTypes;
import oracle.bali.xml.validator.ValidationException;

import org.w3c.dom.Attr;

/**
 * Validator callback which ensures that the refresh attribute of the TaskFlowBinding element
 * only contains one of the correct values.
 */
public class TaskFlowBindingRefreshValidatorCallback extends BaseValidatorCallback
{

  @Override
  protected void validateAttribute(
    Attr attr) throws ValidationException
  {
    String refreshValue = attr.getNodeValue();
    // Matching is exact and case-sensitive, and an empty or missing value also fails.
    if (!VALID_REFRESH_VALUES_AS_SET.contains(refreshValue))
    {
      throw new ValidationException(ValidationExceptionTypes.ERROR, 
                                    AdfcBindingsArb.format(12, refreshValue), attr);
    }
  }
  
  /**
   * Built once from the same array the refresh property editor offers, so the drop-down and this
   * check agree.
   */
  private static final Set<String> VALID_REFRESH_VALUES_AS_SET =
    new HashSet<String>(Arrays.asList(TaskFlowBindingRefreshConstants.VALID_REFRESH_VALUES)); 
}
