// Stands in for the host IDE's Java source type reference.
package oracle.javatools.parser.java.v2.model;

import com.github.javaparser.ast.type.Type;

public class SourceTypeReference extends SourceElement
{
  SourceTypeReference(Type type)
  {
    super(type);
  }
}
