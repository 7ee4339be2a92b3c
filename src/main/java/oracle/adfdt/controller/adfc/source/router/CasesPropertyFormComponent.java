/*
 * Backs a two-column table, expression and outcome, that edits the case children of the router
 * element being inspected. Row i of the table is the i-th entry of the router's getCases() list,
 * so every read and apply method rebuilds a Router over the target element and maps rows to cases
 * by that position. Initial rows are read from the cases, new rows get a unique numbered outcome,
 * and added, removed or edited rows are written straight back into the XML.
 */
package oracle.adfdt.controller.adfc.source.router;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.model.XmlConstants;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.jdeveloper.xml.inspector.XmlTablePropertyFormComponent;

/**
 * Property form table for editing the expression and outcome of a router's cases.
 */
public class CasesPropertyFormComponent
  extends XmlTablePropertyFormComponent
{
  public CasesPropertyFormComponent()
  {
    super(TITLE_TEXT, LOCATOR_XML_KEY, COLUMN_XML_KEYS, COLUMN_REQUIREDS);
  }


  protected Object[][] getInitialValues()
  {
    Router router = new Router(getXmlContext(), getTargetElement());

    List<Case> cases = router.getCases();
    // One row per case in list order; with no cases the array has zero rows.
    Object[][] values = new Object[cases.size()][NUMBER_OF_COLUMNS];

    int row = 0;

    for (Case casse: cases)
    {
      values[row] = new Object[NUMBER_OF_COLUMNS];

      ValueEntity expression = casse.getExpression();
      // A case with no expression or outcome child leaves that cell null.
      if (expression != null)
      {
        values[row][EXPRESSION_COLUMN] = expression.getValue();
      }

      ValueEntity outcome = casse.getOutcome();
      if (outcome != null)
      {
        values[row][OUTCOME_COLUMN] = outcome.getValue();
      }

      row++;
    }

    return values;
  }


  protected Object[] createDefaultValues()
  {
    Object[] values = new Object[NUMBER_OF_COLUMNS];

    Router router = new Router(getXmlContext(), getTargetElement());
    List<Case> cases = router.getCases();

    int id = 0;
    boolean outcomeNameUnique;

    // Find the first numbered outcome name not already used by a case
    do
    {
      // Tries outcome1, outcome2 and so on in turn: if cases already use outcome1 and outcome3,
      // the first pass finds a match, and the second yields outcome2 and ends the loop. The loop
      // always ends, because each case can block at most one name.
      id++;
      values[OUTCOME_COLUMN] = FastMessageFormat.formatMessage(DEFAULT_OUTCOME_PATTERN, Integer.toString(id));

      outcomeNameUnique = true;

      for (Case casse: cases)
      {
        ValueEntity outcome = casse.getOutcome();
        if (outcome != null && values[OUTCOME_COLUMN].equals(outcome.getValue()))
        {
          outcomeNameUnique = false;
        }
      }
    }
    while (!outcomeNameUnique);

    // Only the outcome cell is filled; the expression cell stays null.
    return values;
  }


  protected void applyAddedRow(Object[] values)
  {
    Router router = new Router(getXmlContext(), getTargetElement());
    Case casse = router.createCase();

    String expression = (String) values[EXPRESSION_COLUMN];
    // A null cell adds no child element, so a row with an empty cell yields a case without that
    // child.
    if (expression != null)
    {
      ValueEntity expressionEntity = casse.createExpression();
      expressionEntity.setValue(expression);
      casse.setExpression(expressionEntity);
    }

    String outcome = (String) values[OUTCOME_COLUMN];
    if (outcome != null)
    {
      ValueEntity outcomeEntity = casse.createOutcome();
      outcomeEntity.setValue(outcome);
      casse.setOutcome(outcomeEntity);
    }
    // The new case is attached only after its expression and outcome children have been set on it.
    router.addCase(casse);
  }


  protected void applyRemovedRows(int[] rows)
  {
    Router router = new Router(getXmlContext(), getTargetElement());
    List<Case> cases = router.getCases();

    // Duplicate row numbers collapse in the set, so each case is tested once by its position.
    Set<Integer> rowsAsSet = new HashSet<Integer>();
    for (int row: rows)
    {
      rowsAsSet.add(row);
    }

    int i = 0;

    // Indices are matched against the list read before any removal, so rows {0, 2} remove the
    // first and third cases as they stood when the method began.
    for (Case casse: cases)
    {
      if (rowsAsSet.contains(i))
      {
        router.removeCase(casse);
      }

      i++;
    }
  }


  protected void applyChangedValue(int row, int column, Object value)
  {
    Router router = new Router(getXmlContext(), getTargetElement());
    List<Case> cases = router.getCases();

    Case casse = cases.get(row);

    switch (column)
    {
      case EXPRESSION_COLUMN:
        ValueEntity expressionEntity = casse.getExpression();
        // A missing child is created and set on the case first, then its value is written.
        if (expressionEntity == null)
        {
          expressionEntity = casse.createExpression();
          casse.setExpression(expressionEntity);
        }

        expressionEntity.setValue((String) value);

        break;
      case OUTCOME_COLUMN:
        ValueEntity outcomeEntity = casse.getOutcome();
        if (outcomeEntity == null)
        {
          outcomeEntity = casse.createOutcome();
          casse.setOutcome(outcomeEntity);
        }

        outcomeEntity.setValue((String) value);

        break;
      default:
        // No other columns are possible
    }
  }


  private static final String TITLE_TEXT = AdfcSourceArb.getString(216);

  /**
   * {0} is filled with the counter, giving outcome1, outcome2 and so on.
   */
  private static final String DEFAULT_OUTCOME_PATTERN = "outcome{0}";

  private static final XmlKey LOCATOR_XML_KEY = XmlConstants.DEFAULT_OUTCOME_XML_KEY;

  private static final XmlKey[] COLUMN_XML_KEYS = {
    XmlConstants.ROUTER_EXPRESSION_XML_KEY, XmlConstants.ROUTER_OUTCOME_XML_KEY
  };

  /**
   * Both columns are marked required, one flag per entry of COLUMN_XML_KEYS.
   */
  private static final boolean[] COLUMN_REQUIREDS = {
    true, true
  };

  /**
   * These index into each row array and must follow the order of COLUMN_XML_KEYS.
   */
  private static final int EXPRESSION_COLUMN = 0;
  private static final int OUTCOME_COLUMN = 1;

  private static final int NUMBER_OF_COLUMNS = COLUMN_XML_KEYS.length;
}
