/*
 * Holds the diagram's toggle actions, looked up by id when the class loads. Each id is the package
 * prefix plus a name, for example the prefix followed by "ToggleDefaultActivity".
 */
package oracle.adfdt.controller.adfc.diagram.controller;

import oracle.ide.controller.IdeAction;

/**
 * Container class for the ADFc diagram action constants.
 */
public final class AdfcDiagramActions
{
  /* Constructors */

  private AdfcDiagramActions()
  {
  }

  /* Constants */

    private static final String ACTION_PREFIX =
      "oracle.adfdt.controller.adfc.diagram.controller.";

  /**
   * The lookup result is cast to IdeAction and stored once, when the class is initialized.
   */
  public static final IdeAction ACTION_TOGGLE_DEFAULT_ACTIVITY =
    (IdeAction)IdeAction.find(ACTION_PREFIX + "ToggleDefaultActivity");

  public static final IdeAction ACTION_TOGGLE_EXCEPTION_HANDLER =
    (IdeAction)IdeAction.find(ACTION_PREFIX + "ToggleExceptionHandler");
}
