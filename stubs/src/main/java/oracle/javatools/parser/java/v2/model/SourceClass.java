// Stands in for the host IDE's Java source class.
package oracle.javatools.parser.java.v2.model;

import java.net.URL;
import java.util.AbstractList;
import java.util.List;

import com.github.javaparser.StaticJavaParser;
import com.github.javaparser.ast.body.BodyDeclaration;
import com.github.javaparser.ast.body.CallableDeclaration;
import com.github.javaparser.ast.body.TypeDeclaration;
import com.github.javaparser.printer.lexicalpreservation.LexicalPreservingPrinter;

public class SourceClass extends SourceElement implements SourceHasName
{
  SourceClass(TypeDeclaration<?> type)
  {
    super(type);
  }

  private TypeDeclaration<?> type()
  {
    return (TypeDeclaration<?>) getNode();
  }

  public String getName()
  {
    return type().getNameAsString();
  }

  public URL getURL()
  {
    SourceFile file = getOwningSourceFile();
    return file != null ? file.getURL() : null;
  }

  // In a file that keeps its layout, a new member is re-read from its printed, indented text so
  // that its comments and line breaks are kept.
  private BodyDeclaration<?> preserving(BodyDeclaration<?> member)
  {
    boolean layout = type().findCompilationUnit().map(LexicalPreservingPrinter::isAvailableOn)
      .orElse(false);
    if (!layout)
    {
      return member;
    }
    int column = type().getMembers().isEmpty() ?
      type().getBegin().map(p -> p.column + 2).orElse(3) :
      type().getMember(0).getBegin().map(p -> p.column).orElse(3);
    String indent = " ".repeat(Math.max(0, column - 1));
    BodyDeclaration<?> parsed =
      StaticJavaParser.parseBodyDeclaration(member.toString().replace("\n", "\n" + indent));
    return LexicalPreservingPrinter.setup(parsed);
  }

  // The class's methods; adding a method adds it to the class.
  public List<SourceMethod> getSourceMethods()
  {
    return new AbstractList<SourceMethod>()
    {
      public SourceMethod get(int index)
      {
        return (SourceMethod) wrap(type().getMethods().get(index));
      }

      public int size()
      {
        return type().getMethods().size();
      }

      @Override
      public void add(int index, SourceMethod method)
      {
        type().addMember(preserving((CallableDeclaration<?>) method.getNode()));
      }
    };
  }
}
