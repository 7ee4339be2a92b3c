// Stands in for the host IDE's palette group with settable properties and data.
package oracle.ide.palette2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultPaletteGroup extends PaletteGroup
{
  private String mName;
  private String mDescription;
  private final Map<String, Object> mData = new HashMap<>();
  private final List<DefaultPaletteSection> mSections = new ArrayList<>();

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

  public Object getData(String key)
  {
    return mData.get(key);
  }

  public void setData(String key, Object value)
  {
    mData.put(key, value);
  }

  public void addSection(DefaultPaletteSection section)
  {
    mSections.add(section);
  }

  public List<DefaultPaletteSection> getSections()
  {
    return new ArrayList<>(mSections);
  }
}
