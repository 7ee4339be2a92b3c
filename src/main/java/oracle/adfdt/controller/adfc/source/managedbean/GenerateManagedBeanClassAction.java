/*
 * Offers a toggle action that generates an empty public Java class for a managed-bean class name
 * and adds it to the project. The constructor splits the dotted name into package and simple class
 * name. It disables the action when the name ends in a dot, when either part is not a legal
 * identifier, when page-flow gestures forbid new classes, or when the class already exists.
 * Running the action builds a source path from the name and invokes two commands inside one
 * command-processor transaction. CreateSourceFileCommand writes the file, then AddToProjectCommand
 * registers it, and both read the outer context, project and name fields.
 */
package oracle.adfdt.controller.adfc.source.managedbean;

import java.awt.event.ActionEvent;
import java.lang.reflect.Modifier;
import java.net.URL;

import javax.swing.undo.UndoableEdit;

import oracle.adfdt.controller.adfc.source.customization.AdfPageFlowGesturesHook;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Command;
import oracle.ide.controller.CommandProcessor;
import oracle.ide.controls.ToggleAction;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.net.URLFileSystem;
import oracle.ide.net.URLPath;
import oracle.ide.util.IdeUtil;
import oracle.javatools.icons.OracleIcons;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.java.JavaManager;
import oracle.jdeveloper.java.util.SourceUtils;
import oracle.jdeveloper.model.JavaSourceNode;
import oracle.jdeveloper.model.PathsConfiguration;

class GenerateManagedBeanClassAction extends ToggleAction {
  /**
   * Context and its project, captured once in the constructor and reused by both inner commands as
   * their context and target project.
   */
  private Context mContext;
  private Project mProject;
  /**
   * Null means the class goes in the default package; it stays null when the value ends in a dot,
   * as does mClassName.
   */
  private String mPackageName;
  private String mClassName;

  GenerateManagedBeanClassAction(Context context,
                                 ValueEntity managedBeanClass) {
    super(ACTION_NAME, OracleIcons.getIcon("class.png"));
    mContext = context;
    mProject = context.getProject();

    String managedBeanClassValue = managedBeanClass.getValue();
    if (managedBeanClassValue.endsWith(DOT)) { // regardless of how complete value is, if it ends with dot can't use it
      setEnabled(false);
    }
    else {

      // Splits at the last dot, so "com.acme.MyBean" gives package "com.acme" and class "MyBean",
      // while "MyBean" gives a null package and the whole value as class name.
      int lastDot = managedBeanClassValue.lastIndexOf(DOT);
      if (lastDot >= 0) {
        mPackageName = managedBeanClassValue.substring(0, lastDot);
        mClassName = managedBeanClassValue.substring(lastDot + 1);
      }
      else {
        mPackageName = null;
        mClassName = managedBeanClassValue;
      }
      // Each check can only disable and nothing here re-enables, so any single failing check
      // leaves the action off.
      if ((mPackageName != null) && !IdeUtil.isPackageIdentifier(mPackageName)) {
        setEnabled(false);
      }
      if (!IdeUtil.isJavaIdentifier(mClassName)) {
        setEnabled(false);
      }
    }
    if (!AdfPageFlowGesturesHook.getAdfPageFlowGestures().allowNewJavaClass()) {
      setEnabled(false);
    }

    // Looks up the full dotted value, so an existing class of that name disables generation.
    JavaManager javaManager = JavaManager.getJavaManager(mProject);
    JavaClass jotClass = javaManager.getClass(managedBeanClassValue);
    if (jotClass != null) {
      setEnabled(false);
    }
  }

