// Stands in for the host IDE's new-file gallery builder: invoking it builds its model, passes the model
// through its wizard panel (as if the user pressed Finish) and commits it.
package oracle.jdeveloper.builder.file;

import oracle.ide.Context;
import oracle.ide.wizard.Wizard;
import oracle.jdeveloper.builder.AbstractBuilderModel;
import oracle.jdeveloper.wizard.common.BaliWizardPanel;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public abstract class FileBuilder extends Wizard
{
  @Override
  public boolean invoke(Context context)
  {
    AbstractBuilderModel model = _buildModel(context);
    BaliWizardPanel panel = buildPanel(context, model);
    if (panel != null)
    {
      panel.initializeFromState(model);
      if (!panel.validateAndWriteToState(model))
      {
        return false;
      }
    }
    return model.commitWizardState();
  }

  protected abstract AbstractBuilderModel _buildModel(Context context);

  protected BaliWizardPanel buildPanel(Context context, BaliWizardState state)
  {
    return null;
  }
}
