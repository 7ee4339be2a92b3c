// Stands in for the host IDE's declaration of the Java class or method that EL text refers to: its
// go-to opens the class's source file at it.
package oracle.jdeveloper.el.xdf;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.ide.editor.Editor;
import oracle.ide.editor.EditorManager;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceHasName;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.jdeveloper.java.JavaManager;

import org.w3c.dom.Node;

public class ELJavaDeclaration extends Declaration
{
  /** The editor attribute holding the source element that a go-to put the caret at. */
  public static final String CARET = "caret";

  private final SourceElement mMember;

  private ELJavaDeclaration(XmlContext context, Node node, int start, int end, SourceElement member)
  {
    super(context, node, start, end);
    mMember = member;
  }

  /**
   * The declaration of the class's method (of the class itself for a null method) in the source of
   * the project of the EL text's document; null when it has none there.
   */
  public static ELJavaDeclaration find(XmlContext context, Node node, int start, int end, String className,
                                       String methodName)
  {
    JavaClass javaClass = JavaManager.getJavaManager(((JDevXmlContext)context).getProject()).getClass(className);
    SourceElement sourceClass = javaClass == null ? null : javaClass.getSourceElement();
    if (!(sourceClass instanceof SourceClass) || methodName == null)
    {
      return sourceClass == null ? null : new ELJavaDeclaration(context, node, start, end, sourceClass);
    }
    for (SourceMethod method : ((SourceClass)sourceClass).getSourceMethods())
    {
      if (method.getName().equals(methodName))
      {
        return new ELJavaDeclaration(context, node, start, end, method);
      }
    }
    return null;
  }

  @Override
  public String getReferenceKey()
  {
    return "java:" + ((SourceHasName)mMember).getName();
  }

  @Override
  public boolean supportsCommand(String command)
  {
    return "gotoSelfCommand".equals(command);
  }

  /** The go-to: the source file opens in its default editor, the caret at the class or method. */
  @Override
  public void performCommand(DependencyContext context, String command, Object argument)
  {
    if (supportsCommand(command))
    {
      Editor editor = EditorManager.getEditorManager().openDefaultEditorInFrame(mMember.getOwningSourceFile().getURL());
      editor.setEditorAttribute(CARET, mMember);
    }
  }
}
