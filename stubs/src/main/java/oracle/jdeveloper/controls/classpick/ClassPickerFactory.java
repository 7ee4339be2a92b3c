// Stands in for the host IDE's class name completion of text fields; nothing is attached here.
package oracle.jdeveloper.controls.classpick;

import javax.swing.JTextField;

import oracle.ide.Context;

public final class ClassPickerFactory
{
  private ClassPickerFactory()
  {
  }

  public static void attach(JTextField field, Context context, int kind)
  {
  }
}
