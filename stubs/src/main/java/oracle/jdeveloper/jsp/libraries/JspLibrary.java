// Stands in for the host IDE's JSP tag library definition.
package oracle.jdeveloper.jsp.libraries;

public class JspLibrary
{
}
