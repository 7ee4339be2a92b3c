// Stands in for the host IDE's Java source method (or constructor).
package oracle.javatools.parser.java.v2.model;

import com.github.javaparser.ast.body.CallableDeclaration;

public class SourceMethod extends SourceElement implements SourceHasName
{
  SourceMethod(CallableDeclaration<?> method)
  {
    super(method);
  }

  public String getName()
  {
    return ((CallableDeclaration<?>) getNode()).getNameAsString();
  }
}
