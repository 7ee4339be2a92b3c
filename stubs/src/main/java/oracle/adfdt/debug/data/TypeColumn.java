// Stands in for the framework debugger's column showing the actual type of a debuggee value.
package oracle.adfdt.debug.data;

import oracle.ide.model.Element;
import oracle.ide.runner.DebuggeeData;

public class TypeColumn implements DataColumn
{
  public static TypeColumn getCommonInstance()
  {
    return COMMON;
  }

  public String getName()
  {
    return "Type";
  }

  public Object getValue(Element element)
  {
    Object data = element == null ? null : element.getData();
    return data instanceof DebuggeeData ? ((DebuggeeData)data).getFullyQualifiedActualType() : null;
  }

  private static final TypeColumn COMMON = new TypeColumn();
}
