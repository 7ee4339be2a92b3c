// Stands in for the host IDE's Java source transaction: a commit writes the file, undo restores it.
package oracle.javatools.parser.java.v2.write;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.UndoableEdit;

import com.github.javaparser.ast.CompilationUnit;
import com.github.javaparser.printer.lexicalpreservation.LexicalPreservingPrinter;

public class SourceTransaction
{
  private static final AtomicInteger COMMITS = new AtomicInteger();

  private final CompilationUnit mUnit;
  private final Path mPath;
  private final String mOriginalText;

  public SourceTransaction(CompilationUnit unit)
  {
    mUnit = unit;
    mPath = unit.getStorage().map(CompilationUnit.Storage::getPath).orElse(null);
    try
    {
      mOriginalText = mPath != null && Files.exists(mPath) ?
        new String(Files.readAllBytes(mPath), StandardCharsets.UTF_8) : null;
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    // A parsed file keeps its layout; a new one is printed whole.
    if (mOriginalText != null && unit.getTokenRange().isPresent() &&
        !LexicalPreservingPrinter.isAvailableOn(unit))
    {
      LexicalPreservingPrinter.setup(unit);
    }
  }

  // Counts commits and rollbacks; a Java model drops what it parsed when this changes.
  public static int getChangeCount()
  {
    return COMMITS.get();
  }

  public UndoableEdit commit()
  {
    String text;
    try
    {
      text = LexicalPreservingPrinter.isAvailableOn(mUnit) ? LexicalPreservingPrinter.print(mUnit) :
        mUnit.toString();
    }
    catch (RuntimeException e)
    {
      text = mUnit.toString();
    }
    write(text);
    return new AbstractUndoableEdit()
    {
      @Override
      public void undo()
      {
        super.undo();
        write(mOriginalText != null ? mOriginalText : "");
      }
    };
  }

  public void rollback()
  {
    COMMITS.incrementAndGet();
  }

  public void abort()
  {
    rollback();
  }

  private void write(String text)
  {
    try
    {
      if (mPath != null)
      {
        if (mPath.getParent() != null)
        {
          Files.createDirectories(mPath.getParent());
        }
        Files.write(mPath, text.getBytes(StandardCharsets.UTF_8));
      }
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
    finally
    {
      COMMITS.incrementAndGet();
    }
  }
}
