// Stands in for the host IDE's Java source expression.
package oracle.javatools.parser.java.v2.model.expression;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.body.FieldDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.BinaryExpr;
import com.github.javaparser.ast.expr.BooleanLiteralExpr;
import com.github.javaparser.ast.expr.CharLiteralExpr;
import com.github.javaparser.ast.expr.DoubleLiteralExpr;
import com.github.javaparser.ast.expr.EnclosedExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.FieldAccessExpr;
import com.github.javaparser.ast.expr.IntegerLiteralExpr;
import com.github.javaparser.ast.expr.LongLiteralExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.expr.StringLiteralExpr;
import com.github.javaparser.ast.expr.TextBlockLiteralExpr;
import com.github.javaparser.resolution.declarations.ResolvedValueDeclaration;

import oracle.javatools.parser.java.v2.model.SourceElement;

public class SourceExpression extends SourceElement
{
  public SourceExpression(Expression expression)
  {
    super(expression);
  }

  // The compile-time value of literals, string concatenations of constants and names of final
  // variables or fields holding constants; null otherwise.
  public Object getConstantValue()
  {
    return constant((Expression) getNode(), 0);
  }

  private static Object constant(Expression e, int depth)
  {
    if (depth > 20)
      return null;
    if (e instanceof StringLiteralExpr)
      return ((StringLiteralExpr) e).asString();
    if (e instanceof TextBlockLiteralExpr)
      return ((TextBlockLiteralExpr) e).asString();
    if (e instanceof IntegerLiteralExpr)
      return ((IntegerLiteralExpr) e).asNumber();
    if (e instanceof LongLiteralExpr)
      return ((LongLiteralExpr) e).asNumber();
    if (e instanceof DoubleLiteralExpr)
      return ((DoubleLiteralExpr) e).asDouble();
    if (e instanceof BooleanLiteralExpr)
      return ((BooleanLiteralExpr) e).getValue();
    if (e instanceof CharLiteralExpr)
      return ((CharLiteralExpr) e).asChar();
    if (e instanceof EnclosedExpr)
      return constant(((EnclosedExpr) e).getInner(), depth + 1);
    if (e instanceof BinaryExpr && ((BinaryExpr) e).getOperator() == BinaryExpr.Operator.PLUS)
    {
      Object left = constant(((BinaryExpr) e).getLeft(), depth + 1);
      Object right = constant(((BinaryExpr) e).getRight(), depth + 1);
      if ((left instanceof String || right instanceof String) && left != null && right != null)
        return String.valueOf(left) + right;
      return null;
    }
    if (e instanceof NameExpr || e instanceof FieldAccessExpr)
    {
      try
      {
        ResolvedValueDeclaration declaration = e instanceof NameExpr ? ((NameExpr) e).resolve() :
          ((FieldAccessExpr) e).resolve();
        return constant(declaration, depth);
      }
      catch (RuntimeException | LinkageError | ReflectiveOperationException ex)
      {
        return null;
      }
    }
    return null;
  }

  // A final variable's constant initializer from source, or a static final field's value by
  // reflection.
  private static Object constant(ResolvedValueDeclaration declaration, int depth)
    throws ReflectiveOperationException
  {
    Node node = declaration.toAst().orElse(null);
    if (node instanceof FieldDeclaration)
    {
      node = ((FieldDeclaration) node).getVariables().stream()
        .filter(v -> v.getNameAsString().equals(declaration.getName())).findFirst().orElse(null);
    }
    if (node instanceof VariableDeclarator)
    {
      VariableDeclarator variable = (VariableDeclarator) node;
      return isFinal(variable) && variable.getInitializer().isPresent() ?
        constant(variable.getInitializer().get(), depth + 1) : null;
    }
    if (node == null && declaration.isField())
    {
      ClassLoader loader = Thread.currentThread().getContextClassLoader();
      Class<?> owner = Class.forName(declaration.asField().declaringType().getQualifiedName(), true,
                                     loader != null ? loader : SourceExpression.class.getClassLoader());
      Field field = owner.getDeclaredField(declaration.getName());
      int modifiers = field.getModifiers();
      if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers))
      {
        field.setAccessible(true);
        return field.get(null);
      }
    }
    return null;
  }

  private static boolean isFinal(VariableDeclarator variable)
  {
    return variable.getParentNode()
      .filter(p -> p instanceof com.github.javaparser.ast.nodeTypes.modifiers.NodeWithFinalModifier)
      .map(p -> ((com.github.javaparser.ast.nodeTypes.modifiers.NodeWithFinalModifier<?>) p).isFinal())
      .orElse(false);
  }
}
