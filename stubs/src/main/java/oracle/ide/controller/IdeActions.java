// Stands in for the host IDE's standard edit actions.
package oracle.ide.controller;

public final class IdeActions
{
  private IdeActions()
  {
  }

  public static IdeAction getEditCopyAction()
  {
    return IdeAction.find("edit.copy");
  }

  public static IdeAction getEditDeleteAction()
  {
    return IdeAction.find("edit.delete");
  }

  public static IdeAction getEditSelectAllAction()
  {
    return IdeAction.find("edit.select-all");
  }
}
