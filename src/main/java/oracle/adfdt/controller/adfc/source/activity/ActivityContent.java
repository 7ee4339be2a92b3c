/*
 * Wraps an element that lies within a bounded task flow activity, and adds a way to find the
 * enclosing Activity by asking for the containing entity whose tag is one of the activity element
 * names.
 */
package oracle.adfdt.controller.adfc.source.activity;

import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class ActivityContent extends BoundedTaskFlowContent
{
  public ActivityContent(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
  }

  /**
   * <font color="red">Deprecated.</font>
   * Use {@link #ActivityContent(oracle.bali.xml.model.AbstractModel, org.w3c.dom.Element) } instead.
   */
  @Deprecated
  public ActivityContent(XmlContext xmlContext, Element element)
  {
    this(xmlContext.getActiveAbstractModel(), element);
  }

  public Activity getContainingActivity()
  {
    // The search accepts every activity element name and returns the match typed as a plain
    // Activity.
    return (Activity)getContainingEntity(ActivityType.ALL_ELEMENT_NAMES, Activity.class);
  }
}
