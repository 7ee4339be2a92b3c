// Stands in for the host IDE's property inspector combo box of an XML element: its items and selection come
// from the subclass; choosing an item validates it and applies it in a transaction.
package oracle.jdeveloper.xml.inspector;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.ide.view.GUIPanel;
import javax.swing.JComboBox;

import oracle.bali.inspector.PropertyModel;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.validator.ValidationException;

public abstract class XmlComboBoxPropertyFormComponent extends XmlPropertyFormComponent
{
  protected XmlComboBoxPropertyFormComponent(XmlKey locatorKey, XmlKey comboBoxKey)
  {
    super(locatorKey);
  }

  protected XmlComboBoxPropertyFormComponent(XmlKey locatorKey, String label)
  {
    super(locatorKey);
  }

  /** The item shown for the default (absent) value. */
  protected static String formDefaultItem(String defaultValue)
  {
    return "<default> (" + defaultValue + ")";
  }

  protected abstract Object[] getInitialItems();

  protected abstract Object getInitialSelectedItem();

  protected abstract void applySelectedItem(Object selectedItem);

  protected abstract void validate() throws ValidationException;

  public JComboBox<Object> getComboBox()
  {
    return mComboBox;
  }

  @Override
  public GUIPanel getGUIPanel()
  {
    return new GUIPanel(mComboBox);
  }

  @Override
  public void onInitialize(PropertyModel propertyModel)
  {
    super.onInitialize(propertyModel);
    reload();
  }

  @Override
  public void onUpdate(PropertyModel propertyModel)
  {
    super.onUpdate(propertyModel);
    reload();
  }

  private void reload()
  {
    mComboBox.removeItemListener(mListener);
    mComboBox.removeAllItems();
    for (Object item : getInitialItems())
    {
      mComboBox.addItem(item);
    }
    mComboBox.setSelectedItem(getInitialSelectedItem());
    mComboBox.addItemListener(mListener);
  }

  private final JComboBox<Object> mComboBox = new JComboBox<Object>();

  private final ItemListener mListener = new ItemListener()
  {
    public void itemStateChanged(ItemEvent event)
    {
      if (event.getStateChange() == ItemEvent.SELECTED)
      {
        final Object item = event.getItem();
        runInTransaction("Set " + item, () ->
        {
          try
          {
            validate();
          }
          catch (ValidationException e)
          {
            throw new IllegalStateException(e);
          }
          applySelectedItem(item);
        });
      }
    }
  };
}
