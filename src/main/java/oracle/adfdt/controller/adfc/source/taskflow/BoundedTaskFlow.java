package oracle.adfdt.controller.adfc.source.taskflow;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import oracle.adf.controller.TaskFlowId;
import oracle.adfdt.controller.adfc.source.activity.Activity;
import oracle.adfdt.controller.adfc.source.activity.TrainStop;
import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.managedbean.ManagedBean;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcSourceUrlUtils;
import oracle.adfdt.controller.adfc.source.taskflowcall.TaskFlowCall;
import oracle.adfdt.controller.adfc.source.taskflowreturn.TaskFlowReturn;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.adfc.source.view.View;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.share.FastMessageFormat;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

/**
 * A task-flow definition or task-flow template. The wrapped XML element is
 * either a <code>task-flow-definition</code> element or else a
 * <code>task-flow-template</code> element.
 */
@SuppressWarnings(
{"UnusedDeclaration", "unchecked"}
)
public class BoundedTaskFlow
  extends TaskFlow
{
  public BoundedTaskFlow(
              AbstractModel xmlModel, 
              Element element)
  {
    super(xmlModel, element);
  }

  @Deprecated
  public BoundedTaskFlow(
              XmlContext xmlContext, 
              Element element)
  {
    // Uses the context's currently active model, so which model the entity is bound to depends on
    // the context's state at construction time.
    this(xmlContext.getActiveAbstractModel(), element);
  }

  // <editor-fold defaultstate="collapsed" desc="Task Flow">

  // <editor-fold defaultstate="collapsed" desc="Attrs">

  /**
   * Returns the value of the <code>id</code> attribute.
   * @return The value of the <code>id</code> attribute.
   */
  @Override
  public String getId()
  {
    return getAttributeValue("id");
  }

  /**
   * Sets the value of the <code>id</code> attribute.
   * @param id The ID value for the task-flow definition or task-flow template.
   */
  public void setId(String id)
  {
    setAttributeValue("id", id);
  }

  /**
   * Returns whether or not the value of the <code>id</code> attribute can be set.
   * @return Whether or not the value of the <code>id</code> attribute can be set.
   */
  public boolean isIdMutable()
  {
    return isAttributeMutable("id");
  }

  /**
   * Returns the type of this bounded task-flow instance. This value is the
   * XML element's (i.e., <code>Element</code>'s) tag name, as an instance
   * of {@link BoundedTaskFlowType}.
   * @return The type of this bounded task-flow instance.
   */
  public BoundedTaskFlowType getType()
  {
    // The type comes from the element's tag name, so a task-flow template and a task-flow
    // definition share this class.
    return BoundedTaskFlowType.getBoundedTaskFlowType(getElement().getTagName());
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="GUI">

  /**
   * {@inheritDoc}
   */
  @Override
  public String getShortLabel()
  {
    String shortLabel = getDisplayNameAsLiteral();

    // Falls back to the id attribute only when there is no literal display name; the result can
    // still be null.
    if (shortLabel == null)
    {
      shortLabel = getId();
    }

    return shortLabel;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getIconKey()
  {
    BoundedTaskFlowType type = getType();

    // Anything other than a template, including an unrecognized tag, gets the definition icon.
    if (type == BoundedTaskFlowType.TASK_FLOW_TEMPLATE)
    {
      return "task_flow_template.png";
    }
    else
    {
      return "task_flow_definition.png";
    }
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Template">

  /**
   * Returns the "template-reference" child element from this {@link BoundedTaskFlow}
   * instance, as a {@link TemplateReference} instance.
   * @return The "template-reference" child element from this
   * {@link BoundedTaskFlow} instance.
   */
  public TemplateReference getTemplateReference()
  {
    return (TemplateReference)getChildEntity("template-reference", TemplateReference.class);
  }

  /**
   * Sets the "template-reference" child element of this {@link BoundedTaskFlow}
   * instance.
   * @param templateReference A {@link TemplateReference} to use to set the
   * "template-reference" child element.
   */
  public void setTemplateReference(TemplateReference templateReference)
  {
    setChildEntity(templateReference);
  }

  /**
   * Creates a new "template-reference" child element within this {@link BoundedTaskFlow}
   * instance.
   * @return A new "template-reference" element.
   */
  public TemplateReference createTemplateReference()
  {
    return (TemplateReference)createChildEntity("template-reference", TemplateReference.class);
  }




  // </editor-fold>
  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Facades">

  // <editor-fold defaultstate="collapsed" desc="Default Activity">

  /**
   * Returns this task-flow definition's default activity.
   * @return This task-flow definition's default activity.
   */
  public XxxActivityId getDefaultActivity()
  {
    XxxActivityId defaultActivity = (XxxActivityId)getChildEntity("default-activity", XxxActivityId.class);
    return defaultActivity;
  }

  /**
   * Sets this task-flow definition's default activity.
   * @param defaultActivity A new value for the task-flow definition's
   * <code>default-activity</code> child element.
   */
  public void setDefaultActivity(XxxActivityId defaultActivity)
  {
    setChildEntity(defaultActivity);
  }

  /**
   * Removes the <code>default-activity</code> child element from this
   * bounded task-flow.
   * @param defaultActivity The <code>default-activity</code> element to remove.
   */
  public void removeDefaultActivity(XxxActivityId defaultActivity)
  {
    removeChildEntity(defaultActivity);
  }

  /**
   * Create a new default activity as a child of this bounded task flow's definition.
   * @return The newly-created default activity.
   */
  public XxxActivityId createDefaultActivity()
  {
    return (XxxActivityId)createChildEntity("default-activity", XxxActivityId.class);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Data Control Scope">

  /**
   * Returns the task-flow definition's <code>data-control-scope</code> child
   * element.
   * @return The task-flow definition's <code>data-control-scope</code> child
   * element.
   */
  public DataControlScope getDataControlScope()
  {
    DataControlScope datacontrolScope = (DataControlScope)getChildEntity("data-control-scope", DataControlScope.class);
    return datacontrolScope;
  }

  /**
   * Sets this task-flow definition's data control scope.
   * @param datacontrolScope The <code>data-control-scope</code> child element
   * to set.
   */
  public void setDataControlScope(DataControlScope datacontrolScope)
  {
    setChildEntity(datacontrolScope);
  }

  /**
   * Creates a new <code>data-control-scope</code> child element within this
   * bounded task-flow's task flow definition element.
   * @return A new <code>data-control-scope</code> child element.
   */
  public DataControlScope createDataControlScope()
  {
    return (DataControlScope)createChildEntity("data-control-scope", DataControlScope.class);
  }

  /**
   * Removes the <code>data-control-scope</code> child element from this
   * bounded task flow.
   * @param datacontrolScope The <code>data-control-scope</code> child element
   * to remove.
   */
  public void removeDataControlScope(DataControlScope datacontrolScope)
  {
    removeChildEntity(datacontrolScope);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="TrainBeginAttributes">

  /**
   * Returns the task-flow definition's "train" child element, as a
   * {@link SimpleEntity} instance.
   * @return The task-flow definition's "train" child element, as a
   * {@link SimpleEntity} instance.
   */
  public SimpleEntity getTrain()
  {
    return (SimpleEntity)getChildEntity("train", SimpleEntity.class);
  }

  /**
   * Sets this task-flow definition's "train" child element.
   * @param train A {@link SimpleEntity} instance to set as this task-flow
   * definition's "train" child element.
   */
  public void setTrain(SimpleEntity train)
  {
    setChildEntity(train);
  }

  /**
   * Creates a new task-flow definition's "train" child element, as a
   * {@link SimpleEntity} instance.
   * @return A new task-flow definition's "train" child element, as a
   * {@link SimpleEntity} instance.
   */
  public SimpleEntity createTrain()
  {
    return (SimpleEntity)createChildEntity("train", SimpleEntity.class);
  }

  /**
   * Removes the "train" {@link SimpleEntity} instance from this task-flow
   * definition.
   * @param train The "train" {@link SimpleEntity} instance to remove.
   */
  public void removeTrain(SimpleEntity train)
  {
    removeChildEntity(train);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Critical">

  /**
   * Returns the task-flow definition's "critical" child element, as a
   * {@link SimpleEntity} instance.
   * @return The task-flow definition's "critical" child element, as a
   * {@link SimpleEntity} instance.
   */
  public SimpleEntity getCritical()
  {
    return (SimpleEntity)getChildEntity("critical", SimpleEntity.class);
  }

  /**
   * Sets this task-flow definition's "critical" child element.
   * @param critical A {@link SimpleEntity} instance to set as this task-flow
   * definition's "critical" child element.
   */
  public void setCritical(SimpleEntity critical)
  {
    setChildEntity(critical);
  }

  /**
   * Creates a new task-flow definition's "critical" child element, as a
   * {@link SimpleEntity} instance.
   * @return A new task-flow definition's "critical" child element, as a
   * {@link SimpleEntity} instance.
   */
  public SimpleEntity createCritical()
  {
    return (SimpleEntity)createChildEntity("critical", SimpleEntity.class);
  }

  /**
   * Removes the "critical" {@link SimpleEntity} instance from this task-flow
   * definition.
   * @param critical The "critical" {@link SimpleEntity} instance to remove.
   */
  public void removeCritical(SimpleEntity critical)
  {
    removeChildEntity(critical);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Transaction">

  /**
   * Returns this task flow definition's transaction child element.
   * @return This task flow definition's transaction child element.
   */
  public Transaction getTransaction()
  {
    Transaction transaction =
      (Transaction)getChildEntity("transaction", Transaction.class);
    return transaction;
  }

  /**
   * Sets this task flow definition's transaction child element.
   * @param transaction A {@link Transaction} instance to use to set the
   * task flow definition's transaction child element.
   */
  public void setTransaction(Transaction transaction)
  {
    setChildEntity(transaction);
  }

  /**
   * Creates this task flow definition's transaction child element.
   * @return A new transaction element.
   */
  public Transaction createTransaction()
  {
    return (Transaction)createChildEntity("transaction",
                                                 Transaction.class);
  }

  /**
   * Removes the transaction element from this task flow definition.
   * @param transaction The transaction element to remove.
   */
  public void removeTransaction(Transaction transaction)
  {
    removeChildEntity(transaction);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="NoSavePoint">

  /**
   * Returns the task-flow definition's "no-save-point" child element, as a
   * {@link SimpleEntity} instance.
   * @return The task-flow definition's "no-save-point" child element, as a
   * {@link SimpleEntity} instance.
   */
  public SimpleEntity getNoSavePoint()
  {
    return (SimpleEntity)getChildEntity("no-save-point", SimpleEntity.class);
  }

  /**
   * Sets this task-flow definition's "no-save-point" child element.
   * @param noSavePoint A {@link SimpleEntity} instance to set as this task-flow
   * definition's "no-save-point" child element.
   */
  public void setNoSavePoint(SimpleEntity noSavePoint)
  {
    setChildEntity(noSavePoint);
  }

  /**
   * Creates a new task-flow definition's "no-save-point" child element, as a
   * {@link SimpleEntity} instance.
   * @return A new task-flow definition's "no-save-point" child element, as a
   * {@link SimpleEntity} instance.
   */
  public SimpleEntity createNoSavePoint()
  {
    return (SimpleEntity)createChildEntity("no-save-point", SimpleEntity.class);
  }

  /**
   * Removes the "no-save-point" {@link SimpleEntity} instance from this task-flow
   * definition.
   * @param noSavePoint The "no-save-point" {@link SimpleEntity} instance to remove.
   */
  public void removeNoSavePoint(SimpleEntity noSavePoint)
  {
    removeChildEntity(noSavePoint);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Security">

  /**
   * Returns this task-flow definition's security child element.
   * @return A Security instance representing this task-flow definition's
   * security child element.
   */
  public Security getSecurity()
  {
    Security security = (Security)getChildEntity("security", Security.class);
    return security;
  }

  /**
   * Sets this task-flow definition's security child element.
   * @param security A Security instance used to set this task-flow
   * definition's security child element.
   */
  public void setSecurity(Security security)
  {
    setChildEntity(security);
  }

  /**
   * Creates a new entity representing this task-flow definition's security
   * child element.
   * @return A newly-created security child element.
   */
  public Security createSecurity()
  {
    return (Security)createChildEntity("security", Security.class);
  }

  /**
   * Removes a security child element from this task-flow definition.
   * @param security The security child element to remove.
   */
  public void removeSecurity(Security security)
  {
    removeChildEntity(security);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Reentry">

  /**
   * Returns this task flow definition's <code>task-flow-reentry</code> child
   * element.
   * @return This task flow definition's <code>task-flow-reentry</code> child
   * element.
   */
  public Reentry getReentry()
  {
    Reentry reentry = (Reentry)getChildEntity("task-flow-reentry", Reentry.class);
    return reentry;
  }

  /**
   * Sets this task-flow definition's <code>task-flow-reentry</code> child
   * element.
   * @param reentry A <code>task-flow-reentry</code> instance to set as this
   * task-flow definition's <code>task-flow-reentry</code> child element.
   */
  public void setReentry(Reentry reentry)
  {
    setChildEntity(reentry);
  }

  /**
   * Creates this task-flow definition's <code>task-flow-reentry</code> child
   * element.
   * @return A newly-created <code>task-flow-reentry</code> child element.
   */
  public Reentry createReentry()
  {
    return (Reentry)createChildEntity("task-flow-reentry", Reentry.class);
  }

  /**
   * Removes the <code>task-flow-reentry</code> child element from this
   * task-flow definition.
   * @param reentry The <code>task-flow-reentry</code> child element to remove.
   */
  public void removeReentry(Reentry reentry)
  {
    removeChildEntity(reentry);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="UsePageFragments">

  /**
   * Returns the bounded task-flow definition's "use-page-fragments" child
   * element, as a {@link SimpleEntity} instance.
   * @return The bounded task-flow definition's "use-page-fragments" child
   * element, as a {@link SimpleEntity} instance.
   */
  public SimpleEntity getUsePageFragments()
  {
    return (SimpleEntity)getChildEntity("use-page-fragments",
                                        SimpleEntity.class);
  }

  /**
   * Sets the bounded task-flow definition's "use-page-fragments" child element.
   * @param usePageFragments A {@link SimpleEntity} instance to set as this
   * bounded task-flow definition's "use-page-fragments" child element.
   */
  public void setUsePageFragments(SimpleEntity usePageFragments)
  {
    setChildEntity(usePageFragments);
  }

  /**
   * Creates a new bounded task-flow definition's "use-page-fragments" child
   * element, as a {@link SimpleEntity} instance.
   * @return A newly-created "use-page-fragments" child element, as a
   * {@link SimpleEntity} instance.
   */
  public SimpleEntity createUsePageFragments()
  {
    return (SimpleEntity)createChildEntity("use-page-fragments",
                                           SimpleEntity.class);
  }

  /**
   * Removes the "use-page-fragments" {@link SimpleEntity} instance from this
   * bounded task-flow definition.
   * @param usePageFragments The "use-page-fragments" {@link SimpleEntity}
   * instance to remove.
   */
  public void removeUsePageFragments(SimpleEntity usePageFragments)
  {
    removeChildEntity(usePageFragments);
  }

  /**
   * Returns whether or not this bounded task-flow or, if applicable, its
   * referenced task-flow template uses page fragments. When this bounded
   * task-flow has no "use-page-fragments" child element, the referenced
   * template, if any, is consulted.
   * @return Whether or not this bounded task-flow or, if applicable, its 
   * referenced task-flow template uses page fragments.
   */
  @Override
  public boolean usesPageFragments()
  {
    // A "use-page-fragments" element only has to be present; its content is not read. The template
    // chain is followed through recursive calls, so a template that references itself, directly or
    // indirectly, would recurse without end.
    boolean usesPageFragments = false;

    SimpleEntity usePageFragments = getUsePageFragments();

    if (usePageFragments != null)
    {
      // If this bounded task-flow uses page fragments, it does!
      return true;
    }

    TemplateReference templateReference = getTemplateReference();

    if (templateReference != null)
    {
      BoundedTaskFlow taskFlowTemplate =  templateReference.findBoundedTaskFlow();

      // A template reference that cannot be resolved leaves the result false.
      if (taskFlowTemplate != null)
      {
        // If this bounded task-flow references a template and that task-flow
        // template uses page fragments, then so does this bounded task-flow.
        usesPageFragments = taskFlowTemplate.usesPageFragments();
      }
    }

    return usesPageFragments;
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Initializer">

  /**
   * Returns this task-flow definition's <code>initializer</code> child element.
   * @return This task-flow definition's <code>initializer</code> child element.
   */
  public ValueEntity getInitializer()
  {
    return (ValueEntity)getChildEntity("initializer", ValueEntity.class);
  }

  /**
   * Sets this task-flow definition's <code>initializer</code> child element.
   * @param initializer A {@link ValueEntity} instance to use to set the task-flow
   * definition's <code>initializer</code> child element.
   */
  public void setInitializer(ValueEntity initializer)
  {
    setChildEntity(initializer);
  }

  /**
   * Creates this task-flow definition's <code>initializer</code> child
   * element, as a {@link ValueEntity} instance.
   * @return A new <code>initializer</code> child element.
   */
  public ValueEntity createInitializer()
  {
    return (ValueEntity)createChildEntity("initializer", ValueEntity.class);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Finalizer">

  /**
   * Returns this task-flow definition's <code>finalizer</code> child element.
   * @return This task-flow definition's <code>finalizer</code> child element.
   */
  public ValueEntity getFinalizer()
  {
    return (ValueEntity)getChildEntity("finalizer", ValueEntity.class);
  }

  /**
   * Sets this task-flow definition's <code>finalizer</code> child element.
   * @param finalizer A {@link ValueEntity} instance to use to set the task-flow
   * definition's <code>finalizer</code> child element.
   */
  public void setFinalizer(ValueEntity finalizer)
  {
    setChildEntity(finalizer);
  }

  /**
   * Creates this task-flow definition's <code>finalizer</code> child
   * element, as a {@link ValueEntity} instance.
   * @return A new <code>finalizer</code> child element.
   */
  public ValueEntity createFinalizer()
  {
    return (ValueEntity)createChildEntity("finalizer", ValueEntity.class);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="ParameterDefinition Collection">

  /**
   * Returns a <code>List</code> of {@link ParameterDefinition} instances: this
   * task-flow definition's <code>input-parameter-definition</code> children
   * followed by its <code>return-value-definition</code> children.
   * @return A <code>List</code> of {@link ParameterDefinition} instances, with
   * the input parameter definitions first and the return value definitions
   * afterward.
   */
  public List<ParameterDefinition> getParameterDefinitions()
  {
    List<ParameterDefinition> parameterDefinitions = new LinkedList<ParameterDefinition>();
    parameterDefinitions.addAll(getInputParameterDefinitions());
    parameterDefinitions.addAll(getReturnValueDefinitions());

    return parameterDefinitions;
  }

  // Gives the names of input definitions first, then return value definitions, in document order.
  // Definitions without a name element and empty names are skipped; duplicates are kept.
  public List<String> getParameterDefinitionNames()
  {
    List<String> parameterDefinitionNames = new LinkedList<String>();

    List<ParameterDefinition> parameterDefinitions = getParameterDefinitions();

    for (ParameterDefinition parameterDefinition: parameterDefinitions)
    {
      ParameterDefinitionName parameterDefinitionName =
        parameterDefinition.getName();

      if (parameterDefinitionName != null)
      {
        String parameterDefinitionNameValue = parameterDefinitionName.getValue();

        // This assumes getValue() is non-null whenever a name element exists. An empty name is
        // left out of the list.
        if (parameterDefinitionNameValue.length() > 0)
        {
          parameterDefinitionNames.add(parameterDefinitionNameValue);
        }
      }
    }

    return parameterDefinitionNames;
  }

  /**
   * Finds the {@link ParameterDefinition} instance with a specific name among
   * the parameter definitions of this bounded task-flow instance.
   * @param name The name for which to find a matching
   * {@link ParameterDefinition} instance. It must not be null.
   * @return The {@link ParameterDefinition} instance with the given
   * <code>name</code> value, or null.
   */
  public ParameterDefinition getParameterDefinition(String name)
  {
    List<ParameterDefinition> parameterDefinitions = getParameterDefinitions();

    for (ParameterDefinition parameterDefinition : parameterDefinitions)
    {
      ParameterDefinitionName parameterDefinitionName = parameterDefinition.getName();

      // Input definitions are searched before return value definitions, so when both kinds share a
      // name the input definition is returned. Because the call is name.equals(...), a null name
      // throws NullPointerException.
      if ((parameterDefinitionName != null) &&
          name.equals(parameterDefinitionName.getValue()))
      {
        // A parameter definition with the name was found--return it.
        return parameterDefinition;
      }
    }

    // A parameter definition with the name was not found; return null.
    return null;
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="InputParameterDefinition Collection">

  /**
   * Returns this task-flow definition's <code>input-parameter-definition</code>
   * list of children elements.
   * @return A <code>List</code> of this task-flow definition's
   * <code>input-parameter-definition</code> child elements.
   */
  public List<ParameterDefinition> getInputParameterDefinitions()
  {
    return (List<ParameterDefinition>)getChildEntities
              ("input-parameter-definition", ParameterDefinition.class);
  }

  // Names of the input parameter definitions in document order. Missing or empty names are skipped
  // and duplicates are kept.
  public List<String> getInputParameterDefinitionNames()
  {
    List<String> inputParameterDefinitionNames = new LinkedList<String>();

    List<ParameterDefinition> inputParameterDefinitions =
      getInputParameterDefinitions();

    for (ParameterDefinition inputParameterDefinition : inputParameterDefinitions)
    {
      ParameterDefinitionName inputParameterDefinitionName =
        inputParameterDefinition.getName();

      if (inputParameterDefinitionName != null)
      {
        String inputParameterDefinitionNameValue =
          inputParameterDefinitionName.getValue();

        if (inputParameterDefinitionNameValue.length() > 0)
        {
          inputParameterDefinitionNames.add(inputParameterDefinitionNameValue);
        }
      }
    }

    return inputParameterDefinitionNames;
  }

  /**
   * Finds the {@link ParameterDefinition} instance with a specific name among
   * only the input parameter definitions of this bounded task-flow instance.
   * @param name The name for which to find a matching
   * {@link ParameterDefinition} instance. It must not be null.
   * @return The input {@link ParameterDefinition} instance with the given
   * <code>name</code> value, or null.
   */
  public ParameterDefinition getInputParameterDefinition(String name)
  {
    List<ParameterDefinition> inputParameterDefinitions = getInputParameterDefinitions();

    for (ParameterDefinition inputParameterDefinition : inputParameterDefinitions)
    {
      ParameterDefinitionName inputParameterDefinitionName =
        inputParameterDefinition.getName();

      if ((inputParameterDefinitionName != null) &&
          name.equals(inputParameterDefinitionName.getValue()))
      {
        // A parameter definition with the name was found--return it.
        return inputParameterDefinition;
      }
    }

    // A parameter definition with the name was not found; return null.
    return null;
  }

  /**
   * Adds a child element to this task-flow definition's
   * <code>input-parameter-definition</code> child list.
   * @param inputParameterDefinition An {@link ParameterDefinition} entity to add
   * to this task-flow definition's list.
   */
  public void addInputParameterDefinition(ParameterDefinition inputParameterDefinition)
  {
    addChildEntity(inputParameterDefinition);
  }

  /**
   * Removes a child element from this task-flow definition's
   * <code>input-parameter-definition</code> child collection.
   * @param inputParameterDefinition The <code>input-parameter-definition</code> element
   * to remove.
   */
  public void removeInputParameterDefinition
    (
        ParameterDefinition inputParameterDefinition)
  {
    removeChildEntity(inputParameterDefinition);
  }

  /**
   * Creates a new <code>input-parameter-definition</code> element within this task-flow
   * definition.
   * @return A new <code>input-parameter-definition</code> element.
   */
  public ParameterDefinition createInputParameterDefinition()
  {
    return (ParameterDefinition)createChildEntity
     ("input-parameter-definition", ParameterDefinition.class);
  }

  /**
   * Returns the input parameter definitions of this task-flow definition that
   * are marked as required.
   * @return A <code>List</code> of the required {@link ParameterDefinition}
   * instances, in document order.
   */
  public List<ParameterDefinition> getRequiredInputParameterDefinitions()
  {
    List<ParameterDefinition> requiredInputParameterDefinitions =
      new LinkedList<ParameterDefinition>();

    List<ParameterDefinition> inputParameterDefinitions = getInputParameterDefinitions();

    for (ParameterDefinition inputParameterDefinition : inputParameterDefinitions)
    {
      SimpleEntity parameterRequired = inputParameterDefinition.getParameterRequired();

      // A parameter counts as required when it has a "required" child element, whatever that
      // element's content is.
      if (parameterRequired != null)
      {
        requiredInputParameterDefinitions.add(inputParameterDefinition);
      }
    }

    return requiredInputParameterDefinitions;
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="ReturnValueDefinition Collection">

  /**
   * Returns this task-flow definition's <code>return-value-definition</code>
   * list of children elements.
   * @return A <code>List</code> of this task-flow definition's
   * <code>return-value-definition</code> child elements.
   */
  public List<ParameterDefinition> getReturnValueDefinitions()
  {
    return (List<ParameterDefinition>)getChildEntities
              ("return-value-definition", ParameterDefinition.class);
  }

  // Names of the return value definitions in document order. Missing or empty names are skipped
  // and duplicates are kept.
  public List<String> getReturnValueDefinitionNames()
  {
    List<String> returnValueDefinitionNames = new LinkedList<String>();

    List<ParameterDefinition> returnValueDefinitions = getReturnValueDefinitions();

    for (ParameterDefinition returnValueDefinition : returnValueDefinitions)
    {
      ParameterDefinitionName returnValueDefinitionName = returnValueDefinition.getName();

      if (returnValueDefinitionName != null)
      {
        String returnValueDefinitionNameValue = returnValueDefinitionName.getValue();

        if (returnValueDefinitionNameValue.length() > 0)
        {
          returnValueDefinitionNames.add(returnValueDefinitionNameValue);
        }
      }
    }

    return returnValueDefinitionNames;
  }

  /**
   * Finds the {@link ParameterDefinition} instance with a specific name among
   * only the return value definitions of this bounded task-flow instance.
   * @param name The name for which to find a matching
   * {@link ParameterDefinition} instance. It must not be null.
   * @return The return value {@link ParameterDefinition} instance with the
   * given <code>name</code> value, or null.
   */
  public ParameterDefinition getReturnValueDefinition(String name)
  {
    List<ParameterDefinition> returnValueDefinitions = getReturnValueDefinitions();

    for (ParameterDefinition returnValueDefinition : returnValueDefinitions)
    {
      ParameterDefinitionName returnValueDefinitionName = returnValueDefinition.getName();

      if ((returnValueDefinitionName != null) &&
          name.equals(returnValueDefinitionName.getValue()))
      {
        // A parameter definition with the name was found--return it.
        return returnValueDefinition;
      }
    }

    // A parameter definition with the name was not found; return null.
    return null;
  }

  /**
   * Adds a child element to this task-flow definition's
   * <code>return-value-definition</code> child list.
   * @param returnValueDefinition A return value definition entity to add to this
   * task-flow definition's list.
   */
  public void addReturnValueDefinition(ParameterDefinition returnValueDefinition)
  {
    addChildEntity(returnValueDefinition);
  }

  /**
   * Removes a child element from this task-flow definition's
   * <code>return-value-definition</code> child collection.
   * @param returnValueDefinition The <code>return-value-definition</code> element
   * to remove.
   */
  public void removeReturnValueDefinition
    (
        ParameterDefinition returnValueDefinition)
  {
    removeChildEntity(returnValueDefinition);
  }

  /**
   * Creates a new <code>return-value-definition</code> element within this task-flow
   * definition.
   * @return A new <code>return-value-definition</code> element.
   */
  public ParameterDefinition createReturnValueDefinition()
  {
    return (ParameterDefinition)createChildEntity
              ("return-value-definition", ParameterDefinition.class);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="ManagedBean Collection">

  @Override
  public List<ManagedBean> getManagedBeans()
  {
    return (List<ManagedBean>)getChildEntities("managed-bean", ManagedBean.class);
  }

  @Override
  public void addManagedBean(ManagedBean managedBean)
  {
    addChildEntity(managedBean);
  }

  @Override
  public void removeManagedBean(ManagedBean managedBean)
  {
    removeChildEntity(managedBean);
  }

  @Override
  public ManagedBean createManagedBean()
  {
    return (ManagedBean)createChildEntity("managed-bean", ManagedBean.class);
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Visibility">

  /**
   * Returns the task-flow definition's <code>visibility</code> child element.
   * @return The task-flow definition's <code>visibility</code> child element.
   */
  public Visibility getVisibility()
  {
    return (Visibility)getChildEntity("visibility", Visibility.class);
  }

  /**
   * Sets the task-flow definition's <code>visibility</code> child element.
   * @param visibility A {@link Visibility} instance to use to set the task-flow
   * definition's <code>visibility</code> child element.
   */
  public void setVisibility(Visibility visibility)
  {
    setChildEntity(visibility);
  }

  /**
   * Creates this task-flow definition's <code>visibility</code> child element.
   * @return A new <code>visibility</code> child element.
   */
  public Visibility createVisibility()
  {
    return (Visibility)createChildEntity("visibility", Visibility.class);
  }

  /**
   * Removes the <code>visibility</code> child element from this task-flow
   * definition.
   * @param visibility The <code>visibility</code> child element
   * to remove.
   */
  public void removeVisibility(Visibility visibility)
  {
    removeChildEntity(visibility);
  }

  // </editor-fold>
  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Other">

  /**
   * Returns the child {@link TaskFlowReturn} instances' outcome value choices.
   * @return The child {@link TaskFlowReturn} instances' outcome value choices,
   * sorted and without duplicates.
   */
  public List<String> getOutcomeChoices()
  {
    // A TreeSet removes duplicate outcomes across returns and sorts them in natural String order
    // before they are copied into the list.
    Set<String> outcomeChoices = new TreeSet<String>();
    List<TaskFlowReturn> taskFlowReturns = getTaskFlowReturns();

    for (TaskFlowReturn taskFlowReturn : taskFlowReturns)
    {
      outcomeChoices.addAll(taskFlowReturn.getOutcomeChoices());
    }

    return new ArrayList<String>(outcomeChoices);
  }

  /**
   * Finds the outcome, among the child {@link TaskFlowReturn} instances, that
   * matches the specified <code>outcomeValue</code>.
   * @param outcomeValue A value that matches an outcome instance's child value.
   * @return The first matching outcome, as a {@link ModelEntity} instance, or
   * null.
   */
  public ModelEntity getOutcome(String outcomeValue)
  {
    ModelEntity outcome = null;
    List<TaskFlowReturn> taskFlowReturns = getTaskFlowReturns();

    for (TaskFlowReturn taskFlowReturn : taskFlowReturns)
    {
      // Returns are checked in the order getTaskFlowReturns gives them, and the first match wins;
      // if no return matches, the result is null.
      outcome = taskFlowReturn.getOutcome(outcomeValue);

      if (outcome != null)
      {
        // The taskFlowReturn contains the outcome we're looking for!
        break;
      }
    }

    return outcome;
  }

  /**
   * Copies the child contents from the provided task-flow template.
   * @param taskFlowTemplate A task-flow template whose children should be
   * copied to this task-flow.
   */
  public void copyFrom(BoundedTaskFlow taskFlowTemplate)
  {
    // Delegates to createAndAddCloneChildren with true, copying the given task-flow's children
    // into this one.
    createAndAddCloneChildren(taskFlowTemplate, true);
  }

  /**
   * Follows default activities, through task-flow calls, to find the URL of
   * the first page. Task-flows already visited are tracked so that a loop
   * ends the search.
   * @return The first page's URL, or null if no such page can be reached.
   */
  public URL findFirstPage()
  {
    URL firstPageURL;
    Set<String> visitedTaskFlowIds = new HashSet<String>();
    BoundedTaskFlow taskFlow = this;

    // The loop ends in one of five ways. It stops at a view, at a missing default activity, at an
    // activity that is neither a view nor a task-flow call, at an unresolvable call target, or at
    // a task-flow ID seen before. Because every pass either exits or moves to a task-flow whose ID
    // is new, the walk cannot cycle forever.
    while (true)
    {
      // We're about to visit taskFlow; record that.
      visitedTaskFlowIds.add(taskFlow.getId());

      // Always provide for a task-flow that uses a template. In particular,
      // some activities are on the template, instead of on the actual
      // task-flow.
      MergedTaskFlow mergedTaskFlow = new MergedTaskFlow(taskFlow);

      // Now get its default activity.
      XxxActivityId defaultActivity = mergedTaskFlow.getDefaultActivity();

      // The default activity is read from the merged view, so a default activity inherited from a
      // template counts here even when this element has none.
      if (defaultActivity == null)
      {
        // A task flow with no default activity.
        return null;
      }

      // Get the default activity.
      Activity activity = defaultActivity.findActivity();

      if (activity instanceof View)
      {
        // We found it!
        View view = (View)activity;
        Page page = view.getPage();

        // A view whose page is missing ends the search with null rather than looking further.
        if (page != null)
        {
          // An incomplete document might lack page entries.
          firstPageURL = page.getURL();
        }
        else
        {
          firstPageURL = null;
        }

        break;
      }
      else if (activity instanceof TaskFlowCall)
      {
        // The default activity is a task-flow call; drill further into the
        // referenced task-flow, or return null if it cannot be found.
        TaskFlowCall taskFlowCall = (TaskFlowCall)activity;
        // A call whose referenced definition cannot be resolved ends the whole search with null.
        BoundedTaskFlow referrentTaskFlow = taskFlowCall.findTaskFlowDefinition();

        if (referrentTaskFlow == null)
        {
          // We cannot trace this referrent task flow, bail.
          firstPageURL = null;
          break;
        }

        // Traversing through task-flows, by default activity, might
        // lead to a loop; stop when an already-visited task-flow recurs.
        String referrentTaskFlowId = referrentTaskFlow.getId();

        // The check is by ID, not by object identity. For example, A calls B and B calls A: A and
        // B are recorded, then A is found in the set, so the search returns null. Two distinct
        // task-flows that share an ID, including two with null IDs, are also treated as a loop.
        if (visitedTaskFlowIds.contains(referrentTaskFlowId))
        {
          // We have a loop!
          firstPageURL = null;
          break;
        }

        // Only the current task-flow changes between passes; the visited set keeps growing until
        // the method returns.
        taskFlow = referrentTaskFlow;
      }
      else
      {
        // The default activity is neither a view nor a task-flow call.
        return null;
      }
    }

    return firstPageURL;
  }

  /**
   * Returns this task-flow's activities that might have train stop definitions,
   * i.e., its task-flow call and view activities.
   * @return This task-flow's activities that might have train stop definitions.
   */
  public List<Activity> getActivitiesWithPotentialTrainStops()
  {
    List<Activity> activities = getActivities();
    List<Activity> activitiesWithPotentialTrainStops =
      new LinkedList<Activity>();

    for (Activity activity : activities)
    {
      // Only task-flow calls and views are kept, whether or not they already have a train stop.
      if ((activity instanceof TaskFlowCall) || (activity instanceof View))
      {
        activitiesWithPotentialTrainStops.add(activity);
      }
    }

    return activitiesWithPotentialTrainStops;
  }

  /**
   * Returns this task-flow's activities that have train stop definitions.
   * @return This task-flow's activities that have train stop definitions.
   */
  public List<Activity> getActivitiesWithTrainStops()
  {
    List<Activity> activities = getActivities();
    List<Activity> activitiesWithTrainStops = new LinkedList<Activity>();

    for (Activity activity : activities)
    {
      TrainStop trainStop = activity.getTrainStop();

      if (trainStop != null)
      {
        // The activity is a train stop.
        activitiesWithTrainStops.add(activity);
      }
    }

    return activitiesWithTrainStops;
  }

  /**
   * Returns this task-flow's view activities that have train stop definitions.
   * @return This task-flow's view activities that have train stop definitions.
   */
  public List<View> getViewsWithTrainStops()
  {
    List<View> views = getViews();
    List<View> viewsWithTrainStops = new LinkedList<View>();

    for (View view : views)
    {
      TrainStop trainStop = view.getTrainStop();

      if (trainStop != null)
      {
        // The activity is a train stop.
        viewsWithTrainStops.add(view);
      }
    }

    return viewsWithTrainStops;
  }

  /**
   * Returns whether or not the page, as a URL, is the page of a train stop
   * view in this bounded task-flow.
   * @param pageAsUrl The page's URL.
   * @return Whether or not the page, as a URL, is the page of a train stop
   * view in this bounded task-flow.
   */
  public boolean isTrainStop(URL pageAsUrl)
  {
    List<View> viewsWithTrainStops = getViewsWithTrainStops();

    for (View viewWithTrainStop : viewsWithTrainStops)
    {
      Page page = viewWithTrainStop.getPage();

      if (page != null)
      {
        // URLFileSystem.equals is used to compare the URLs instead of URL.equals. Views without a
        // page are skipped.
        if (URLFileSystem.equals(page.getURL(), pageAsUrl))
        {
          // The page URL matches one of the train stop views URLs.
          return true;
        }
      }
    }

    // The page URL does not match any of the train stop views URLs.
    return false;
  }

  // Returns the first name from the pattern, counting up from 1, that no existing input parameter
  // definition uses. For example, with "inputParameter1" and "inputParameter2" already taken, it
  // returns "inputParameter3". Only input parameter definitions are checked, so a return value
  // definition with the same name does not block a candidate.
  public String generateUniqueInputParameterDefinitionName()
  {
    String uniqueName = null;
    List<ParameterDefinition> inputParameterDefinitions = getInputParameterDefinitions();
    boolean unique = true;
    int i = 0;

    do
    {
      i++;

      uniqueName =
        FastMessageFormat.formatMessage(DEFAULT_INPUT_PARAMETER_DEFINITION_NAME_PATTERN,
                                        Integer.toString(i));

      // The flag is reset on every candidate. The inner loop only ever clears it, so any single
      // match rejects the candidate. The scan does not stop at the first match, but the result is
      // the same.
      unique = true;

      for (ParameterDefinition inputParameterDefinition : inputParameterDefinitions)
      {
        ParameterDefinitionName currentName = inputParameterDefinition.getName();

        // Definitions without a name element are ignored here. A null candidate cannot occur
        // because formatMessage is given a pattern with one argument.
        if ((currentName != null) && uniqueName.equals(currentName.getValue()))
        {
          // This proposed name is not unique.
          unique = false;
        }
      }
    } while (!unique);

    return uniqueName;
  }

  // Works the same way as the input variant, but checks only return value definitions, so
  // "returnValue1" is returned when none of them is named that.
  public String generateUniqueReturnValueDefinitionName()
  {
    String uniqueName = null;
    List<ParameterDefinition> returnValueDefinitions = getReturnValueDefinitions();
    boolean unique = true;
    int i = 0;

    do
    {
      i++;

      uniqueName =
        FastMessageFormat.formatMessage(DEFAULT_RETURN_VALUE_DEFINITION_NAME_PATTERN,
                                        Integer.toString(i));

      unique = true;

      for (ParameterDefinition returnValueDefinition : returnValueDefinitions)
      {
        ParameterDefinitionName currentName = returnValueDefinition.getName();

        // Definitions with no name element never block a candidate name.
        if ((currentName != null) && uniqueName.equals(currentName.getValue()))
        {
          // This proposed name is not unique.
          unique = false;
        }
      }
    } while (!unique);

    return uniqueName;
  }

  /**
   * Computes the task-flow ID on first use and caches it.
   */
  @Override
  public TaskFlowId getTaskFlowId()
  {
    // The ID is computed at most once: the flag is set before the lookup, so when no document name
    // can be formed the null result is cached too and later calls return null without trying
    // again. The task-flow ID or the source URL can change after the first call, and the cached
    // value will not follow that change.
    if (!mTaskFlowIdChecked)
    {
      mTaskFlowIdChecked = true;

      JDevXmlContext xmlContext = getXmlContext();

      Project project = xmlContext.getProject();
      URL sourceUrl = xmlContext.getURL();

      String documentName =
        AdfcSourceUrlUtils.formSourceFileReference(project, sourceUrl);
      // A TaskFlowId is built only when the project and source URL yield a document reference;
      // otherwise mTaskFlowId stays null.
      if (documentName != null)
      {
        mTaskFlowId = new TaskFlowId(documentName, getId());
      }
    }

    return mTaskFlowId;
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="NMC">

  /**
   * Returns whether or not the parent {@link UnboundedTaskFlow} of this
   * task-flow is an NMC task-flow.
   * @return Whether or not the parent unbounded task-flow is an NMC task-flow.
   */
  @Override
  public boolean isNmcTaskFlow()
  {
    // The parent node is cast to Element and wrapped as an unbounded task-flow, so this assumes
    // the bounded task-flow element sits directly inside an element of that kind. A parent that is
    // not an Element, such as the document node, makes the cast throw.
    Element parentElement = (Element)getElement().getParentNode();
    UnboundedTaskFlow unboundedTaskFlow =
      new UnboundedTaskFlow(getXmlModel(), parentElement);
    return unboundedTaskFlow.getType() == UnboundedTaskFlowType.NMC_TASK_FLOW;
  }

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Fields">

  private TaskFlowId mTaskFlowId = null;
  private boolean mTaskFlowIdChecked = false;

  // </editor-fold>
  // <editor-fold defaultstate="collapsed" desc="Constants">

  private static final String DEFAULT_INPUT_PARAMETER_DEFINITION_NAME_PATTERN =
    "inputParameter{0}";
  private static final String DEFAULT_RETURN_VALUE_DEFINITION_NAME_PATTERN = "returnValue{0}";

  // </editor-fold>
}
