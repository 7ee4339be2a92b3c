/*
 * Shows each input parameter element as a four-column row: name, class, value and a required flag.
 * getValue reads the cell values from the parameter's child elements, and getNodeForCell maps each
 * cell to the child used for issue lookup. setValueAt writes edits back as tasks run against the
 * view. The required flag is the presence of a required child, so toggling it creates or removes
 * that element through the two nested transaction tasks instead of setting text.
 */
package oracle.adfdt.controller.adfc.flateditor.gui;

import oracle.adfdt.controller.adfc.flateditor.resources.AdfcFlatEditorArb;
import oracle.adfdt.controller.adfc.source.facade.SetInputParamNameTask;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.ParameterDefinition;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.XmlView;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ParameterTableModel extends XmlTableModel
{
  /**
   * Index of the parameter name column
   */
  public static final int NAME_COLUMN = 0;

  /**
   * Index of the parameter class column
   */
  public static final int CLASS_COLUMN = 1;

  /**
   * Index of the parameter value column
   */
  public static final int VALUE_COLUMN = 2;

  /**
   * Index of the parameter required column
   */
  public static final int REQUIRED_COLUMN = 3;

  /**
   * Constructor
   */
  public ParameterTableModel(XmlView view)
  {
    super(view);
  }

  @Override
  public Class getColumnClass(int column)
  {
    // Declaring Boolean for the required column lets the table render and edit it as a check box;
    // the other columns keep the base class's type.
    switch (column)
    {
      case REQUIRED_COLUMN:
        return Boolean.class;

      default:
        return super.getColumnClass(column);
    }
  }

  @Override
  public String getColumnName(int column)
  {
    switch (column)
    {
      case NAME_COLUMN:
        return AdfcFlatEditorArb.getString(54);

      case CLASS_COLUMN:
        return AdfcFlatEditorArb.getString(55);

      case VALUE_COLUMN:
        return AdfcFlatEditorArb.getString(56);

      case REQUIRED_COLUMN:
        return AdfcFlatEditorArb.getString(57);

      default:
        return null;
    }
  }

  @Override
  public int getColumnCount()
  {
    return 4;
  }

  @Override
  protected Object getValue(
    Element elem,
    int col)
  {
    Object value = null;
    switch (col)
    {
      case NAME_COLUMN:
        // The name is returned as plain text, unlike class and value, which return their elements.
        value = XmlUtils.getChildElementText(getView(), elem, "name");
        break;
      case CLASS_COLUMN:
        // return the class node so that it can be passed to the class value renderer
        value = XmlUtils.getChildElement(getView(), elem, "class");
        break;
      case VALUE_COLUMN:
        // return the value node so that it can be passed to the value renderer
        value = XmlUtils.getChildElement(getView(), elem, "value");
        break;
      case REQUIRED_COLUMN:
        Element requiredElem = XmlUtils.getChildElement(getView(), elem, "required");
        // Nothing inside the required element is read; only its presence matters, so a missing
        // element reads as false.
        value = (requiredElem != null) ? Boolean.TRUE : Boolean.FALSE;
        break;
    }
    return value;
  }

  @Override
  protected Node getNodeForCell(
    int row,
    int col)
  {
    Element elem = (Element)getElementAt(row);
    Node node = null;
    switch (col)
    {
      case NAME_COLUMN:
        // Each cell maps to the child element its value comes from, so issues on that child show
        // on the cell; a missing child gives null.
        node = XmlUtils.getChildElement(getView(), elem, "name");
        break;
      case CLASS_COLUMN:
        node = XmlUtils.getChildElement(getView(), elem, "class");
        break;
      case VALUE_COLUMN:
        node = XmlUtils.getChildElement(getView(), elem, "value");
        break;
      case REQUIRED_COLUMN:
        node = XmlUtils.getChildElement(getView(), elem, "required");
        break;
      default:
        break;
    }
    return node;
  }

  @Override
  public void setValueAt(
    Object value,
    int row,
    int col)
  {
    Element parameterElem = (Element)getElementAt(row);

    switch (col)
    {
      case NAME_COLUMN:
        // A rename goes through SetInputParamNameTask on a ParameterDefinition wrapper rather than
        // through a plain text set.
        ParameterDefinition paramDef =
          new ParameterDefinition(getView(), parameterElem);
        SetInputParamNameTask.run(getView(), paramDef, (String)value);
        break;

      case CLASS_COLUMN:
        // Class and value are written as the text of the named child element by
        // SetSubNodeTextTask, inside a transaction named for the edit.
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_CLASS,
                               parameterElem,
                               "class",
                               (String)value,
                               true).run(getView());
        break;

      case VALUE_COLUMN:
        new SetSubNodeTextTask(TRANSACTION_NAME_SET_VALUE,
                               parameterElem,
                               "value",
                               (String)value,
                               true).run(getView());
        break;

      case REQUIRED_COLUMN:
      {
        // The current flag is read back through getValueAt and compared with the new Boolean, so
        // setting the same state again runs no transaction. For example, unchecking a required
        // parameter compares TRUE with FALSE and removes the required element, while checking an
        // optional parameter creates that element.
        Boolean existingVal = (Boolean)getValueAt(row, col);
        if (!existingVal.equals(value))
        {
          if (existingVal)
          {
            Element requiredElem = XmlUtils.getChildElement(getView(),
                                                            parameterElem,
                                                            "required");
            new RemoveNodeTask(TRANSACTION_NAME_SET_REQUIRED, requiredElem).run(getView());
          }
          else
          {
            new CreateNodeTask(TRANSACTION_NAME_SET_REQUIRED, parameterElem, "required").run(getView());
          }
        }
        break;
      }

      default:
        break;
    }

    // The cell is reported as updated for every column, even when the required flag did not
    // change.
    fireTableCellUpdated(row, col);
  }


  /**
   * Removes one node from the document as a single named transaction.
   */
  private static class RemoveNodeTask
    extends FixedNameTransactionTask
  {
    private Node mNode;

    public RemoveNodeTask(String txName,
                          Node node)
    {
      super(txName);
      mNode = node;
    }

    protected void performTask(AbstractModel model) throws XmlCommitException
    {
      Node parent = mNode.getParentNode();
      parent.removeChild(mNode);
      // The selection moves to the former parent, since the removed node is no longer in the
      // document.
      model.getSelection().set(parent);

    }
  }


  /**
   * Adds a new empty child element under a given parent as a single named transaction.
   */
  private static class CreateNodeTask
    extends FixedNameTransactionTask
  {
    private Element mParent;
    private String mNewElemName;

    public CreateNodeTask(String txName, Element parent, String subElemName)
    {
      super(txName);
      mParent = parent;
      mNewElemName = subElemName;
    }

    protected void performTask(AbstractModel model) throws XmlCommitException
    {
      System.out.println("creating new element: " + mNewElemName);
      // The element is created in the ADF controller namespace and then added under the parent,
      // which becomes the selection.
      Element newElem = XmlUtils.createElement(model, mNewElemName, "http://xmlns.oracle.com/adf/controller");
      XmlUtils.addChildElement(model, mParent, newElem);

      model.getSelection().set(mParent);
    }
  }

  /**
   * Localized transaction names passed to the edit tasks, one for each kind of change.
   */
  private static final String TRANSACTION_NAME_SET_CLASS =
    AdfcSourceArb.getString(122);

  private static final String TRANSACTION_NAME_SET_NAME =
    AdfcSourceArb.getString(141);

  private static final String TRANSACTION_NAME_SET_REQUIRED =
    AdfcSourceArb.getString(146);

  private static final String TRANSACTION_NAME_SET_VALUE =
    AdfcSourceArb.getString(160);
}
