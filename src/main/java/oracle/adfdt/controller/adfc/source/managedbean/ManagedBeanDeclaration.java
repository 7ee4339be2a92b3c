/*
 * Passes the XML context, node and start/end range unchanged to the web-app EL managed bean
 * declaration, and overrides only the editor class so that AdfcFlatEditor is used.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import oracle.adfdt.controller.adfc.flateditor.editor.AdfcFlatEditor;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Node;

/**
 * Managed bean declaration that opens the AdfcFlatEditor.
 */
public class ManagedBeanDeclaration 
  extends oracle.jdevimpl.webapp.faces.el.ManagedBeanDeclaration
{
  public ManagedBeanDeclaration(XmlContext xmlContext,
                                Node       node,
                                int        start,
                                int        end)
  {
    super(xmlContext, node, start, end);
  }


  /**
   * The returned class is the only behavior that differs from the superclass.
   */
  protected Class getEditorClass() 
  {
    return AdfcFlatEditor.class;
  }
}
