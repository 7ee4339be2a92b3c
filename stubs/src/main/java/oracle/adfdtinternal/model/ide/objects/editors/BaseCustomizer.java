// Stands in for the data-binding design time's customizer choosing a binding's editor.
package oracle.adfdtinternal.model.ide.objects.editors;

import oracle.adfdt.model.objects.ControlBinding;

public class BaseCustomizer
{
  public JUDTObjectEditor getBindingEditor(ControlBinding binding)
  {
    return null;
  }
}
