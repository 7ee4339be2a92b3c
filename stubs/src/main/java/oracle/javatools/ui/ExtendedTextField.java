// Stands in for the host IDE's text field.
package oracle.javatools.ui;

import javax.swing.JTextField;

public class ExtendedTextField extends JTextField
{
}
