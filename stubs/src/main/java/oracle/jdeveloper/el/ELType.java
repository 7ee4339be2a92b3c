// Stands in for the host IDE's kinds of EL.
package oracle.jdeveloper.el;

public enum ELType
{
  JSF
}
