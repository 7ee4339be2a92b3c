/*
 * A list resource bundle holding the English display strings for the task flow binding grammar and
 * its property inspector categories. Static helpers load the bundle lazily, look up a string by
 * key, and format it with MessageFormat. The string constants at the end name the keys used in the
 * contents table.
 */
package oracle.adfdt.controller.adfc.bindings.resources;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class AdfcBindingsLrb extends ListResourceBundle
{
  /**
   * Set by the first call to getBundle and reused after that.
   */
  private static ResourceBundle _instance;

  public static final ResourceBundle getBundle()
  {
    if (null == _instance)
    {
      // ResourceBundle picks the subclass for the default locale, for example AdfcBindingsLrb_ja
      // under a Japanese locale. Because the result is cached, a later change of the default
      // locale does not change which bundle is used.
      _instance = ResourceBundle.getBundle("oracle.adfdt.controller.adfc.bindings.resources.AdfcBindingsLrb");
    }
    return _instance;
  }
  
  public static String get(String key)
  {
    // ResourceBundle.getString throws MissingResourceException for a key that is not in the bundle
    // or its parents.
    return getBundle().getString(key);
  }

  /** res(), an alias for get(): same result but shorter code */
  public static String res(String key)
  {
    return get(key);
  }
  
  public static String format(String key, Object... args)
  {
    // Arguments replace {0}, {1} and so on in the looked-up pattern. Single quotes in a pattern
    // are escape characters under MessageFormat rules.
    return MessageFormat.format(res(key), args);
  }


    @Override
    public Object[][] getContents()
    {
        return _contents;
    }

    /**
     * Each row pairs a key with its text. The keys must match the constants below so that get and
     * format can find them.
     */
    final static Object[][] _contents =
    {
        { "ADFC_BINDINGS_GRAMMAR_NAME","ADF Task Flow Bindings" },
        { "TASK_FLOW_SHORT_DESCRIPTION","Defines a bounded task flow binding." },
        { "TASK_FLOW_ID_SHORT_DESCRIPTION","Identifies a task flow." },
        { "PARAMETERS_SHORT_DESCRIPTION","Specifies input parameter values." },
        { "PARAMETER_SHORT_DESCRIPTION","Specifies an input parameter and its value. " },
        { "PI_CATEGORY_COMMON","Common" },
        { "PI_CATEGORY_PARAMETERS","Parameters" },
        { "PI_DISPLAY_GROUP_PARAMETERS","Task Flow Binding Parameters" }
    };
    /**
     * Each constant's value is its own key, so callers can refer to keys by compile-time names.
     */
    public static final String ADFC_BINDINGS_GRAMMAR_NAME = "ADFC_BINDINGS_GRAMMAR_NAME";
    public static final String TASK_FLOW_SHORT_DESCRIPTION = "TASK_FLOW_SHORT_DESCRIPTION";
    public static final String TASK_FLOW_ID_SHORT_DESCRIPTION = "TASK_FLOW_ID_SHORT_DESCRIPTION";
    public static final String PARAMETERS_SHORT_DESCRIPTION = "PARAMETERS_SHORT_DESCRIPTION";
    public static final String PARAMETER_SHORT_DESCRIPTION = "PARAMETER_SHORT_DESCRIPTION";
    public static final String PI_CATEGORY_COMMON = "PI_CATEGORY_COMMON";
    public static final String PI_CATEGORY_PARAMETERS = "PI_CATEGORY_PARAMETERS";
    public static final String PI_DISPLAY_GROUP_PARAMETERS = "PI_DISPLAY_GROUP_PARAMETERS";
    
}
