// Stands in for the host IDE's assignment expression.
package oracle.javatools.parser.java.v2.model.expression;

import com.github.javaparser.ast.expr.AssignExpr;

import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceAssignmentExpression extends SourceExpression
{
  public SourceAssignmentExpression(AssignExpr assignment)
  {
    super(assignment);
  }

  // The assigned target.
  public SourceExpression getFirstOperand()
  {
    return (SourceExpression) SourceElement.wrap(((AssignExpr) getNode()).getTarget());
  }
}
