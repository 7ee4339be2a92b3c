/*
 * Offers one contextual action, a GenerateManagedBeanClassAction. The action is built from the
 * clicked XML node wrapped as a ValueEntity, together with an IDE context created from the
 * JDeveloper XML context.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.util.Collections;
import java.util.List;

import javax.swing.Action;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.util.ContextualActionProvider2;
import oracle.ide.Context;

import org.w3c.dom.Element;

/**
 * Provides the contextual action for generating a managed bean class.
 */
public class ManagedBeanClassContextualActionProvider
  extends ContextualActionProvider2
{
  @SuppressWarnings("unchecked")
  public List<? extends Action> getContextualActions(Param param)
  {
    // Both casts assume a JDevXmlContext and an Element node; any other types throw
    // ClassCastException.
    JDevXmlContext context = (JDevXmlContext)param.getContext();
    Element node = (Element)param.getNode();
    ValueEntity managedBeanClass = 
      new ValueEntity(context, node);
    Context ideContext = context.createContext();

    GenerateManagedBeanClassAction generateMainTaskFlowAction = 
      new GenerateManagedBeanClassAction(ideContext, 
                                         managedBeanClass);
    // An immutable one-element list, so callers cannot add actions to it.
    return 
      Collections.singletonList(generateMainTaskFlowAction);
  }
}
