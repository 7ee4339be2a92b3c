// Stands in for the host IDE's plain EL method description.
package oracle.jdeveloper.el;

import java.util.Arrays;

public class DefaultMethod implements Method
{
  public DefaultMethod(String name, String[] parameterTypeNames, String returnTypeName)
  {
    mName = name;
    mParameterTypeNames = parameterTypeNames;
    mReturnTypeName = returnTypeName;
  }

  @Override
  public String toString()
  {
    return mReturnTypeName + " " + mName + Arrays.toString(mParameterTypeNames);
  }

  private final String mName;
  private final String[] mParameterTypeNames;
  private final String mReturnTypeName;
}
