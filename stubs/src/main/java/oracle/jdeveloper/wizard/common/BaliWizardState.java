// Stands in for the host IDE's wizard state that wizard panels read from and write to.
package oracle.jdeveloper.wizard.common;

public abstract class BaliWizardState
{
}
