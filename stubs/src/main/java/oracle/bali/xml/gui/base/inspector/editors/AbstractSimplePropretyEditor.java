// Stands in for the host IDE's simple property editor base: text converts to and from the value.
package oracle.bali.xml.gui.base.inspector.editors;

import java.beans.PropertyEditorSupport;

public abstract class AbstractSimplePropretyEditor<T> extends PropertyEditorSupport
{
  private final Class<T> mType;

  protected AbstractSimplePropretyEditor(Class<T> type)
  {
    mType = type;
  }

  protected abstract T getValueForString(String text);

  protected abstract String getStringForValue(T value);

  @Override
  public String getAsText()
  {
    return getStringForValue(mType.cast(getValue()));
  }

  @Override
  public void setAsText(String text)
  {
    setValue(getValueForString(text));
  }
}
