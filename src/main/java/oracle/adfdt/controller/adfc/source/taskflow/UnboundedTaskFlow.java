package oracle.adfdt.controller.adfc.source.taskflow;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.navigator.AdfcConfigNode;
import oracle.adfdt.controller.common.util.XmlUtils;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.grammar.Grammar;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.ide.net.URLFileSystem;

import org.w3c.dom.Element;

/**
 * Provides an API for manipulating an unbounded task-flow <adfc-config> or <mc-config> XML
 * element.
 */
public class UnboundedTaskFlow extends TaskFlow
{
	// ---- Constructors -------------------------------------------------------

	/**
	 * Creates a new unbounded task-flow with the specified XML model and element.
	 *
	 * @param xmlModel The XML model containing the element.
	 * @param element  The element that is manipulated.
	 */
	public UnboundedTaskFlow(AbstractModel xmlModel, Element element) {
		// The element is expected to be <adfc-config> or <mc-config>. Any other tag makes getType
		// return null.
		super(xmlModel, element);
	}

	/**
	 * Creates a new unbounded task-flow with the specified XML context and element.
	 *
	 * @param xmlContext The XML context containing the element.
	 * @param element    The element that is manipulated.
	 *
	 * @deprecated Use {@link UnboundedTaskFlow#UnboundedTaskFlow(AbstractModel, Element)} instead.
	 */
	@Deprecated
	public UnboundedTaskFlow(XmlContext xmlContext, Element element) {
		this(xmlContext.getActiveAbstractModel(), element);
	}

	// ---- SimpleEntity methods ---------------------------------------------

	/**
	 * Returns the type of unbounded task-flow
	 *
	 * @return The unbounded task-flow type.
	 */
	public UnboundedTaskFlowType getType() {
		// This looks up the tag name, which is either 'adfc-config' or 'mc-config'. An
		// unrecognized name returns null rather than throwing.
		return UnboundedTaskFlowType.getUnboundedTaskFlowType(getElement().getTagName());
	}

	// ---- Entity methods --------------------------------------------------------

	/**
	 * {@inheritDoc}
	 *
	 * The short label for an unbounded task flow is the display name, if defined, otherwise the
	 * file name, e.g. adfc-config.xml.
	 */
	@Override
	public String getShortLabel() {
		// Use the display name, if defined
		String shortLabel = getDisplayNameAsLiteral();
		if (shortLabel == null) {
			// This assumes the IDE document behind this context is an AdfcConfigNode. Any other
			// node type fails the cast with a ClassCastException.
			AdfcConfigNode sourceNode = (AdfcConfigNode)getXmlContext().getIdeDocument();
			URL sourceFileUrl = sourceNode.getURL();
			// With no display name, the label falls back to the file's name, e.g. adfc-config.xml.
			shortLabel = URLFileSystem.getName(sourceFileUrl);
		}

		return shortLabel;
	}

	/**
	 * {@inheritDoc}
	 *
	 * The icon key for an unbounded task flow is always the same.
	 */
	@Override
	public String getIconKey() {
		return "unbounded_task_flow.png";
	}

	// ---- Reserved methods ----------------------------------------------------

	/**
	 * Gets child entities of type ValueEntity named 'metadata-resource'.
	 *
	 * @return the child entities.
	 */
	public List<ValueEntity> getMetadataResources() {
		return getChildEntities("metadata-resource", ValueEntity.class);
	}

	/**
	 * Adds the specified entity as a child of this entity.
	 *
	 * @param metadataResource The child entity.
	 */
	public void addMetadataResource(ValueEntity metadataResource) {
		addChildEntity(metadataResource);
	}

	/**
	 * Removes the specified child entity from this entity
	 *
	 * @param metadataResource The child entity.
	 */
	public void removeMetadataResource(ValueEntity metadataResource) {
		removeChildEntity(metadataResource);
	}

	/**
	 * Creates a metadata-resource element.
	 *
	 * @return the ValueEntity representing metadata resource.
	 */
	public ValueEntity createMetadataResource() {
		return createChildEntity("metadata-resource", ValueEntity.class);
	}

	/**
	 * Set namespace attribute.
	 */
	public void setNamespace() {
		XmlUtils.setAttribute(getXmlModel(), getElement(), "http://www.w3.org/2000/xmlns/", "xmlns",
				"http://xmlns.oracle.com/adf/controller");
	}

	/**
	 * Set version attribute.
	 */
	public void setVersion() {
		// retrieve the grammar of the controller namespace
		Grammar grammar = getXmlContext().getGrammarProvider().getGrammarForNamespace(
				"http://xmlns.oracle.com/adf/controller");
		// The lookup uses the local name. If the grammar has no such element, or the element has
		// no 'version' attribute, nothing is written.
		ElementDef elemDef = grammar.getElementDefByName(getElement().getLocalName());
		if (elemDef != null) {
			AttributeDef attrDef = elemDef.getAttributeDefByName("version");
			if (attrDef != null) {
				// get the default (current) version string value
				String value = attrDef.getDefaultValue();
				// The attribute takes the grammar's default value, so the written version follows
				// whichever grammar is registered for the controller namespace.
				XmlUtils.setAttribute(getXmlModel(), getElement(), "version", value);
			}
		}
	}

