// Stands in for the host IDE's Java class lookup: source roots first, then the class path.
package oracle.javatools.parser.java.v2.model;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import com.github.javaparser.JavaParser;
import com.github.javaparser.ParseResult;
import com.github.javaparser.ParserConfiguration;
import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.resolution.declarations.ResolvedReferenceTypeDeclaration;
import com.github.javaparser.resolution.model.SymbolReference;
import com.github.javaparser.symbolsolver.JavaSymbolSolver;
import com.github.javaparser.symbolsolver.resolution.typesolvers.ClassLoaderTypeSolver;
import com.github.javaparser.symbolsolver.resolution.typesolvers.CombinedTypeSolver;
import com.github.javaparser.symbolsolver.resolution.typesolvers.JavaParserTypeSolver;

import oracle.javatools.parser.java.v2.write.SourceTransaction;

// Parsed sources are dropped after every source transaction.
public class JavaModel
{
  private final List<URL> mSourceRoots;
  private final ClassLoader mClassLoader;
  private CombinedTypeSolver mSolver;
  private ParserConfiguration mConfiguration;
  private int mChangeCount = -1;

  public JavaModel(List<URL> sourceRoots, ClassLoader classLoader)
  {
    mSourceRoots = new ArrayList<URL>(sourceRoots);
    mClassLoader = classLoader != null ? classLoader : JavaModel.class.getClassLoader();
  }

  private synchronized CombinedTypeSolver solver()
  {
    if (mSolver == null || mChangeCount != SourceTransaction.getChangeCount())
    {
      mChangeCount = SourceTransaction.getChangeCount();
      mSolver = new CombinedTypeSolver();
      mConfiguration = new ParserConfiguration()
        .setLanguageLevel(ParserConfiguration.LanguageLevel.JAVA_17)
        .setSymbolResolver(new JavaSymbolSolver(mSolver));
      for (URL root : mSourceRoots)
      {
        Path path = toPath(root);
        if (path != null && Files.isDirectory(path))
        {
          mSolver.add(new JavaParserTypeSolver(path, mConfiguration));
        }
      }
      mSolver.add(new ClassLoaderTypeSolver(mClassLoader));
    }
    return mSolver;
  }

  // A qualified name (nested classes with '.' or '$'); null when no such class is found.
  public JavaClass getClass(String name)
  {
    if (name == null || name.isEmpty())
    {
      return null;
    }
    try
    {
      SymbolReference<ResolvedReferenceTypeDeclaration> reference =
        solver().tryToSolveType(name.replace('$', '.'));
      return reference.isSolved() ? new JavaClass(reference.getCorrespondingDeclaration()) : null;
    }
    catch (RuntimeException | LinkageError e)
    {
      return null;
    }
  }

  // The class's source declaration, or null for a class without source.
  public SourceClass getSourceClass(String name)
  {
    JavaClass javaClass = getClass(name);
    SourceElement element = javaClass != null ? javaClass.getSourceElement() : null;
    return element instanceof SourceClass ? (SourceClass) element : null;
  }

  // The parsed source file at url, or null when it is missing or does not parse.
  public SourceFile getSourceFile(URL url)
  {
    Path path = toPath(url);
    if (path == null || !Files.isRegularFile(path))
    {
      return null;
    }
    solver();
    try
    {
      ParseResult<CompilationUnit> result = new JavaParser(mConfiguration).parse(path);
      return result.getResult().map(unit -> (SourceFile) SourceElement.wrap(unit)).orElse(null);
    }
    catch (IOException e)
    {
      return null;
    }
  }

  // An empty source file to be written at url by its first commit; null if the file exists.
  public SourceFile createSourceFile(URL url)
  {
    Path path = toPath(url);
    if (path == null || Files.exists(path))
    {
      return null;
    }
    CompilationUnit unit = new CompilationUnit();
    unit.setStorage(path);
    return (SourceFile) SourceElement.wrap(unit);
  }

  private static Path toPath(URL url)
  {
    if (url == null || !"file".equals(url.getProtocol()))
    {
      return null;
    }
    try
    {
      return Paths.get(url.toURI());
    }
    catch (URISyntaxException | IllegalArgumentException e)
    {
      return new File(url.getPath()).toPath();
    }
  }
}
