// Stands in for the host IDE's reference from EL text to a Java method.
package oracle.jdeveloper.el.xdf;

import java.util.List;

import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.Reference;

import org.w3c.dom.Node;

public class ELJavaMethodReference extends Reference
{
  public ELJavaMethodReference(XmlContext context, Node node, int start, int end, String className,
                               String methodName, List parameterTypes)
  {
    super(context, node, start, end);
    mClassName = className;
    mMethodName = methodName;
  }

  public String getClassName()
  {
    return mClassName;
  }

  public String getMethodName()
  {
    return mMethodName;
  }

  /** The method in the source of its class, or null. */
  @Override
  public Declaration findDeclaration(DependencyContext context)
  {
    return ELJavaDeclaration.find(getXmlContext(context), getNode(context), getStartIndex(), getEndIndex(), mClassName,
                                  mMethodName);
  }

  private final String mClassName;
  private final String mMethodName;
}
