/*
 * Adds an action that lets the user pick a managed bean and method name for a method call
 * activity. It creates the method in the bean's source if it is missing, then writes an EL
 * expression for it into the activity. update enables the action only when the selected activity's
 * current method value has no resolved references, and handleEvent runs the pick-create-set
 * sequence once for each selected method call. The bean's scope is mapped through SCOPE_MAP to its
 * EL scope token when the expression is built.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.SetMethodTask;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.methodcall.SelectManagedBeanMethodPanel;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.javatools.parser.java.v2.SourceFactory;
import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.write.SourceTransaction;
import oracle.jdeveloper.faces.model.managedBean.ManagedBean;
import oracle.jdeveloper.java.JavaManager;

/**
 * Controller that is used for creating a method for a managed bean.
 */
public class CreateReferentMethodController
  implements Controller
{
  public CreateReferentMethodController()
  {
    super();
  }

  @SuppressWarnings("unchecked")
  public boolean update(IdeAction ideAction, Context context)
  {
    boolean isEnabled = false;
    // Returns null unless exactly one model entity is selected; in that case update returns false
    // without changing the action.
    MethodCall entity  = (MethodCall)AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);

    if (entity != null)
    {
      ValueEntity selectedMethod = entity.getMethod();

      if (selectedMethod != null)
      {
        AbstractModel xmlModel = entity.getXmlModel();

        // Reads the references under the model's read lock, and the finally block releases it even
        // if the lookup throws.
        xmlModel.acquireReadLock();

        try
        {
          Collection<Reference> references = 
            DependencyUtils.getReferences(xmlModel.getContext(), selectedMethod.getElement());

          // check if method has any references
          if (references.size() > 0)
            isEnabled = true;
        }
        finally
        {
          xmlModel.releaseReadLock();
        }

        if (isEnabled)
        {
          ideAction.setEnabled(false);
        }
        else
        {
          ideAction.setEnabled(true);
        }
      }
      else
      {
        ideAction.setEnabled(true);
      }

      return true;
    }

    return false;
  }

  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    List<ModelEntity> selectedNodes = 
      AdfcSourceControllerUtils.getSelectedModelEntities(ideAction, context);

    // Entities that are not method calls are skipped, and each method call gets its own selection
    // dialog.
    for (ModelEntity node : selectedNodes)
    {
      if (node instanceof MethodCall)
      {
        MethodCall methodCall = (MethodCall) node;
        selectMethod(context, methodCall);
      }
    }

    return true;
  }

  private void selectMethod(Context context, MethodCall node)
  {
    SelectManagedBeanMethodPanel panel = new SelectManagedBeanMethodPanel(context);

    // Nothing is created or changed if the dialog is cancelled.
    if (panel.runDialog())
    {
      ManagedBean managedBean = panel.getManagedBean();
      String method = panel.getMethodName();

      //Create new method and then set.
      createMethod(context, managedBean, method);

      //build ELExpression string
      String scope = SCOPE_MAP.get(managedBean.getManagedBeanScope());
      // Example: bean myBean in scope pageFlow with method go gives #{pageFlowScope.myBean.go}; a
      // bean whose scope is not in the map gives #{myBean.go}.
      StringBuilder builder = new StringBuilder(100);
      builder.append("#{");
      if (scope != null)
        builder.append(scope).append(".");
      builder.append(managedBean.getManagedBeanName()).append(".");
      builder.append(method);
      builder.append("}");

      try
      {
        //set the new elexpression created.
        SetMethodTask.run(node.getXmlModel(), node, builder.toString());
      }
      catch (Exception e)
      {
      }
    }
  }

  private void createMethod(Context context, ManagedBean managedBean, String methodName)
  {
    JavaManager javaManager = JavaManager.getJavaManager(context.getProject());
    JavaClass beanClass = javaManager.getClass(managedBean.getManagedBeanClass());

    // Looks up methods by name only, so an existing method of that name with any parameters stops
    // a new one from being added.
    Collection methods = beanClass.getMethods(methodName);

    //If there is no such method then create.
    if ((methods == null) || (methods.isEmpty()))
    {
      SourceClass sourceClass = (SourceClass) beanClass.getSourceElement();
      // A class that has no source element is left as it is and no method is created.
      if (sourceClass != null)
      {
        SourceFile sourceFile = sourceClass.getOwningSourceFile();

        SourceTransaction sourceTransaction = sourceFile.beginTransaction();
        boolean sourceTransSuccess = false;
        try
        {
          SourceFactory sourceFactory = sourceFile.getFactory();

          SourceBlock sourceBlock = 
            sourceFactory.createBlock(new SourceElement[] 
                                      {
                                        sourceFactory.createComment("// Add event code here...")
                                      }
                                     );

          SourceTypeReference returnType = sourceFactory.createType("void");
          // Builds public void methodName() with no parameters and a body that holds only a
          // placeholder comment.
          SourceMethod method = sourceFactory.createMethod(returnType, methodName, null, null, sourceBlock);
          method.setModifiers(Modifier.PUBLIC);

          sourceClass.getSourceMethods().add(method);

          sourceTransaction.commit();
          sourceTransSuccess = true;
        }
        finally
        {
          // If anything before the commit throws, the transaction is aborted so the source file
          // gets no partial edit.
          if (!sourceTransSuccess)
          {
            sourceTransaction.abort();
          }
        }

      }
    }
  }

  //scope look up table
  private static final HashMap<String, String> SCOPE_MAP = new HashMap<String, String>();
  private static final String BACKING_BEAN_SCOPE_TOKEN = "backingBeanScope";
  private static final String REQUEST_SCOPE_TOKEN = "requestScope";
  private static final String VIEW_SCOPE_TOKEN = "viewScope";
  private static final String PAGE_FLOW_SCOPE_TOKEN = "pageFlowScope";
  private static final String SESSION_SCOPE_TOKEN = "sessionScope";
  private static final String APPLICATION_SCOPE_TOKEN = "applicationScope";
  /**
   * Keys are the scope values returned by getManagedBeanScope, and values are the EL
   * implicit-object names used as the prefix of the expression.
   */
  static
  {
    SCOPE_MAP.put("application", APPLICATION_SCOPE_TOKEN);
    SCOPE_MAP.put("backingBean", BACKING_BEAN_SCOPE_TOKEN);
    SCOPE_MAP.put("pageFlow", PAGE_FLOW_SCOPE_TOKEN);
    SCOPE_MAP.put("request", REQUEST_SCOPE_TOKEN);
    SCOPE_MAP.put("session", SESSION_SCOPE_TOKEN);
    SCOPE_MAP.put("view", VIEW_SCOPE_TOKEN);
  }
}
