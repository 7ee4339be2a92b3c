// Stands in for the host IDE's wizard panel over a wizard state.
package oracle.jdeveloper.wizard.common;

public interface BaliWizardPanel
{
  void initializeFromState(BaliWizardState state);

  boolean validateAndWriteToState(BaliWizardState state);
}
