// Stands in for the host IDE's factory of new Java source elements.
package oracle.javatools.parser.java.v2;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.NodeList;
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration;
import com.github.javaparser.ast.body.MethodDeclaration;
import com.github.javaparser.ast.body.Parameter;
import com.github.javaparser.ast.comments.BlockComment;
import com.github.javaparser.ast.comments.Comment;
import com.github.javaparser.ast.comments.JavadocComment;
import com.github.javaparser.ast.comments.LineComment;
import com.github.javaparser.ast.expr.Expression;
import com.github.javaparser.ast.stmt.BlockStmt;
import com.github.javaparser.ast.stmt.ExpressionStmt;
import com.github.javaparser.ast.stmt.Statement;
import com.github.javaparser.ast.type.ReferenceType;
import com.github.javaparser.ast.type.Type;
import com.github.javaparser.ast.type.VoidType;

import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.SourceVariable;

public class SourceFactory
{
  // Comments in the array become comments of the block.
  public SourceBlock createBlock(SourceElement[] elements)
  {
    BlockStmt block = new BlockStmt();
    for (SourceElement element : elements == null ? new SourceElement[0] : elements)
    {
      Node node = element.getNode();
      if (node instanceof Comment)
        block.addOrphanComment((Comment) node);
      else if (node instanceof Statement)
        block.addStatement((Statement) node);
      else if (node instanceof Expression)
        block.addStatement(new ExpressionStmt((Expression) node));
    }
    return (SourceBlock) SourceElement.wrap(block);
  }

  // Text is the whole comment, delimiters included.
  public SourceElement createComment(String text)
  {
    Comment comment;
    if (text.startsWith("//"))
      comment = new LineComment(text.substring(2));
    else if (text.startsWith("/**") && text.endsWith("*/"))
      comment = new JavadocComment(text.substring(3, text.length() - 2));
    else if (text.startsWith("/*") && text.endsWith("*/"))
      comment = new BlockComment(text.substring(2, text.length() - 2));
    else
      comment = new LineComment(" " + text);
    return SourceElement.wrap(comment);
  }

  public SourceTypeReference createType(String typeName)
  {
    Type type = "void".equals(typeName) ? new VoidType() : StaticJavaParser.parseType(typeName);
    return (SourceTypeReference) SourceElement.wrap(type);
  }

  public SourceMethod createMethod(SourceTypeReference returnType, String name,
                                   SourceVariable[] parameters, SourceTypeReference[] exceptions,
                                   SourceBlock body)
  {
    MethodDeclaration method = new MethodDeclaration();
    method.setType((Type) returnType.getNode());
    method.setName(name);
    NodeList<Parameter> parameterList = new NodeList<Parameter>();
    for (SourceVariable parameter : parameters == null ? new SourceVariable[0] : parameters)
    {
      parameterList.add((Parameter) parameter.getNode());
    }
    method.setParameters(parameterList);
    NodeList<ReferenceType> thrown = new NodeList<ReferenceType>();
    for (SourceTypeReference exception : exceptions == null ? new SourceTypeReference[0] : exceptions)
    {
      thrown.add((ReferenceType) exception.getNode());
    }
    method.setThrownExceptions(thrown);
    method.setBody(body != null ? (BlockStmt) body.getNode() : new BlockStmt());
    return (SourceMethod) SourceElement.wrap(method);
  }

  public SourceClass createClass(String name)
  {
    return (SourceClass) SourceElement.wrap(new ClassOrInterfaceDeclaration().setName(name));
  }
}
