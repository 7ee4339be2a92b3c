package oracle.adfdt.controller.adfc.source.taskflow;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * A class that represents an element that can exist below an input
 * parameter definition or return value definition element.
 */
@SuppressWarnings("serial")
public class ParameterDefinitionContent extends BoundedTaskFlowContent
{
  public ParameterDefinitionContent(final AbstractModel model,
    final Element element)
  {
    super(model,element);
  }
    
  @Deprecated
  public ParameterDefinitionContent(final XmlContext context,
    final Element element)
  {
    this(context.getActiveAbstractModel(),element);
  }
  
  /**
   * Returns the containing {@link ParameterDefinition} for the
   * element. This is the containing "input-parameter-definition" or
   * "return-value-definition" element.
   * 
   * @return The containing {@link ParameterDefinition} or <code>null</code>
   *         if not found.
   */
  public ParameterDefinition getContainingParameterDefinition()
  {
    // Returns the nearest enclosing input or return value definition, because both element kinds
    // map to ParameterDefinition.
    return (ParameterDefinition)getContainingEntity(CONTAINING_ELEMENT_NAMES,
      ParameterDefinition.class);
  }
 
    /**
     * The valid forms of containing elements to be returned by the
     * {@link #getContainingParameterDefinition()} method.
     */
    private static final Set<String> CONTAINING_ELEMENT_NAMES =
      new HashSet<String>(Arrays.asList(new String[]{"input-parameter-definition",
                                                     "return-value-definition"}));
}
