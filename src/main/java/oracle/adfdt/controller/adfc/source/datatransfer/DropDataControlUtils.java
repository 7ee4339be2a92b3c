package oracle.adfdt.controller.adfc.source.datatransfer;

import oracle.bali.xml.share.FastMessageFormat;

final class DropDataControlUtils
{
  /**
   * Quoted braces are literal in message format, so the binding name "save" yields
   * #{bindings.save.execute}.
   */
  private static final String METHOD_EXPRESSION_PATTERN = "#'{'bindings.{0}.execute'}'";

  private DropDataControlUtils()
  {
  }
  
  /**
   * Forms the ADF el expression for the method execution invocation using the provided binding name.
   * @param bindingName binding name to be used in the execution invocation expression
   * @return ADF el expression for the operation execution
   */
  static String formMethodExpression(String bindingName)
  {
    // The binding name is inserted as is; no escaping is done.
    return FastMessageFormat.formatMessage(METHOD_EXPRESSION_PATTERN, bindingName);
  }
}
