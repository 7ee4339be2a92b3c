/*
 * Turns a URL into a navigator element. It finds or creates the IDE node for the URL, requires
 * that node to be an AdfcConfigNode, and wraps the file's single task flow in an
 * AdfcPageFlowElement. One shared instance is exposed through getInstance.
 */
package oracle.adfdt.controller.adfc.source.navigator;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.jdevimpl.webapp.pageflow.navigator.PageFlowElement;
import oracle.jdevimpl.webapp.pageflow.navigator.PageFlowElementFactory;

/**
 * This class creates {@link PageFlowElement}s given {@link URL}s.
 */
final class AdfcPageFlowElementFactory implements PageFlowElementFactory
{
  private static final AdfcPageFlowElementFactory INSTANCE =
    new AdfcPageFlowElementFactory();

  static AdfcPageFlowElementFactory getInstance()
  {
    return INSTANCE;
  }

  private AdfcPageFlowElementFactory()
  {
    // private to ensure singleton!
  }

  /**
   * Returns null instead of throwing in each failure case: the node cannot be created, the URL
   * maps to another node type, or the model holds no single task flow.
   */
  public PageFlowElement createPageFlowElement(Project project, URL url)
  {
    // Make concrete node to pass to AdfcPageFlowElement.
    AdfcConfigNode node = null;
    try
    {
      Node realNode = NodeFactory.findOrCreate(url);
      if (!(realNode instanceof AdfcConfigNode))
      {
        return null;
      }
      node = (AdfcConfigNode) realNode;
    }
    catch (IllegalAccessException iae)
    {
      return null;
    }
    catch (InstantiationException ie)
    {
      return null;
    }
    
    // Get the single task flow from the node's XmlContext.
    XmlContext xmlContext = node.getXmlContext(project);
    AbstractModel model = xmlContext.getActiveAbstractModel();
    TaskFlow taskFlow = AdfcSingleViewUtils.getSingleTaskFlow(model);
    if (taskFlow != null)
    {
      return new AdfcPageFlowElement(taskFlow);
    }
    return null;
  }
}
