/*
 * Handles the menu action that creates a bounded task flow definition for each selected task flow
 * call and points the call at it. For each call, handleEvent takes a default URL and id from the
 * call's task flow reference, falls back to the call's own id, and then runs
 * BoundedTaskFlowWizard. When the wizard succeeds, the reference is written after the next
 * repaint, using the node the context holds under "new-adfc-config-node". update enables the
 * action only when a single call is selected and it has no definition yet.
 */
package oracle.adfdt.controller.adfc.source.controller;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

import oracle.adfdt.controller.adfc.source.facade.SetTaskFlowReferenceTask;
import oracle.adfdt.controller.adfc.source.gallery.BoundedTaskFlowWizard;
import oracle.adfdt.controller.adfc.source.model.DocumentReference;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceLocationUtils;
import oracle.adfdt.controller.adfc.source.single.AdfcSingleViewUtils;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.TaskFlow;
import oracle.adfdt.controller.adfc.source.taskflowcall.RunAsDialog;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReference;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowReferenceId;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.Context;
import oracle.ide.controller.Controller;
import oracle.ide.controller.IdeAction;
import oracle.ide.model.Project;
import oracle.ide.net.URLFactory;
import oracle.ide.util.IdeUtil;
import oracle.ide.wizard.Wizard;
import oracle.ide.wizard.WizardManager;

/**
 Controller class for the "Create Task Flow..." menu item on a TaskFlowCall, that is, the
 menu item that creates the referent BoundedTaskFlow for a TaskFlowCall and updates the
 "taskFlowDefinition" attribute of the TaskFlowReference.
 */
