/*
 * Supplies the data-view children and extra columns for a Scopes element of the task flow
 * controller. The scope lookup itself is delegated to AdfcCurrentScopesUtils with the structure
 * flag set to false.
 */
package oracle.adfdt.controller.adfc.debug.scope;

import java.util.Collections;
import java.util.List;

import oracle.adfdt.debug.data.DataColumn;
import oracle.adfdt.debug.data.DataContentControls;
import oracle.adfdt.debug.data.DataRootElement;
import oracle.adfdt.debug.data.DefaultDataContentProvider;
import oracle.adfdt.debug.data.TypeColumn;
import oracle.adfdt.debug.scope.ScopesElement;
import oracle.ide.Context;
import oracle.ide.model.Element;
import oracle.ide.runner.DebuggerEvaluator;

/**
 * An AdfcCurrentScopesDataContentProvider provides the children of the Scopes Elements in Data Registers for the ADF Task Flow Controller.
 */
public class AdfcCurrentScopesDataContentProvider extends DefaultDataContentProvider
{

  /**
   * Children are built only when the parent is a Scopes element and the value is the data root.
   * Any other pairing yields NO_CHILDREN.
   */
  @Override
  public List<Element> appendChildren(DataContentControls dataContentControls, Element parent, Element value, Context context, DebuggerEvaluator evaluator)
  {
    if (parent instanceof ScopesElement &&
        value instanceof DataRootElement)
    {
      return AdfcCurrentScopesUtils.getScopeElements(context, evaluator, false);
    }
    else
    {
      return NO_CHILDREN;
    }
  }

  @Override
  public boolean includeValueColumn(Element parent, Context context, DebuggerEvaluator evaluator)
  {
    return parent instanceof ScopesElement;
  }

  /**
   * Scopes rows get one extra column showing the type, taken from the shared single-element list
   * below.
   */
  @Override
  public List<DataColumn> getAdditionalColumns(Element parent, Context context, DebuggerEvaluator evaluator)
  {
    return parent instanceof ScopesElement ? ADDITIONAL_COLUMNS : NO_ADDITIONAL_COLUMNS;
  }

  private static final List<DataColumn> ADDITIONAL_COLUMNS =
    Collections.<DataColumn>singletonList(TypeColumn.getCommonInstance());

}
