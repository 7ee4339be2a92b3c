package oracle.adfdt.controller.common.source.ui;

import javax.swing.Icon;

/**
 * An entry of a nice list: a title with a description beneath it, a tool tip, an indicator icon,
 * an optional data object, and a checked state shown by the list's renderer.
 */
public class DefaultNiceListItem
{
  /**
   * All fields start null and the item starts unchecked. The data object has no setter, so only
   * the other constructor can supply it.
   */
  public DefaultNiceListItem()
  {
  }

  public DefaultNiceListItem(String title, String description, Object data, String toolTipText,
                             Icon indicator)
  {
    mTitle = title;
    mDescription = description;
    mData = data;
    mToolTipText = toolTipText;
    mIndicator = indicator;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public void setTitle(String title)
  {
    mTitle = title;
  }

  public String getDescription()
  {
    return mDescription;
  }

  public void setDescription(String description)
  {
    mDescription = description;
  }

  public Object getData()
  {
    return mData;
  }

  public String getToolTipText()
  {
    return mToolTipText;
  }

  public void setToolTipText(String toolTipText)
  {
    mToolTipText = toolTipText;
  }

  public Icon getIndicator()
  {
    return mIndicator;
  }

  public void setIndicator(Icon indicator)
  {
    mIndicator = indicator;
  }

  public boolean isSelected()
  {
    return mSelected;
  }

  public void setSelected(boolean selected)
  {
    mSelected = selected;
  }

  /**
   * Code that shows the item through toString, such as a default list renderer, sees the title. It
   * is null when no title was set.
   */
  public String toString()
  {
    return mTitle;
  }

  private String mTitle;
  private String mDescription;
  private Object mData;
  private String mToolTipText;
  private Icon mIndicator;
  /**
   * The item's checked state, drawn as its radio button. It is kept apart from the JList's own
   * selection highlight.
   */
  private boolean mSelected;
}
