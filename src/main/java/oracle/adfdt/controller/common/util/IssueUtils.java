package oracle.adfdt.controller.common.util;

import java.awt.Color;
import java.util.Collection;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

import oracle.javatools.status.Issue;
import oracle.javatools.status.Severity;

/**
 * Shows the issues of the XML behind a widget on the widget itself.
 */
public final class IssueUtils
{
  private IssueUtils()
  {
  }

  /**
   * The first issue of the highest severity, or null for no issues.
   */
  public static Issue findMostSevereIssue(Collection<Issue> issues)
  {
    Issue mostSevere = null;
    for (Issue issue : issues)
    {
      // Strictly greater, so on a tie the earlier issue is kept. An empty collection leaves null.
      if (mostSevere == null || issue.getSeverity().compareTo(mostSevere.getSeverity()) > 0)
      {
        mostSevere = issue;
      }
    }
    return mostSevere;
  }

  /**
   * Outlines the component in the colour of the issue's severity, with the issue's message as its
   * tool tip; a null issue gives the component back the border it had before the first outline,
   * and no tool tip.
   */
  public static void attachBorder(JComponent component, Issue issue)
  {
    // The original border is captured only once, so later calls do not record an issue outline as
    // the original.
    if (component.getClientProperty(ORIGINAL_BORDER_KEY) == null)
    {
      Border original = component.getBorder();
      component.putClientProperty(ORIGINAL_BORDER_KEY,
                                  (original != null) ? original : BorderFactory.createEmptyBorder());
    }
    if (issue == null)
    {
      component.setBorder((Border)component.getClientProperty(ORIGINAL_BORDER_KEY));
    }
    else
    {
      // Every severity other than ERROR is drawn orange.
      Color color = (issue.getSeverity() == Severity.ERROR) ? Color.RED : Color.ORANGE;
      component.setBorder(BorderFactory.createLineBorder(color));
    }
    component.setToolTipText((issue != null) ? issue.getMessage() : null);
  }

  private static final String ORIGINAL_BORDER_KEY = "IssueUtils.originalBorder";
}
