package oracle.adfdt.controller.adfc.debug.scope;

import java.util.List;

import oracle.adfdt.debug.scope.ScopesElement;
import oracle.adfdt.debug.structure.DefaultStructureContentProvider;
import oracle.adfdt.debug.structure.StructureContentControls;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * An AdfcCurrentScopesStructureContentProvider provides the children of the Scopes Elements in Structure Registers for the ADF Task Flow Controller.
 */
public class AdfcCurrentScopesStructureContentProvider extends DefaultStructureContentProvider
{

  /**
   * Structure-view counterpart of the data provider; passing true asks for structure-register
   * scope elements.
   */
  @Override
  public List<Element> appendChildren(StructureContentControls structureContentControls, Element parent, Context context,
                                      DebuggerEvaluator evaluator)
  {
    return parent instanceof ScopesElement ? AdfcCurrentScopesUtils.getScopeElements(context, evaluator, true) : NO_CHILDREN;
  }

}
