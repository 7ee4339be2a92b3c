/*
 * Provides a stylesheet function named pageUrl. When the diagram stylesheet engine calls it, the
 * first argument is treated as a page name and resolved to a URL through the IDE context of that
 * engine.
 */
package oracle.adfdt.controller.adfc.diagram.styles;

import ilog.views.sdm.IlvSDMEngine;
import ilog.views.sdm.renderer.IlvSDMCSSFunction;

import java.net.URL;

import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.common.diagram.engine.DiagramEngineUtils;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;

/**
 * CSS Function used to query page information.
 * 
 * Resolves the URL of the page named by its first argument.
 */
public class PageUrlFunction extends IlvSDMCSSFunction
{

  @Override
  public String getName()
  {
    return FUNCTION_NAME;
  }

  @Override
  public Object call(Object[]      args,
                     Class         expectedType,
                     IlvSDMEngine  engine,
                     Object        element,
                     Object        pseudoElement)
  {
    // With no arguments, the string ERROR is returned in place of a URL, so the stylesheet gets a
    // marker value.
    if (args.length < 1)
    {
      return ERROR_INDICATION;
    }
    
    String pageName = (String)args[0];
    Context context = DiagramEngineUtils.getContext(engine);
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    
    URL pageUrl = Page.getURL(xmlContext, pageName); 
    
    return pageUrl;
  }

  private static final String FUNCTION_NAME = "pageUrl";
  private static final String ERROR_INDICATION = "ERROR";
}
