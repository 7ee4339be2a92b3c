// Stands in for the host IDE's XML declaration info.
package oracle.bali.xml.dom;

public class XmlDeclarationInfo
{
  public static final String VERSION_1_0 = "1.0";

  private final String mVersion;
  private final String mEncoding;
  private final Boolean mStandalone;

  public XmlDeclarationInfo(String version, String encoding, Boolean standalone)
  {
    mVersion = version;
    mEncoding = encoding;
    mStandalone = standalone;
  }

  String getVersion()
  {
    return mVersion == null ? VERSION_1_0 : mVersion;
  }

  String getEncoding()
  {
    return mEncoding;
  }

  Boolean getStandalone()
  {
    return mStandalone;
  }
}
