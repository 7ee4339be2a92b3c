// Stands in for the host IDE's method call expression.
package oracle.javatools.parser.java.v2.model.expression;

import com.github.javaparser.ast.expr.MethodCallExpr;

import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceMethodCallExpression extends SourceExpression
{
  public SourceMethodCallExpression(MethodCallExpr call)
  {
    super(call);
  }

  private MethodCallExpr call()
  {
    return (MethodCallExpr) getNode();
  }

  public String getName()
  {
    return call().getNameAsString();
  }

  public int getArgumentCount()
  {
    return call().getArguments().size();
  }

  public SourceExpression getArgumentAt(int index)
  {
    return (SourceExpression) SourceElement.wrap(call().getArgument(index));
  }

  // The receiver, or null for an unqualified call.
  public SourceExpression getLhsOperand()
  {
    return (SourceExpression) SourceElement.wrap(call().getScope().orElse(null));
  }

  // The called method, or null when it does not resolve.
  public JavaMethod getResolvedMethod()
  {
    try
    {
      return new JavaMethod(call().resolve());
    }
    catch (RuntimeException | StackOverflowError e)
    {
      return null;
    }
  }
}
