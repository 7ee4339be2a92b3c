// Stands in for the host IDE's audit adapter over a Java source file.
package oracle.jdeveloper.audit.analyzer;

import com.github.javaparser.Position;
import com.github.javaparser.Range;

import oracle.ide.model.Node;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;

class JavaModelAdapter extends ModelAdapter
{
  JavaModelAdapter(Node node, SourceFile sourceFile, String text)
  {
    super(node, node.getURL(), text);
    mSourceFile = sourceFile;
  }

  SourceFile getSourceFile()
  {
    return mSourceFile;
  }

  @Override
  public Location getLocation(Object construct)
  {
    if (construct instanceof SourceElement && ((SourceElement) construct).getNode().getRange().isPresent())
    {
      Range range = ((SourceElement) construct).getNode().getRange().get();
      int start = offset(range.begin);
      return getLocation(start, Math.max(0, offset(range.end) + 1 - start));
    }
    return getLocation(0, 0);
  }

  private int offset(Position position)
  {
    String text = getText();
    int offset = 0;
    for (int line = 1; line < position.line && offset >= 0; line++)
    {
      offset = text.indexOf('\n', offset) + 1;
      if (offset == 0)
      {
        return text.length();
      }
    }
    return Math.min(text.length(), offset + position.column - 1);
  }

  private final SourceFile mSourceFile;
}
