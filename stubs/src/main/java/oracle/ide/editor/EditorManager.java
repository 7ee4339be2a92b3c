// Stands in for the host IDE's editor manager: editor add-ins registered per node type; opening
// one creates its editor on the context.
package oracle.ide.editor;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import oracle.ide.Context;
import oracle.ide.controller.ContextMenu;
import oracle.ide.layout.PreferredLayoutListener;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

public final class EditorManager
{
  private static final EditorManager INSTANCE = new EditorManager();

  private final Map<Class<?>, List<EditorAddin>> mAddins = new ConcurrentHashMap<>();
  private final List<EditorListener> mListeners = new CopyOnWriteArrayList<>();
  private final List<Editor> mEditors = new CopyOnWriteArrayList<>();
  private final ContextMenu mContextMenu = new ContextMenu();

  public static EditorManager getEditorManager()
  {
    return INSTANCE;
  }

  public void register(EditorAddin addin, Class[] nodeClasses)
  {
    for (Class<?> nodeClass : nodeClasses)
    {
      mAddins.computeIfAbsent(nodeClass, k -> new CopyOnWriteArrayList<>()).add(addin);
    }
  }

  /**
   * This stub drops the listener and registers nothing, whereas the IDE's editor manager keeps it
   * to choose the preferred layout for editors of that node and editor class.
   */
  public void registerPreferredLayoutListener(Class<?> nodeClass, Class<?> editorClass,
                                              String layoutName, PreferredLayoutListener listener)
  {
  }

  public void addEditorListener(EditorListener listener)
  {
    mListeners.add(listener);
  }

  public void removeEditorListener(EditorListener listener)
  {
    mListeners.remove(listener);
  }

  /** The context menu of the editors. */
  public ContextMenu getContextMenu()
  {
    return mContextMenu;
  }

  /** The editor classes registered for the node's class or its superclasses, default first. */
  public List<Class<?>> getEditorClasses(Node node)
  {
    List<Class<?>> classes = new ArrayList<>();
    for (Class<?> type = node.getClass(); type != null; type = type.getSuperclass())
    {
      for (EditorAddin addin : mAddins.getOrDefault(type, List.of()))
      {
        if (addin.isDefault() && !classes.contains(addin.getEditorClass()))
        {
          classes.add(addin.getEditorClass());
        }
      }
      for (EditorAddin addin : mAddins.getOrDefault(type, List.of()))
      {
        if (!classes.contains(addin.getEditorClass()))
        {
          classes.add(addin.getEditorClass());
        }
      }
    }
    return classes;
  }

  /** Opens the node's default editor; a node that no add-in edits opens in the plain code editor. */
  public Editor openDefaultEditorInFrame(Context context)
  {
    List<Class<?>> classes = getEditorClasses(context.getNode());
    return openEditorInFrame(classes.isEmpty() ? CodeEditor.class : classes.get(0), context);
  }

  static class CodeEditor extends Editor
  {
  }

  public Editor openDefaultEditorInFrame(URL url)
  {
    return openDefaultEditorInFrame(Context.newIdeContext(NodeFactory.findOrCreateOrFail(url)));
  }

  /** Opens the context's node and an editor of the class on it (or re-activates that editor). */
  public Editor openEditorInFrame(Class<?> editorClass, Context context)
  {
    try
    {
      context.getNode().open();
    }
    catch (IOException e)
    {
      throw new OpenAbortedException(e.getMessage());
    }
    for (Editor editor : mEditors)
    {
      if (editor.getClass() == editorClass && editor.getContext().getNode() == context.getNode())
      {
        activate(editor);
        return editor;
      }
    }
    Editor editor;
    try
    {
      editor = (Editor) editorClass.getDeclaredConstructor().newInstance();
    }
    catch (ReflectiveOperationException e)
    {
      throw new IllegalStateException("Cannot create editor " + editorClass.getName(), e);
    }
    Context editorContext = new Context(context);
    editorContext.setView(editor);
    editor.setContext(editorContext);
    editor.open();
    mEditors.add(editor);
    for (EditorListener listener : mListeners)
    {
      listener.editorOpened(editor);
    }
    activate(editor);
    return editor;
  }

  public List<Editor> getEditors()
  {
    return new ArrayList<>(mEditors);
  }

  public void closeEditor(Editor editor)
  {
    if (mEditors.remove(editor))
    {
      editor.close();
      for (EditorListener listener : mListeners)
      {
        listener.editorClosed(editor);
      }
    }
  }

  private void activate(Editor editor)
  {
    for (EditorListener listener : mListeners)
    {
      listener.editorActivated(editor);
    }
  }
}