public class CreateReferentTaskFlowDefinitionController
  implements Controller
{
  /**
   * Default document path used when the reference names none. For a call with id "checkout" it
   * gives "/WEB-INF/checkout.xml", which is resolved against the project's default root.
   */
  private static final String  DEFAULT_DOCUMENT_REFERENCE_PATTERN = "/WEB-INF/{0}.xml";
          
  public boolean update(IdeAction action, Context context)
  {
    // Only a single selected TaskFlowCall can get a referent; any other selection disables it.
    Object selected = AdfcSourceControllerUtils.getSingleSelectedModelEntity (action, context);
    if (!(selected instanceof TaskFlowCall))
    {
      action.setEnabled (false);
      return true;  // must return true if setting enablement
    }
    TaskFlowCall taskFlowCall = (TaskFlowCall) selected;
        
    // A non-null result means the call already points at a definition, so creating another is
    // disabled.
    BoundedTaskFlow def = taskFlowCall.findTaskFlowDefinition ();
    if (def != null)
    {
      // Already has taskFlowDefinition, so define enabled false.
      action.setEnabled (false);
      return true;  // must return true if setting enablement
    }

    action.setEnabled (true);
    return true;  // must return true if setting enablement
  }

  public boolean handleEvent(IdeAction action, Context context)
  {
    // The containing task flow supplies the location utilities for default URLs and the default
    // for page fragments.
    TaskFlow taskFlowContainingEntity = AdfcSourceControllerUtils.getTaskFlow (action, context);
    
    List entities = AdfcSourceControllerUtils.getSelectedModelEntities(action, context);
    Iterator entityIterator = entities.iterator ();
    while (entityIterator.hasNext ())
    {
      ModelEntity entity = (ModelEntity) entityIterator.next ();
      
      if (entity instanceof TaskFlowCall)
      {
        final TaskFlowCall taskFlowCall = (TaskFlowCall) entity;
        URL defaultTaskFlowDefinitionUrl = null;
        String defaultId = null;

        // Values already on the reference take priority; the call's id only fills whichever of the
        // URL and id is still null.
        final TaskFlowReference ref = taskFlowCall.getTaskFlowReference();
        if (ref != null)
        {
          DocumentReference docRef = ref.getDocumentReference ();

          if (docRef != null)
          {
            String docRefValue = docRef.getValue ();
            // An empty document reference is treated the same as a missing one, leaving the URL to
            // the id-based default.
            if (docRefValue.length() > 0)
            {
              Project project = context.getProject ();
              AdfcSourceLocationUtils util =
                AdfcSourceLocationUtils.getInstance (taskFlowContainingEntity);
              URL baseUrl = util.getDefaultRoot (project);
              defaultTaskFlowDefinitionUrl = URLFactory.newURL (baseUrl, docRefValue);      
            }
          }

          TaskFlowReferenceId refId = ref.getId ();
          if (refId != null)
          {
            String refIdValue = refId.getValue ();
            if (refIdValue.length() > 0)
            {
              defaultId = refIdValue;
            }
          }
        }

        final String taskFlowCallId = taskFlowCall.getId ();
        // With an empty call id and no usable reference values, both the URL and the id stay null
        // and are passed to the wizard as null.
        if (taskFlowCallId.length() > 0)
        {
          if (defaultTaskFlowDefinitionUrl == null)
          {
            String trainDocumentRef =
              FastMessageFormat.formatMessage (DEFAULT_DOCUMENT_REFERENCE_PATTERN,
                                               taskFlowCallId);
            Project project = context.getProject ();
            AdfcSourceLocationUtils util =
              AdfcSourceLocationUtils.getInstance (taskFlowContainingEntity);
            URL baseUrl = util.getDefaultRoot (project);
            defaultTaskFlowDefinitionUrl = URLFactory.newURL (baseUrl, trainDocumentRef);      
          }

          if (defaultId == null)
          {
            defaultId = taskFlowCallId;
          }
        }
        
        RunAsDialog runAsDialog = taskFlowCall.getRunAsDialog ();
        
        // Outside a dialog, the new flow follows the containing flow's page-fragment setting.
        boolean generatePageFragments =
            (runAsDialog != null) ?
              false :  // a task flow run as a dialog does not use page fragments.
              taskFlowContainingEntity.usesPageFragments ();
              
        final Wizard createBoundedTaskFlowDefinitionWizard =
            new BoundedTaskFlowWizard (defaultTaskFlowDefinitionUrl,
                                       defaultId,
                                       generatePageFragments);
        
        final WizardManager wm = WizardManager.getInstance();
        // Each selected call opens its own wizard in turn and, on success, queues its own update.
        final boolean success =
            wm.invokeWizard (createBoundedTaskFlowDefinitionWizard,
                             context,
                             null,
                             null);
        if (success)
        {
          final Context finalContext = context;  // need a final reference
          
          // The update is queued to run after the next repaint and reads the new node from the
          // context property the wizard run leaves behind.
          IdeUtil.invokeAfterRepaint(new Runnable()
          {
              public void run()
              {
                  final Project project = finalContext.getProject();
                  final AdfcConfigNode newSourceNode = (AdfcConfigNode)finalContext.getProperty("new-adfc-config-node");
                  final URL taskFlowDefinitionUrl = newSourceNode.getURL ();
                  final Context newContext = Context.newIdeContext(newSourceNode);
                  final XmlContext newXmlContext = AdfcConfigNode.getXmlContext(newContext);
                  // The new file's single task flow supplies the id written into the reference.
                  final BoundedTaskFlow newTaskFlowDefinition =
                      (BoundedTaskFlow) AdfcSingleViewUtils.getSingleTaskFlow (newXmlContext);

                  final AdfcConfigNode sourceNode = (AdfcConfigNode)finalContext.getNode();
                  final XmlContext xmlContext = AdfcConfigNode.getXmlContext(finalContext);
                  // The edit goes through the XML_USAGE view of the source file's model, not
                  // through the new file's model.
                  final AbstractModel xmlModel = xmlContext.getView(AdfcSourceControllerUtils.XML_USAGE);
                  try
                  {
                    AdfcSourceLocationUtils util = AdfcSourceLocationUtils.getInstance(xmlModel);
                    // The new file's URL becomes the document reference only after it is converted
                    // to a name relative to the source root.
                    String trainDocumentReference = util.getRootRelativeSourceFileName (project,
                                                                                        taskFlowDefinitionUrl);
                    String taskFlowId = newTaskFlowDefinition.getId ();
                    
                    // Writes the document reference and the id together in one task; if an
                    // IOException reaches the catch block, nothing further is done for this call.
                    SetTaskFlowReferenceTask.run (xmlModel,
                                                  taskFlowCall,
                                                  trainDocumentReference,
                                                  taskFlowId);
                  }
                  catch (IOException ex)
                  {
                  }
              }
          });
        }
      }
    }
    return true;
  }

}
