package oracle.adfdt.controller.adfc.flateditor.gui;

import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Update the text of a sub node of a parameter or context param within a
 * call activity.
 */
class SetSubNodeTextTask extends FixedNameTransactionTask
{

  public SetSubNodeTextTask(String txName, Element parentNode,
                            String subElementName, String value)
  {
    this(txName, parentNode, subElementName, value, false);
  }

  public SetSubNodeTextTask(String txName, Element parentNode,
                            String subElementName, String value,
                            boolean removeSubElement)
  {
    super(txName);
    mParentNode = parentNode;
    mSubElementName = subElementName;
    mValue = value;
    mRemoveSubElement = removeSubElement;
  }

  protected void performTask(AbstractModel model)
  {
    // Null or empty input clears the element instead of writing empty text.
    if (mValue == null || mValue.length() == 0)
    {
      deleteText(model);
    }
    else
    {
      setText(model);
    }
  }

  private void setText(AbstractModel model)
  {
    // get the subnode from the parent, or create it if it doesn't exist
    Element elementToModify =
      XmlUtils.getChildElement(model, mParentNode, mSubElementName);
    if (elementToModify == null)
    {
      // A missing sub element is created in the ADF Controller namespace and appended as the last
      // child of the parent.
      elementToModify =
          XmlUtils.createElement(model, mSubElementName,
                                 "http://xmlns.oracle.com/adf/controller");
      XmlUtils.addChildElement(model, mParentNode, elementToModify);
    }
    // set the text within the subnode
    if (elementToModify != null)
      XmlUtils.setText(model, elementToModify, mValue);
  }

  private void deleteText(AbstractModel model)
  {
    // get the subnode from the parent
    Element elementToModify =
      XmlUtils.getChildElement(model, mParentNode, mSubElementName);
    if (elementToModify != null)
    {
      // remove the text within the subnode; the NodeList is live, so always
      // remove the first remaining child
      NodeList nodes = elementToModify.getChildNodes();
      // The child list is live and shrinks with each removal, so the first item is always removed
      // until none remain.
      while (nodes.getLength() > 0)
        elementToModify.removeChild(nodes.item(0));
      // The sub element itself is removed only when requested; otherwise an empty element stays
      // behind.
      if (mRemoveSubElement)
        mParentNode.removeChild(elementToModify);
    }
  }

  private String mSubElementName;
  private String mValue;
  private Element mParentNode;
  private boolean mRemoveSubElement = false;
}
