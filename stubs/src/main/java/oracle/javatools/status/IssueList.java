// Stands in for the host IDE's list of status issues.
package oracle.javatools.status;

import java.util.ArrayList;

public class IssueList extends ArrayList<Issue>
{
}
