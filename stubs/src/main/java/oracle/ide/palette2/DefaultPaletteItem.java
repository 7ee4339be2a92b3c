// Stands in for the host IDE's palette item with settable properties and data.
package oracle.ide.palette2;

import java.util.HashMap;
import java.util.Map;

import javax.swing.Icon;

public class DefaultPaletteItem extends PaletteItem
{
  private String mProviderId;
  private String mItemId;
  private String mName;
  private String mDescription;
  private Icon mIcon;
  private String mType;
  private String mHelpId;
  private final Map<String, Object> mData = new HashMap<>();

  public String getProviderId()
  {
    return mProviderId;
  }

  public void setProviderId(String providerId)
  {
    mProviderId = providerId;
  }

  public String getItemId()
  {
    return mItemId;
  }

  public void setItemId(String itemId)
  {
    mItemId = itemId;
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String description)
  {
    mDescription = description;
  }

  public Icon getIcon()
  {
    return mIcon;
  }

  public void setIcon(Icon icon)
  {
    mIcon = icon;
  }

  public String getType()
  {
    return mType;
  }

  public void setType(String type)
  {
    mType = type;
  }

  public String getHelpId()
  {
    return mHelpId;
  }

  public void setHelpId(String helpId)
  {
    mHelpId = helpId;
  }

  public Object getData(String key)
  {
    return mData.get(key);
  }

  public void setData(String key, Object value)
  {
    mData.put(key, value);
  }
}
