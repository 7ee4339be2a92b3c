package oracle.adfdt.controller.adfc.bindings.taskflow;

import oracle.bali.xml.grammar.QualifiedName;
import oracle.bali.xml.metadata.ImmutableXmlKey;
import oracle.bali.xml.metadata.XmlKey;

/**
 * This class defines the custom XML keys we have defined for the
 * TaskFlowBinding model entities.
 */
public final class TaskFlowBindingConstants
{
  /**
   * Holds constants only, so it is never instantiated.
   */
  private TaskFlowBindingConstants()
  {
  }

  /**
   * The task flow binding namespace.
   */
  public final static String TASK_FLOW_BINDING_NAMESPACE =
    "http://xmlns.oracle.com/adf/controller/binding";

  /**
   * The ADFM UI model namespace.
   */
  public final static String ADFM_UIMODEL_BINDING_NAMESPACE =
    "http://xmlns.oracle.com/adfm/uimodel";

  /**
   * XML name of the task flow binding parameter element. 
   */
  public final static String TASK_FLOW_BINDING_PARAMETER =
    "parameter";

  /**
   * XML name of the id attribute of a task flow binding parameter element. 
   */
  public final static String TASK_FLOW_BINDING_PARAMETER_NAME =
    "id";

  /**
   * XML name of the value attribute of a task flow binding parameter element. 
   */
  public final static String TASK_FLOW_BINDING_PARAMETER_VALUE =
    "value";

  /**
   * XML name of the task flow binding parameters element. 
   */
  public final static String TASK_FLOW_BINDING_PARAMETERS =
    "parameters";

  /**
   * XML name of the parametersMap attribute of a task flow binding element. 
   */
  public final static String TASK_FLOW_BINDING_PARAMETERS_MAP =
    "parametersMap";

  /**
   * The control binding XML tag.
   */
  public final static String TASK_FLOW_BINDING = 
    "taskFlow";

  /**
   * The name of the id attribute for the control binding tag.
   */
  public final static String TASK_FLOW_BINDING_ID = 
    "id";

  /**
   * The name of the taskFlowId attribute for the control binding tag.
   */
  public final static String TASK_FLOW_BINDING_TASK_FLOW_ID = 
    "taskFlowId";

  /**
   * The qualified xml key for the taskFlowId attribute name.
   */
  public final static XmlKey TASK_FLOW_BINDING_TASK_FLOW_ID_XML_KEY = 
    ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(TASK_FLOW_BINDING_NAMESPACE, TASK_FLOW_BINDING),
                                       QualifiedName.getQualifiedName(TASK_FLOW_BINDING_TASK_FLOW_ID)); 

  /**
   * The qualified xml key for the name attribute of a task flow binding 
   * parameter element.
   */
  public final static XmlKey TASK_FLOW_BINDING_PARAMETER_NAME_XML_KEY = 
    ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(ADFM_UIMODEL_BINDING_NAMESPACE, TASK_FLOW_BINDING_PARAMETER_NAME)); 

  /**
   * The qualified xml key for the value attribute of a task flow binding 
   * parameter element.
   */
  public final static XmlKey TASK_FLOW_BINDING_PARAMETER_VALUE_XML_KEY = 
    ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(ADFM_UIMODEL_BINDING_NAMESPACE, TASK_FLOW_BINDING_PARAMETER_VALUE)); 

  /**
   * The qualified xml key for the parametersMap attribute of a task flow
   * binding element.
   */
  public final static XmlKey TASK_FLOW_BINDING_PARAMETERS_MAP_XML_KEY = 
    ImmutableXmlKey.createAttributeKey(QualifiedName.getQualifiedName(TASK_FLOW_BINDING_NAMESPACE, TASK_FLOW_BINDING),
                                       QualifiedName.getQualifiedName(TASK_FLOW_BINDING_PARAMETERS_MAP)); 
}
