package oracle.adfdt.controller.adfc.flateditor.gui;

import java.util.List;

import oracle.javatools.status.Issue;

/**
 * Interface used to retrieve errors for a given cell in the table.
 */
interface TableErrorLookup
{
  /**
   * given a row and column internal to a table (actually the model in this case)
   * retrieve the list of @see Issue for the cell.
   *
   * @param row model index
   * @param column model index
   * @return List of Issue for the cell at the supplied row and column.
   */
  public List<Issue> getIssues(int row, int column);
}
