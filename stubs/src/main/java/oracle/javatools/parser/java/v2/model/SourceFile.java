// Stands in for the host IDE's Java source file, over a javaparser compilation unit.
package oracle.javatools.parser.java.v2.model;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Path;
import java.util.AbstractList;
import java.util.List;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.ast.body.TypeDeclaration;

import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.write.SourceTransaction;

public class SourceFile extends SourceElement
{
  SourceFile(CompilationUnit unit)
  {
    super(unit);
  }

  private CompilationUnit unit()
  {
    return (CompilationUnit) getNode();
  }

  private Path getPath()
  {
    return unit().getStorage().map(CompilationUnit.Storage::getPath).orElse(null);
  }

  public URL getURL()
  {
    Path path = getPath();
    try
    {
      return path != null ? path.toUri().toURL() : null;
    }
    catch (MalformedURLException e)
    {
      return null;
    }
  }

  public void setPackageName(String packageName)
  {
    unit().setPackageDeclaration(packageName);
  }

  public SourceFactory getFactory()
  {
    return new SourceFactory();
  }

  public SourceTransaction beginTransaction()
  {
    return new SourceTransaction(unit());
  }

  // The file's top-level classes; adding a class adds it to the file.
  public List<SourceClass> getSourceClasses()
  {
    return new AbstractList<SourceClass>()
    {
      public SourceClass get(int index)
      {
        return (SourceClass) wrap(unit().getType(index));
      }

      public int size()
      {
        return unit().getTypes().size();
      }

      @Override
      public void add(int index, SourceClass sourceClass)
      {
        unit().addType((TypeDeclaration<?>) sourceClass.getNode());
      }
    };
  }
}
