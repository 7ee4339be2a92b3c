// Stands in for the host IDE's palette page with settable properties.
package oracle.ide.palette2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;

public class DefaultPalettePage extends PalettePage
{
  private String mName;
  private String mDescription;
  private Icon mIcon;
  private final Map<Object, Object> mData = new HashMap<>();
  private final List<PaletteGroup> mGroups = new ArrayList<>();

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  public Icon getIcon()
  {
    return mIcon;
  }

  public void setIcon(Icon icon)
  {
    mIcon = icon;
  }

  public String getDescription()
  {
    return mDescription;
  }

  public Object getData(Object key)
  {
    return mData.get(key);
  }

  public void addGroup(PaletteGroup group)
  {
    mGroups.add(group);
  }

  public Collection<PaletteGroup> getGroups()
  {
    return new ArrayList<>(mGroups);
  }
}
