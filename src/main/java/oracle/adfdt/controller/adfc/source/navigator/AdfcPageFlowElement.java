/*
 * Adapts one task flow for the page flow navigator by decorating the IDE document that holds it.
 * The constructor captures the label, icon key and tooltip once. Each getter returns its captured
 * value, or falls back to the decorator's own when that value is null. The captured fields are set
 * only in the constructor, so later changes to the task flow are not reflected.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import javax.swing.Icon;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlowUtils;
import oracle.ide.net.URLFileSystem;
import oracle.javatools.icons.OracleIcons;
import oracle.jdevimpl.webapp.pageflow.navigator.PageFlowNodeDecorator;

/**
 * This class wraps an AdfcConfigNode so that it can be handled by the Page
 * Flow Navigator GUI.
 */
class AdfcPageFlowElement extends PageFlowNodeDecorator
{
  AdfcPageFlowElement(TaskFlow taskFlow)
  {
    // The decorator wraps the document that holds the task flow, and the tooltip below uses the
    // path of super.getURL().
    super(taskFlow.getXmlContext().getIdeDocument());
    mShortLabel = taskFlow.getShortLabel();
    mIconKey = taskFlow.getIconKey();
    
    String descriptionText = null;
    ValueEntity taskFlowDescription = taskFlow.getDescription();
    if (taskFlowDescription != null)
    {
      descriptionText = taskFlowDescription.getValue();
    }
    // The tooltip combines the file path, the task flow id, the description text (null when the
    // task flow has none), the bounded type (null for any non-bounded task flow) and whether page
    // fragments are used.
    mToolTipText =
        TaskFlowUtils.formExpandedToolTipText(
              URLFileSystem.getPath(super.getURL()),
              taskFlow.getId(),
              descriptionText,
              taskFlow instanceof BoundedTaskFlow ?
                  ((BoundedTaskFlow)taskFlow).getType() : null,
              taskFlow.usesPageFragments());
  }

  @Override
  public String getShortLabel()
  {
    if (mShortLabel != null)
      return mShortLabel;
    return super.getShortLabel();
  }

  @Override
  public Icon getIcon()
  {
    Icon icon = null;
    // When the task flow gives no icon key, the decorator's default icon is used.
    if (mIconKey != null)
    {
      icon =  OracleIcons.getIcon(mIconKey);
    }
    else
    {
      icon = super.getIcon();
    }
    return icon;
  }

  @Override
    public String getToolTipText()
    {
      if (mToolTipText != null)
        return mToolTipText;
      return super.getToolTipText();
    }

  private String mShortLabel;
  private String mIconKey;
  private String mToolTipText;
}
