// Stands in for the host IDE's Java source helpers.
package oracle.jdeveloper.java.util;

import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceFile;

public final class SourceUtils
{
  private SourceUtils()
  {
  }

  /** Adds a top-level class with the java.lang.reflect.Modifier bits to the file. */
  public static SourceClass addClass(SourceFile sourceFile, String name, int modifiers)
  {
    SourceClass sourceClass = sourceFile.getFactory().createClass(name);
    sourceClass.setModifiers(modifiers);
    sourceFile.getSourceClasses().add(sourceClass);
    return sourceClass;
  }
}
