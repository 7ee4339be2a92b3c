// Stands in for the host IDE's Java source block.
package oracle.javatools.parser.java.v2.model;

import com.github.javaparser.ast.stmt.BlockStmt;

public class SourceBlock extends SourceElement
{
  SourceBlock(BlockStmt block)
  {
    super(block);
  }
}
