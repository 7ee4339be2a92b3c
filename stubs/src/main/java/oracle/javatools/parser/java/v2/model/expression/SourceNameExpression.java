// Stands in for the host IDE's simple-name expression.
package oracle.javatools.parser.java.v2.model.expression;

import com.github.javaparser.ast.expr.NameExpr;

import oracle.javatools.parser.java.v2.model.SourceHasName;

public class SourceNameExpression extends SourceExpression implements SourceHasName
{
  public SourceNameExpression(NameExpr name)
  {
    super(name);
  }

  public String getName()
  {
    return ((NameExpr) getNode()).getNameAsString();
  }
}
