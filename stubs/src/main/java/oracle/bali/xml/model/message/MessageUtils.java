// Stands in for the host IDE's model message utilities.
package oracle.bali.xml.model.message;

import java.util.ArrayList;
import java.util.List;

import oracle.javatools.status.Issue;
import oracle.javatools.status.IssueList;

import org.w3c.dom.Node;

public final class MessageUtils
{
  private MessageUtils()
  {
  }

  /** The issues whose construct is the node. */
  public static List<Issue> getIssuesForNode(IssueList issues, Node node)
  {
    List<Issue> found = new ArrayList<>();
    for (Issue issue : issues)
    {
      if (issue.getConstruct() == node)
        found.add(issue);
    }
    return found;
  }
}
