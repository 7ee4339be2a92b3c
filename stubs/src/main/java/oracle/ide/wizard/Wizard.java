// Stands in for the host IDE's wizard.
package oracle.ide.wizard;

import oracle.ide.Context;

public abstract class Wizard
{
  /** Runs the wizard to its end; true if it finished (was not cancelled). */
  public abstract boolean invoke(Context context);

  /** As invoke(context); a wizard may read and write the parameters. */
  public boolean invoke(Context context, String[] params)
  {
    return invoke(context);
  }
}