	/**
	 * Returns a list of entities representing all bounded task-flows whose tag is either <task-flow-definition> or <task-flow-template>.
	 *
	 * @return The child entities of type BoundedTaskFlow.
	 */
	public List<BoundedTaskFlow> getBoundedTaskFlows() {
		List<BoundedTaskFlow> taskFlowDefinitions = getChildEntities("task-flow-definition", BoundedTaskFlow.class);
		List<BoundedTaskFlow> taskFlowTemplates = getChildEntities("task-flow-template", BoundedTaskFlow.class);

		// The list is sized exactly for both lists. All definitions come before all templates,
		// each in document order.
		List<BoundedTaskFlow> boundedTaskFlows = new ArrayList<>(taskFlowDefinitions.size() + taskFlowTemplates.size());
		boundedTaskFlows.addAll(taskFlowDefinitions);
		boundedTaskFlows.addAll(taskFlowTemplates);

		return boundedTaskFlows;
	}

	/**
	 * Finds and returns the bounded task-flow with the specified ID.
	 *
	 * @param id The identifier that uniquely identifies the bounded task-flow.
	 *
	 * @return The bounded task-flow whose ID is specified or null.
	 */
	public BoundedTaskFlow getBoundedTaskFlow(String id) {
		List<BoundedTaskFlow> boundedTaskFlows = getBoundedTaskFlows();
		for (BoundedTaskFlow boundedTaskFlow : boundedTaskFlows) {
			// The id must be non-null, because calling equals on null throws. When ids repeat, the
			// first match wins, and definitions are searched before templates.
			if (id.equals(boundedTaskFlow.getId())) {
				return boundedTaskFlow;
			}
		}

		return null;
	}

	/**
	 * Removes the specified child entity from this entity. The entity can either be a <task-flow-definition> or <task-flow-template>.
	 *
	 * @param boundedTaskFlow The child entity, whose tag is either <task-flow-definition> or <task-flow-template>.
	 */
	public void removeBoundedTaskFlow(BoundedTaskFlow boundedTaskFlow) {
		removeChildEntity(boundedTaskFlow);
	}

	/**
	 * Returns a list of task flow definitions.
	 *
	 * @return The child entities of type BoundedTaskFlow.
	 */
	public List<BoundedTaskFlow> getTaskFlowDefinitions() {
		return getChildEntities("task-flow-definition", BoundedTaskFlow.class);
	}

	/**
	 * Adds the specified entity as a child of this entity.
	 *
	 * @param taskFlowDefinition The child entity.
	 */
	public void addTaskFlowDefinition(BoundedTaskFlow taskFlowDefinition) {
		addChildEntity(taskFlowDefinition);
	}

	/**
	 * Removes the specified child entity from this entity.
	 *
	 * @param taskFlowDefinition The child entity.
	 */
	public void removeTaskFlowDefinition(BoundedTaskFlow taskFlowDefinition) {
		removeChildEntity(taskFlowDefinition);
	}

	/**
	 * Creates a task flow definition element.
	 *
	 * @return the BoundedTaskflow representing task flow definition.
	 */
	public BoundedTaskFlow createTaskFlowDefinition() {
		return createChildEntity("task-flow-definition", BoundedTaskFlow.class);
	}

	/**
	 * Returns a list of task flow templates.
	 *
	 * @return The child entities of type BoundedTaskFlow.
	 */
	public List<BoundedTaskFlow> getTaskFlowTemplates() {
		return getChildEntities("task-flow-template", BoundedTaskFlow.class);
	}

	/**
	 * Adds the specified entity as a child of this entity.
	 *
	 * @param taskFlowTemplate The child entity.
	 */
	public void addTaskFlowTemplate(BoundedTaskFlow taskFlowTemplate) {
		addChildEntity(taskFlowTemplate);
	}

	/**
	 * Removes the specified child entity from this entity.
	 *
	 * @param taskFlowTemplate The child entity.
	 */
	public void removeTaskFlowTemplate(BoundedTaskFlow taskFlowTemplate) {
		removeChildEntity(taskFlowTemplate);
	}

	/**
	 * Creates a task flow template element.
	 *
	 * @return the BoundedTaskflow representing task flow template.
	 */
	public BoundedTaskFlow createTaskFlowTemplate() {
		return createChildEntity("task-flow-template", BoundedTaskFlow.class);
	}

	/**
	 * {@inheritDoc} The method returns true if the task flow is of type NMC_TASK_FLOW - an mc-config element.
	 *
	 * @see UnboundedTaskFlowType
	 */
	@Override
	public boolean isNmcTaskFlow() {
		// This is false both for <adfc-config> and for an unrecognized tag, since getType returns
		// null for the latter.
		return (getType() == UnboundedTaskFlowType.NMC_TASK_FLOW);
	}
}
