package oracle.adfdt.controller.adfc.source.single;

import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlModelEvent;
import oracle.bali.xml.model.view.AbstractSubtreeFilteredView;

import org.w3c.dom.Node;

/**
 * The view used by the ADF task flow editor to represent a single task flow
 * of the document, rooted at that task flow's element.
 */
class AdfcSingleView
  extends AbstractSubtreeFilteredView
{
  /**
   * The constructor.
   */
  AdfcSingleView(
    AbstractModel xmlModel)
  {
    mXmlModel = xmlModel;
  }
  
  /**
   * @copydoc AbstractSubtreeFilteredView#updateRootNode(XmlModelEvent, Node)
   */
  protected Node updateRootNode(
    XmlModelEvent xmlModelEvent,
    Node oldRootNode)
  {
    // Passes false so that recomputing the view root never creates an unbounded task flow in the
    // document; the view only reflects what exists.
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(mXmlModel, 
                                                            false);
    if (taskFlow != null) {
      return taskFlow.getElement();
    }
    // With no task flow of any kind the view has no root, so it shows nothing.
    return null;
  }
  
  /**
   * @copydoc AbstractSubtreeFilteredView#requiresValidModel()
   */
  public boolean requiresValidModel()
  {
    // Returning false lets the view follow the document while it is invalid, such as during
    // editing.
    return false;
  }

  /**
   * @copydoc AbstractSubtreeFilteredView#validatesTransactions()
   */
  protected boolean validatesTransactions()
  {
    return false;
  }
  
  //---------------------------------------------------------------------------
  // Data Members
  //---------------------------------------------------------------------------
  
  private AbstractModel mXmlModel;

}
