// Stands in for the data-binding design time's page map entry (view path to usage id).
package oracle.adfdt.model.objects;

public class PageMapEntry
{
  PageMapEntry(String path, String pageDefinitionId)
  {
    mPath = path;
    mPageDefinitionId = pageDefinitionId;
  }

  public String getPath()
  {
    return mPath;
  }

  public String getPageDefinitionId()
  {
    return mPageDefinitionId;
  }

  private final String mPath;
  private final String mPageDefinitionId;
}
