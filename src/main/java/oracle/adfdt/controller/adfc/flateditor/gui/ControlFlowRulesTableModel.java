/*
 * Exposes each row element, treated as a control-flow case, as three columns: from-activity,
 * from-outcome and to-activity. The from-activity text is not stored on the case itself. It is
 * read from a child of the case's parent element, so every case under one parent shows the same
 * from-activity. getValue returns the child's text, and getNodeForCell returns the child node for
 * the same cell. Edits go through facade tasks rather than changing the DOM directly.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowCase;
import oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.facade.ReconnectControlFlowCaseFromTask;
import oracle.adfdt.controller.adfc.source.facade.ReconnectControlFlowCaseToTask;
import oracle.adfdt.controller.adfc.source.facade.SetFromOutcomeTask;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.XmlView;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ControlFlowRulesTableModel
  extends XmlTableModel
{
  /**
   * These three indexes are used by getColumnName, getValue, getNodeForCell, setValueAt and the
   * column setup in ControlFlowRulesGui.
   */
  public static final int FROM_ACTIVITY_COLUMN = 0;
  public static final int FROM_OUTCOME_COLUMN = 1;
  public static final int TO_ACTIVITY_COLUMN = 2;
  
  public ControlFlowRulesTableModel(XmlView view)
  {
    super(view);
  }

  public String getColumnName(int column)
  {
    switch (column)
    {
      case FROM_ACTIVITY_COLUMN: return AdfcFlatEditorArb.getString(52);
      case FROM_OUTCOME_COLUMN: return AdfcFlatEditorArb.getString(53);
      case TO_ACTIVITY_COLUMN: return AdfcFlatEditorArb.getString(71);
      // Any index outside 0 to 2 has no name.
      default: return null;
    }
  }

  public int getColumnCount()
  {
    return 3;
  }
  
  protected Object getValue(Element e,
                            int columnIndex)
  {
    Object value = null;
    
    switch (columnIndex)
    {
      case FROM_ACTIVITY_COLUMN:
      {
        // From-activity is read one level up from the row element. A case whose parent is null
        // shows null in this column.
        Element parent = (Element) e.getParentNode();
        if (parent != null)
          value = XmlUtils.getChildElementText(getView(),
                                               parent,
                                               "from-activity-id");
        break;
      }
      case FROM_OUTCOME_COLUMN:
      {
        value = XmlUtils.getChildElementText(getView(),
                                             e,
                                             "from-outcome");
        break;
      }
      case TO_ACTIVITY_COLUMN:
      {
        value = XmlUtils.getChildElementText(getView(),
                                             e,
                                             "to-activity-id");
        break;
      }
      default: break;
    }
    
    return value;
  }

  protected Node getNodeForCell(int rowIndex,
                                int columnIndex)
  {
    Node node = null;
    // This follows the same traversal as getValue but returns the child element itself. Any
    // unknown column, or a null row element, yields null.
    Element parent = (Element) getElementAt(rowIndex);
    if (parent != null)
    {
      switch (columnIndex)
      {
        case FROM_ACTIVITY_COLUMN:
        {
          // The row element is named parent here, so grandParent is the row's parent, the same
          // element getValue reads from-activity from.
          Element grandParent = (Element) parent.getParentNode();
          if (grandParent != null)
            node = XmlUtils.getChildElement(getView(),
                                            grandParent,
                                            "from-activity-id");
          break;
        }
        case FROM_OUTCOME_COLUMN:
        {
          node = XmlUtils.getChildElement(getView(),
                                          parent,
                                          "from-outcome");
          break;
        }
        case TO_ACTIVITY_COLUMN:
        {
          node = XmlUtils.getChildElement(getView(),
                                          parent,
                                          "to-activity-id");
          break;
        }
        default: break;
      }
    }
    
    return node;
  }

  public void setValueAt(Object value,
                         int rowIndex,
                         int columnIndex)
  {
    Element element = (Element) getElementAt(rowIndex);
    XmlView view = getView();
    XmlContext xmlContext = view.getContext();
    // The row element is wrapped as a ControlFlowCase so the facade tasks can work on it. value is
    // cast to String below, so any other type throws ClassCastException.
    ControlFlowCase controlFlowCase = new ControlFlowCase(xmlContext, element);

    switch (columnIndex)
    {
      case FROM_ACTIVITY_COLUMN:
      {
        TaskFlow taskFlow =  controlFlowCase.getContainingTaskFlow();
        ControlFlowRule oldRule = controlFlowCase.getContainingControlFlowRule();
        // For example, an old id "x" with value "x" does nothing, and an old null with value "y"
        // reconnects. An old "x" with value null also reconnects, because "x".equals(null) is
        // false.
        XxxActivityId oldFromId = oldRule.getFromActivityId();
        
        // A reconnect runs when the new value differs from the existing from id, or when a value
        // is set where none existed. Setting the same value does nothing.
        if ((oldFromId == null || oldFromId.getValue() == null) ?
            value != null :
            ! oldFromId.getValue().equals(value))
        {
          ReconnectControlFlowCaseFromTask.run(view,
                                               taskFlow,
                                               oldRule,
                                               controlFlowCase,
                                               null,
                                               (String) value,
                                               true);
        }
        break;
      }
      case FROM_OUTCOME_COLUMN:
      {
        // Unlike the from-activity column, the outcome is set without comparing it to the existing
        // value.
        SetFromOutcomeTask.run(view, controlFlowCase, (String) value);
        break;
      }
      case TO_ACTIVITY_COLUMN:
      {
        // The to-activity reconnect also runs on every edit, whether or not the value changed.
        ReconnectControlFlowCaseToTask.run(view,
                                           controlFlowCase,
                                           (String) value);
        break;
      }
      default: break;
    }
  }
}
