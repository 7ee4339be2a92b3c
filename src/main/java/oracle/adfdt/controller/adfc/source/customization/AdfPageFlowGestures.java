/*
 * Reads ADF page-flow gesture flags from the HashStructure supplied by the customization extension
 * hook. It also shows optional explanation dialogs when a gesture is refused.
 * AdfPageFlowGesturesHook builds one instance through getInstance and caches it. Each flag lookup
 * uses a fixed key and defaults to true. Each explain method checks MessageDialog persistence
 * first, so a dialog the user has chosen to hide is not shown again.
 */
package oracle.adfdt.controller.adfc.source.customization;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.ide.Ide;
import oracle.javatools.data.HashStructure;
import oracle.javatools.data.HashStructureAdapter;
import oracle.javatools.dialogs.MessageDialog;
import oracle.javatools.dialogs.MessageDialogPersistence;

/**
 *  AdfPageFlowGestures
 *  Java wrapper for the HashStructure obtained from the extension hook
 */
public final class
    AdfPageFlowGestures
  extends HashStructureAdapter
{
  /**
   * Package-private factory. The only shown caller is the hook, which stores the result in a
   * static field.
   */
  static AdfPageFlowGestures getInstance(
    HashStructure hash)
  {
    return new AdfPageFlowGestures(hash);
  }

  private AdfPageFlowGestures(HashStructure hash)
  {
    super(hash);
  }

  /**
   * A missing entry in the hash structure means the gesture is allowed. The other allow flags
   * follow the same default.
   */
  public boolean allowNewPage()
  {
    return
      _hash.getBoolean(ALLOW_NEW_PAGE_ELEMENT_NAME,
        true);
  }

  public boolean allowNewTaskFlow()
  {
    return
      _hash.getBoolean(ALLOW_NEW_TASK_FLOW_ELEMENT_NAME,
        true);
  }

  public boolean allowNewPageDefinition()
  {
    return
      _hash.getBoolean(ALLOW_NEW_PAGE_DEFINITION_ELEMENT_NAME,
        true);
  }

  public boolean allowNewJavaClass()
  {
    return
      _hash.getBoolean(ALLOW_NEW_JAVA_CLASS_ELEMENT_NAME,
        true);
  }
  
  /**
   * Returns whether the index reference search should be used.
   * @return <code>true</code> by default.
   */
  public boolean useIndexReferenceSearch() {  
    // This key is spelled with underscores, unlike the hyphenated allow keys, so the hook data
    // must use this exact form.
    return  
      _hash.getBoolean(USE_INDEX_REFERENCE_SEARCH,  
        true);  
  }

  /**
   * The isHidden check keys on the same id that optionalInformation receives. That shared id is
   * what lets the user's hide choice persist.
   */
  public void explainNewPageNotAllowed()
  {
    // See if the dialog is being suppressed
    MessageDialogPersistence messageDialogPersistence = 
      MessageDialog.getPersistence();

    // When the dialog is hidden, the method returns without any other feedback.
    if (!messageDialogPersistence.isHidden(NEW_PAGE_NOT_ALLOWED_DIALOG_ID))
    {
      MessageDialog.optionalInformation(NEW_PAGE_NOT_ALLOWED_DIALOG_ID,
        Ide.getMainWindow(),
        NEW_PAGE_NOT_ALLOWED_DIALOG_MESSAGE,
        NEW_PAGE_NOT_ALLOWED_DIALOG_TITLE,
        NEW_PAGE_NOT_ALLOWED_DIALOG_HELP_ID);
    }
  }

  public void explainNewTaskFlowNotAllowed()
  {
    // See if the dialog is being suppressed
    MessageDialogPersistence messageDialogPersistence = 
      MessageDialog.getPersistence();

    if (!messageDialogPersistence.isHidden(NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_ID))
    {
      MessageDialog.optionalInformation(NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_ID,
        Ide.getMainWindow(),
        NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_MESSAGE,
        NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_TITLE,
        NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_HELP_ID);
    }
  }

  public void explainNewPageDefinitionNotAllowed()
  {
    // See if the dialog is being suppressed
    MessageDialogPersistence messageDialogPersistence = 
      MessageDialog.getPersistence();

    if (!messageDialogPersistence.isHidden(NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_ID))
    {
      MessageDialog.optionalInformation(NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_ID,
        Ide.getMainWindow(),
        NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_MESSAGE,
        NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_TITLE,
        NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_HELP_ID);
    }
  }


  /**
   * These names are the keys looked up in the wrapped HashStructure. Renaming one makes its flag
   * fall back to the default of true.
   */
  private static final String ALLOW_NEW_PAGE_ELEMENT_NAME = 
    "allow-new-page";

  private static final String ALLOW_NEW_TASK_FLOW_ELEMENT_NAME = 
    "allow-new-task-flow";

  private static final String ALLOW_NEW_PAGE_DEFINITION_ELEMENT_NAME = 
    "allow-new-page-definition";

  private static final String ALLOW_NEW_JAVA_CLASS_ELEMENT_NAME = 
    "allow-new-java-class";

  private static final String USE_INDEX_REFERENCE_SEARCH =  
    "use_index_reference_search";  
  


  /**
   * The dialog id is built from the class name plus a fixed suffix. This keeps it distinct from
   * the other two dialogs and stable across sessions for the persistence lookup.
   */
  private static final String NEW_PAGE_NOT_ALLOWED_DIALOG_ID = 
    AdfPageFlowGestures.class.getName() + ".newPageNotAllowedDialog";

  /**
   * Titles and messages are fetched from the resource bundle once, when the class initializes.
   */
  private static final String NEW_PAGE_NOT_ALLOWED_DIALOG_TITLE = 
      AdfcSourceArb.getString(39);

  private static final String NEW_PAGE_NOT_ALLOWED_DIALOG_MESSAGE = 
      AdfcSourceArb.getString(40);

  /**
   * The help topic id is passed to the dialog for its help button.
   */
  private static final String NEW_PAGE_NOT_ALLOWED_DIALOG_HELP_ID = 
    "f1_adfc_new_page_not_allowed_dialog_html";


  private static final String NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_ID = 
    AdfPageFlowGestures.class.getName() + ".newTaskFlowNotAllowedDialog";

  private static final String NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_TITLE = 
      AdfcSourceArb.getString(41);

  private static final String NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_MESSAGE = 
      AdfcSourceArb.getString(42);

  private static final String NEW_TASK_FLOW_NOT_ALLOWED_DIALOG_HELP_ID = 
    "f1_adfc_new_task_flow_not_allowed_dialog_html";


  private static final String NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_ID = 
    AdfPageFlowGestures.class.getName() + ".newPageDefinitionNotAllowedDialog";

  private static final String NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_TITLE = 
      AdfcSourceArb.getString(43);

  private static final String NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_MESSAGE = 
      AdfcSourceArb.getString(44);

  private static final String NEW_PAGE_DEFINITION_NOT_ALLOWED_DIALOG_HELP_ID = 
    "f1_adfc_new_page_definition_not_allowed_dialog_html";

}
