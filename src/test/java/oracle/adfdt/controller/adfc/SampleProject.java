package oracle.adfdt.controller.adfc;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import oracle.ide.IdeMain;

/**
 * Starts the stand-in IDE, as the README does, on a fresh copy of the sample project. Each test
 * class runs in a JVM of its own, so it starts the IDE once.
 */
public final class SampleProject
{
  /**
   * Cleared by each run, so it holds only what that run's commands printed.
   */
  private final ByteArrayOutputStream mOutput = new ByteArrayOutputStream();
  private final File mFolder;
  private final IdeMain mIde;

  public SampleProject(Path tempDir) throws Exception
  {
    Path source = Paths.get("sample");
    // Files.walk yields each folder before its contents, so the folder is copied (as an empty
    // folder) before any file goes into it. The first path is the sample folder itself; it
    // resolves to tempDir, which already exists and is skipped.
    try (Stream<Path> files = Files.walk(source))
    {
      for (Path file : (Iterable<Path>)files::iterator)
      {
        Path copy = tempDir.resolve(source.relativize(file).toString());
        if (!Files.exists(copy))
        {
          Files.copy(file, copy);
        }
      }
    }
    // The paths given to read, write and run are relative to this ViewController folder of the
    // copy.
    mFolder = tempDir.resolve("ViewController").toFile();
    // Autoflush pushes each printed line into mOutput before run reads it.
    mIde = new IdeMain(mFolder, new PrintStream(mOutput, true, StandardCharsets.UTF_8));
  }

  /** Carries out the commands and returns what the IDE printed for them. */
  public String run(String... commands)
  {
    mOutput.reset();
    for (String command : commands)
    {
      mIde.run(command);
    }
    return mOutput.toString(StandardCharsets.UTF_8);
  }

  /**
   * Reads a file of the project as UTF-8 text.
   */
  public String read(String path) throws IOException
  {
    return new String(Files.readAllBytes(new File(mFolder, path).toPath()), StandardCharsets.UTF_8);
  }

  /** Writes a file of the project (and its folders). */
  public void write(String path, String text) throws IOException
  {
    File file = new File(mFolder, path);
    // The result of mkdirs is ignored; it is false when the folders already exist.
    file.getParentFile().mkdirs();
    Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
  }

  public IdeMain getIde()
  {
    return mIde;
  }

  public File getFolder()
  {
    return mFolder;
  }
}
