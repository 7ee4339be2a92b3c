/*
 * Hands out numbered ids per prefix, keeping a separate counter for each prefix. A tally shared
 * across calls keeps numbers rising rather than restarting at 1.
 */
package oracle.adfdt.controller.adfc.source.customization;

import java.util.HashMap;
import java.util.Map;

/**
 * Class containing the logic for making sure customization ids generated are
 * unique
 */
public class CustomizationIdTally
{
  public String nextCustomizationId(String customizationIdPrefix)
  {
    int nextCustomizationIdSuffix;

    // A prefix seen for the first time starts at 1.
    if (mNextCustomizationIdSuffixes.containsKey(customizationIdPrefix))
    {
      nextCustomizationIdSuffix =
        mNextCustomizationIdSuffixes.get(customizationIdPrefix);
    }
    else
    {
      nextCustomizationIdSuffix = 1;
    }

    // For example, with prefix "__" the first call stores 2 and returns "__1", and the next call
    // stores 3 and returns "__2".
    mNextCustomizationIdSuffixes.put(customizationIdPrefix,
        nextCustomizationIdSuffix + 1);

    return customizationIdPrefix + nextCustomizationIdSuffix;
  }

  /**
   * The map lives only as long as this tally.
   */
  private Map<String,Integer> mNextCustomizationIdSuffixes =
    new HashMap<String,Integer>();
}
