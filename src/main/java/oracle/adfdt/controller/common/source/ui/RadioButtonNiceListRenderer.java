/*
 * Builds one reusable panel and refills its radio button, title and description labels for each
 * cell Swing paints. The list's own selection only colours the background and title, while the
 * radio button shows the item's checked state. Each value must be a DefaultNiceListItem, or the
 * cast fails.
 */
package oracle.adfdt.controller.common.source.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * Renders each {@link DefaultNiceListItem} as a radio button checked by the item's selected state,
 * with the indicator icon and title on the first line and the description beneath.
 */
public class RadioButtonNiceListRenderer implements ListCellRenderer
{
  public RadioButtonNiceListRenderer()
  {
    // The outer panel paints the row background, and the button and text panel stay transparent so
    // that colour shows through.
    mPanel.setOpaque(true);
    mRadioButton.setOpaque(false);
    // Keeps the button level with the title line instead of centring it over both lines.
    mRadioButton.setVerticalAlignment(JRadioButton.TOP);
    mText.setOpaque(false);
    mText.add(mTitle, BorderLayout.NORTH);
    mText.add(mDescription, BorderLayout.CENTER);
    mDescription.setBorder(BorderFactory.createEmptyBorder(0, 0, 4, 0));
    mPanel.add(mRadioButton, BorderLayout.WEST);
    mPanel.add(mText, BorderLayout.CENTER);
  }

  public Component getListCellRendererComponent(JList list, Object value, int index,
                                                boolean isSelected, boolean cellHasFocus)
  {
    DefaultNiceListItem item = (DefaultNiceListItem)value;
    mRadioButton.setSelected(item.isSelected());
    mTitle.setText(item.getTitle());
    mTitle.setIcon(item.getIndicator());
    mDescription.setText(item.getDescription());
    mPanel.setToolTipText(item.getToolTipText());
    mPanel.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
    mTitle.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
    // The description always uses the look and feel's disabled text colour, so it stays muted even
    // in a selected row.
    mDescription.setForeground(UIManager.getColor("Label.disabledForeground"));
    mPanel.setEnabled(list.isEnabled());
    mRadioButton.setEnabled(list.isEnabled());
    return mPanel;
  }

  private final JPanel mPanel = new JPanel(new BorderLayout());
  private final JPanel mText = new JPanel(new BorderLayout());
  private final JRadioButton mRadioButton = new JRadioButton();
  private final JLabel mTitle = new JLabel();
  private final JLabel mDescription = new JLabel();
}