  @Override
  public void actionPerformed(ActionEvent actionEvent) {
    // Builds the path relative to the source root, e.g. "com.acme.MyBean" becomes
    // "com/acme/MyBean.java".
    StringBuilder sourceFileNameBuilder = new StringBuilder();
    if (mPackageName != null) {
      sourceFileNameBuilder.append(mPackageName.replace('.', '/'));
      sourceFileNameBuilder.append('/');
    }
    sourceFileNameBuilder.append(mClassName);
    sourceFileNameBuilder.append(".java");
    URLPath projectSourcePath = PathsConfiguration.getInstance(mProject).getProjectSourcePath();
    // Only the first source-path entry is used as the root for the new file.
    URL projectSourceDirectory = projectSourcePath.getFirstEntry();
    URL sourceFileName = URLFactory.newURL(projectSourceDirectory, sourceFileNameBuilder.toString());
    CommandProcessor commandProcessor = CommandProcessor.getInstance();
    // Both commands run in one transaction titled with the file name; the file is created before
    // it is added, so AddToProjectCommand finds the generated source.
    commandProcessor.beginTrans(AdfcSourceArb.format(166,
                                               URLFileSystem.getName(sourceFileName)));
    try {
      CreateSourceFileCommand createSourceFileCommand = new CreateSourceFileCommand(sourceFileName);
      commandProcessor.invoke(createSourceFileCommand);
      AddToProjectCommand addToProjectCommand = new AddToProjectCommand(sourceFileName);
      commandProcessor.invoke(addToProjectCommand);
      commandProcessor.endTrans();
    }
    catch (Exception e) {
      // Any exception from either command aborts the transaction and is not rethrown.
      commandProcessor.abortTrans();
    }
  }

  /**
   * Creates the source file with its package declaration and an empty public class, keeping the
   * resulting edit so undo can revert it.
   */
  private class CreateSourceFileCommand extends Command {
    private URL mSourceFileName;
    private UndoableEdit mSourceEdit;

    CreateSourceFileCommand(URL sourceFileName) {
      super(Ide.createCmdID(CreateSourceFileCommand.class.getName()), 3);
      setContext(mContext);
      mSourceFileName = sourceFileName;
    }

    public boolean isGlobal() {
      return true;
    }
    
    @Override
    public int doit() throws Exception {
      JavaManager javaManager = JavaManager.getJavaManager(mProject);
      SourceFile sourceFile = javaManager.createSourceFile(mSourceFileName);
      // If no source file is created, nothing is written and doit still reports 0.
      if (sourceFile != null) {
        SourceTransaction sourceTransaction = sourceFile.beginTransaction();
        try {
          if (mPackageName != null) {
            sourceFile.setPackageName(mPackageName);
          }
          SourceUtils.addClass(sourceFile, mClassName, Modifier.PUBLIC);
          // The committed edit is kept for undo; the outer action is then disabled because the
          // class now exists.
          mSourceEdit = sourceTransaction.commit();
          GenerateManagedBeanClassAction.this.setEnabled(false);
        }
        catch (Exception e) {
          // Rolls back the partial package and class changes before passing the exception on to
          // the command processor.
          sourceTransaction.rollback();
          throw e;
        }
      }
      return 0;
    }

    @Override
    public int undo() {
      // Reverts the source edit first, then deletes the file; returns 1 when the delete fails.
      if (mSourceEdit != null) {
        mSourceEdit.undo();
      }
      if (URLFileSystem.delete(mSourceFileName)) {
        return 0;
      }
      return 1;
    }
  }

  private class AddToProjectCommand extends Command {
    private URL mSourceFileName;

    AddToProjectCommand(URL sourceFileName) {
      super(Ide.createCmdID(AddToProjectCommand.class.getName()), 3);
      setContext(mContext);
      mSourceFileName = sourceFileName;
    }

    public boolean isGlobal() {
      return true;
    }
    
    @Override
    public int doit() throws Exception {
      // Finds or creates the node for the new file, saves it and adds it to the project's Java
      // content set; the node is kept in mSourceNode for undo.
      mSourceNode = NodeFactory.findOrCreate(JavaSourceNode.class, mSourceFileName);
      mSourceNode.save();
      mProject.add(mSourceNode, PathsConfiguration.JAVA_CONTENT_SET_KEY);
      return 0;
    }

    @Override
    public int undo() {
      // Returns 0 only when the project actually removed the node added by doit.
      if (mProject.remove(mSourceNode)) {
        return 0;
      }
      return 1;
    }

    private Node mSourceNode = null;
  }

  private static final String ACTION_NAME =
    AdfcSourceArb.getString(165);
  private static final String DOT = ".";
}
