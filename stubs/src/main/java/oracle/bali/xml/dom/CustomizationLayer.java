// Stands in for the host IDE's DOM customization layer.
package oracle.bali.xml.dom;

public class CustomizationLayer
{
  public String getSuggestedIdPrefix()
  {
    return null;
  }
}
