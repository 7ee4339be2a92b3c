// Stands in for the host IDE's Java source variable (local, field or parameter).
package oracle.javatools.parser.java.v2.model;

import com.github.javaparser.ast.Node;
import com.github.javaparser.ast.nodeTypes.NodeWithSimpleName;

public class SourceVariable extends SourceElement implements SourceHasName
{
  SourceVariable(Node variable)
  {
    super(variable);
  }

  public String getName()
  {
    return ((NodeWithSimpleName<?>) getNode()).getNameAsString();
  }
}
