// Stands in for the host IDE's model of a gallery builder: the context it was invoked in, committed at the end.
package oracle.jdeveloper.builder;

import java.net.URL;

import oracle.ide.Context;
import oracle.ide.model.Project;
import oracle.jdeveloper.wizard.common.BaliWizardState;

public abstract class AbstractBuilderModel extends BaliWizardState
{
  protected AbstractBuilderModel(Context context)
  {
    mContext = context;
    initializeFromContext(context);
  }

  public Context getContext()
  {
    return mContext;
  }

  public Project getProject()
  {
    return mContext == null ? null : mContext.getProject();
  }

  /** Called by the constructor; subclasses set their defaults here. */
  protected void initializeFromContext(Context context)
  {
  }

  /** Builds what the model describes; false when it could not. */
  public abstract boolean commitWizardState();

  /** The URL of what is built. */
  public abstract URL getURL();

  private final Context mContext;
}
