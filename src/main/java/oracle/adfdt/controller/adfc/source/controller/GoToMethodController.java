package oracle.adfdt.controller.adfc.source.controller;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.gui.jdev.dependency.JDevDependencyContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.dependency.Declaration;
import oracle.bali.xml.model.dependency.DependencyContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.Reference;
import oracle.ide.Context;
import oracle.ide.Ide;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;

/**
 * <p>Controller for go to-method element action, responsible for only enabling this action when a
 * {@code MethodCall} entity is selected whose method has a reference. Then responsible for 
 * invoking the appropriate go to-method action upon activation. This enables the end user to 
 * easily navigate to the "logic" that the method call invokes.</p>
 */
public class GoToMethodController implements Controller
{
  /**
   * <p>Enables the action only when exactly one {@code MethodCall} is selected that has a valid
   * reference to a method.</p>
   */
  @Override
  public boolean update(IdeAction ideAction, Context context)
  {
    // This assumes the single selected entity is a MethodCall. Unlike handleEvent, it does not
    // filter by type.
    MethodCall methodCall = (MethodCall) AdfcSourceControllerUtils.getSingleSelectedModelEntity(ideAction, context);
    ValueEntity method = methodCall.getMethod();
    if (method != null)
    {
      JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
      AbstractModel xmlModel = xmlContext.getModel();
      // References are read under the model read lock, and the finally block releases it even on
      // the early return.
      xmlModel.acquireReadLock();
      try
      {
        // The action is only enabled if the method element has at least one reference.
        Collection<Reference> references = DependencyUtils.getReferences(xmlContext, method.getElement());
        if (references.size() > 0)
        {
          ideAction.setEnabled(true);
          return true;
        }
      }
      finally
      {
        xmlModel.releaseReadLock();
      }      
    }
    ideAction.setEnabled(false);
    return true;
  }

  /**
   * <p>Invokes the go to-self action for the method of each selected {@code MethodCall}.</p>
   */
  @Override
  public boolean handleEvent(IdeAction ideAction, Context context)
  {
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    AbstractModel xmlModel = xmlContext.getModel();
    List<ModelEntity> selectedModelEntities = AdfcSourceControllerUtils.getSelectedModelEntities(ideAction, context);
    for (ModelEntity selectedModelEntity : selectedModelEntities)
    {
      if (selectedModelEntity instanceof MethodCall)
      {
        MethodCall methodCall = (MethodCall) selectedModelEntity;
        ValueEntity method = methodCall.getMethod();
        if (method != null)
        {
          // The lock is taken and released separately for each method call, so it is never held
          // across the whole selection.
          xmlModel.acquireReadLock();
          try
          {
            // We know that we don't have any duplicate declarations in the model, so we pick one
            // reference and defer to the go to-self command action that it must support.
            Collection<Reference> references = DependencyUtils.getReferences(xmlContext, method.getElement());
            int referencesSize = references.size();
            if (referencesSize > 0)
            {
              Reference reference = null;
              Iterator<Reference> i = references.iterator();
              // Only the last reference is kept. Since declarations are assumed unique, any
              // reference should resolve to the same one.
              while (i.hasNext())
              {
                // iterate until done without a break in the loop body; we get the last reference 
                // found.
                reference = i.next();
              }
              // Resolution runs on a background worker so the event thread is not blocked; each
              // worker is executed once.
              new GoToMethodWorker(context, reference).execute();
            }
          }
          finally
          {
            xmlModel.releaseReadLock();
          }            
        }
      }
    }
    return true;
  }
  
  /**
   * <p>A single worker to carry out the go to-self action by fetching the actual declaration
   * and invoking the relevant go to-self command. Exactly one call should be made to execute.</p>
   */
  private static class GoToMethodWorker extends SwingWorker<Object, Object>
  {
    /**
     * <p>Creates a new method worker representing the tuple of objects necessary for carrying out
     * our work.</p>
     * @param context the context
     * @param reference the reference
     */    
    GoToMethodWorker(Context context, Reference reference)
    {
      this.mContext = context;
      this.mReference = reference;
    }
    
    /**
     * <p>Handles the resolution of the reference to its declaration and, if the declaration 
     * supports the go to-self command, performs that command on the Swing event thread. The wait 
     * cursor is shown while this is in progress.</p>
     */
    @Override
    protected Object doInBackground()
    {
      boolean gotoSelfInvoked = false;
      // The wait cursor shown here must be hidden on every path: by the event-thread task when the
      // command is scheduled, otherwise in finally.
      Ide.getWaitCursor().show();
      try
      {
        // We know that we don't have any duplicate declarations in the model, so we pick the first 
        // declaration that we find and defer to the go to-self command action that it must support.
        // Then directly invoke the command, which we want to run at the earliest opportunity for 
        // the associated Swing manifestation!
        DependencyContext dependencyContext = new JDevDependencyContext(mContext);
        final Declaration declaration = mReference.findDeclaration(dependencyContext);
        if (declaration != null && declaration.supportsCommand("gotoSelfCommand"))
        {
          SwingUtilities.invokeLater(new Runnable()
            {
              @Override
              public void run()
              {
                declaration.performCommand(dependencyContext, "gotoSelfCommand", null);
                Ide.getWaitCursor().hide();
              }
            });
          // The flag is set only after scheduling, so if findDeclaration throws, the finally block
          // still hides the cursor.
          gotoSelfInvoked = true;
        }
      }
      finally
      {
        if (!gotoSelfInvoked)
        {
          Ide.getWaitCursor().hide();
        }
      }      
      return null;
    }
    
    /**
     * <p>The context to use at any point in time.</p>
     */
    private Context mContext;    
    /**
     * <p>The location in the source model to look for a reference within.</p>
     */
    private Reference mReference;
  }
}
