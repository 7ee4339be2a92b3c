// Stands in for the host IDE's Java source element, over a javaparser node (one wrapper per node).
package oracle.javatools.parser.java.v2.model;

import java.util.ArrayList;
import java.util.List;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.DataKey;
import com.github.javaparser.ast.Modifier;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.ast.body.VariableDeclarator;
import com.github.javaparser.ast.expr.AssignExpr;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.expr.MethodCallExpr;
import com.github.javaparser.ast.expr.NameExpr;
import com.github.javaparser.ast.nodeTypes.NodeWithModifiers;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.type.Type;

import oracle.javatools.parser.java.v2.model.expression.SourceAssignmentExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceMethodCallExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNameExpression;

public class SourceElement
{
  private static final DataKey<SourceElement> WRAPPER = new DataKey<SourceElement>()
  {
  };

  private final Node mNode;

  protected SourceElement(Node node)
  {
    mNode = node;
  }

  // The model element of a javaparser node, created on first use and kept on the node.
  public static SourceElement wrap(Node node)
  {
    if (node == null)
    {
      return null;
    }
    if (node.containsData(WRAPPER))
    {
      return node.getData(WRAPPER);
    }
    SourceElement element;
    if (node instanceof CompilationUnit)
      element = new SourceFile((CompilationUnit) node);
    else if (node instanceof TypeDeclaration)
      element = new SourceClass((TypeDeclaration<?>) node);
    else if (node instanceof CallableDeclaration)
      element = new SourceMethod((CallableDeclaration<?>) node);
    else if (node instanceof VariableDeclarator || node instanceof Parameter)
      element = new SourceVariable(node);
    else if (node instanceof BlockStmt)
      element = new SourceBlock((BlockStmt) node);
    else if (node instanceof Type)
      element = new SourceTypeReference((Type) node);
    else if (node instanceof MethodCallExpr)
      element = new SourceMethodCallExpression((MethodCallExpr) node);
    else if (node instanceof AssignExpr)
      element = new SourceAssignmentExpression((AssignExpr) node);
    else if (node instanceof NameExpr)
      element = new SourceNameExpression((NameExpr) node);
    else if (node instanceof Expression)
      element = new SourceExpression((Expression) node);
    else
      element = new SourceElement(node);
    node.setData(WRAPPER, element);
    return element;
  }

  public Node getNode()
  {
    return mNode;
  }

  public SourceElement getParent()
  {
    return wrap(mNode.getParentNode().orElse(null));
  }

  public List<SourceElement> getChildren()
  {
    List<SourceElement> children = new ArrayList<SourceElement>();
    for (Node child : mNode.getChildNodes())
    {
      children.add(wrap(child));
    }
    return children;
  }

  public SourceFile getOwningSourceFile()
  {
    return (SourceFile) wrap(mNode.findCompilationUnit().orElse(null));
  }

  // First line of the element in its file, or -1 for an element not parsed from text.
  public int getLine()
  {
    return mNode.getRange().map(r -> r.begin.line).orElse(-1);
  }

  // Takes java.lang.reflect.Modifier bits.
  @SuppressWarnings("unchecked")
  public void setModifiers(int modifiers)
  {
    if (mNode instanceof NodeWithModifiers)
    {
      NodeList<Modifier> list = new NodeList<Modifier>();
      for (Modifier.Keyword keyword : Modifier.Keyword.values())
      {
        int bit = bit(keyword);
        if (bit != 0 && (modifiers & bit) != 0)
        {
          list.add(new Modifier(keyword));
        }
      }
      ((NodeWithModifiers<Node>) mNode).setModifiers(list);
    }
  }

  private static int bit(Modifier.Keyword keyword)
  {
    switch (keyword)
    {
      case PUBLIC: return java.lang.reflect.Modifier.PUBLIC;
      case PROTECTED: return java.lang.reflect.Modifier.PROTECTED;
      case PRIVATE: return java.lang.reflect.Modifier.PRIVATE;
      case ABSTRACT: return java.lang.reflect.Modifier.ABSTRACT;
      case STATIC: return java.lang.reflect.Modifier.STATIC;
      case FINAL: return java.lang.reflect.Modifier.FINAL;
      case SYNCHRONIZED: return java.lang.reflect.Modifier.SYNCHRONIZED;
      case NATIVE: return java.lang.reflect.Modifier.NATIVE;
      case TRANSIENT: return java.lang.reflect.Modifier.TRANSIENT;
      case VOLATILE: return java.lang.reflect.Modifier.VOLATILE;
      case STRICTFP: return java.lang.reflect.Modifier.STRICT;
      default: return 0;
    }
  }

  @Override
  public String toString()
  {
    return mNode.toString();
  }
}
