/*
 * Wraps a task flow activity element and serves as the base type for activities. An activity's
 * type comes from its tag name, and its id from the "id" attribute. Display name and description
 * calls are passed to a DesignTimeEntityContainer built on the same model and element. The train
 * stop is handled as a "train-stop" child entity, and getOutcomeChoices reads its outcome.
 * getFormattedDescription combines these values into HTML tooltip text, and subclasses can add to
 * that text by overriding getAdditionalFormattedDescription.
 */
package oracle.adfdt.controller.adfc.source.activity;

import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import oracle.adfdt.controller.adfc.source.controlflow.XxxActivityId;
import oracle.adfdt.controller.adfc.source.model.DesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.IDesignTimeEntityContainer;
import oracle.adfdt.controller.adfc.source.model.ModelEntity;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlowContent;
import oracle.adfdt.controller.common.util.StringUtils;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

/**
 * Represents the core functionality of an activity in a TaskFlow.
 * 
 * @see oracle.adfdt.controller.adfc.source.controlflow.ControlFlowRule
 * 
 * @see oracle.adfdt.controller.adfc.source.activity.TrainStop
 * 
 */
public class Activity extends BoundedTaskFlowContent implements IDesignTimeEntityContainer
{
  public Activity(AbstractModel xmlModel, Element element)
  {
    super(xmlModel, element);
    
    // The delegate is built on the same model and element as this entity, so the display name and
    // description are read from and written to this activity's element.
    mDesignTimeEntityDelegate = new DesignTimeEntityContainer(xmlModel, element);
  }

  /**
   * <font color="red">Deprecated.</font>
   * Use {@link #Activity(oracle.bali.xml.model.AbstractModel, org.w3c.dom.Element) } instead.
   */
  @Deprecated
  public Activity(XmlContext xmlContext, Element element)
  {
    // Resolves the active model from the context and then defers to the model-based constructor.
    this(xmlContext.getActiveAbstractModel(), element);
  }


  /**
   * @return the concrete type for this Activity
   */
  public ActivityType getActivityType()
  {
    // The type is looked up from the element's tag name, so the element's tag decides which
    // ActivityType is returned.
    return ActivityType.getActivityType(getElement().getTagName());
  }

  /**
   * Gets the URL navigated to upon activation of the activity.
   * @return <ul><li><code>null</code>&nbsp;always</li></ul>
   */
  public URL getReferrentURL()
  {
    return null;
  }

  public boolean areOutcomeChoicesRestricted()
  {
    return false;
  }

  /**
   * Returns the train stop outcome as the single choice, if one is present.
   */
  public List<String> getOutcomeChoices()
  {
    // The result is a list holding the train stop's outcome value, or an empty list when there is
    // no train stop, no outcome, or the value has length zero.
    TrainStop ob = getTrainStop();
    if (ob != null)
    {
      ValueEntity outcome = ob.getOutcome();
      if (outcome != null)
      {
        String str = outcome.getValue();
        if (str.length() > 0)
        {
          List<String> result = Collections.singletonList(str);
          return result;
        }
      }
    }
    return Collections.emptyList();
  }

  public ModelEntity findOutcome(String str)
  {
    return null;
  }

  /**
   * Gets the default outcome choice.
   * 
   * @return the default choice value, or null if there isn't one.
   */
  public String getDefaultOutcomeValue()
  {
    return null;
  }

  public Activity createClone(boolean deep)
  {
    // The clone is built through the generic entity clone with Activity as its class, and deep is
    // passed through unchanged.
    return (Activity)createClone(Activity.class, deep);
  }


  public String getId()
  {
    // The id is stored as the plain "id" attribute, and setId and isIdMutable use the same
    // attribute name.
    return getAttributeValue("id");
  }

  public void setId(String id)
  {
    setAttributeValue("id", id);
  }

  public boolean isIdMutable()
  {
    return isAttributeMutable("id");
  }
  
  @Override
  public ValueEntity getDisplayName()
  {
    return mDesignTimeEntityDelegate.getDisplayName();
  }

  @Override
  public String getDisplayNameAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDisplayNameAsLiteral();
  }

  @Override
  public void setDisplayName(ValueEntity valueEntity)
  {
    mDesignTimeEntityDelegate.setDisplayName(valueEntity);
  }

  @Override
  public ValueEntity createDisplayName()
  {
    return mDesignTimeEntityDelegate.createDisplayName();
  }

  @Override
  public ValueEntity getDescription()
  {
    return mDesignTimeEntityDelegate.getDescription();
  }

  @Override
  public String getDescriptionAsLiteral()
  {
    return mDesignTimeEntityDelegate.getDescriptionAsLiteral();
  }

  @Override
  public void setDescription(ValueEntity valueEntity)
  {
    mDesignTimeEntityDelegate.setDescription(valueEntity);
  }

  @Override
  public ValueEntity createDescription()
  {
    return mDesignTimeEntityDelegate.createDescription();
  }

  /**
   * Example: an activity with display name "Start" and id "s1" that is its task flow's default
   * activity gives "<html><p><b>Start</b> (default prompt)</p>" followed by the id paragraph, the
   * type paragraph, any additional text, and then the description.
   */
  public String getFormattedDescription()
  {
    String id = getId();
    StringBuilder sb = new StringBuilder("<html><p><b>");
    final String displNameStr = getDisplayNameAsLiteral();
    // With no display name, the id is shown in bold instead, and the separate id paragraph below
    // is left out.
    if (displNameStr == null)
    {
      sb.append(getId());
    }
    else
    {
      sb.append(displNameStr);
    }
    sb.append("</b>");
    BoundedTaskFlow btf = getContainingBoundedTaskFlow();
    if (btf != null)
    {
      XxxActivityId dfltActivityId = btf.getDefaultActivity();
      // The marker is added only when the containing bounded task flow names this activity's id as
      // its default activity.
      if (dfltActivityId != null && dfltActivityId.getValue().equals(id))
      {
        sb.append(" (");
        sb.append(DEFAULT_ACTIVITY_PROMPT);
        sb.append(")");
      }
    }
    sb.append("</p>");
    if (displNameStr != null)
    {
      sb.append("<p>");
      sb.append(ACTIVITY_ID_PROMPT);
      sb.append(" ");
      sb.append(id);
      sb.append("</p>");
    }
    ActivityType acttype = getActivityType();
    String acttypestr = acttype.getElementName();
    sb.append("<p>");
    sb.append(ACTIVITY_TYPE_PROMPT);
    sb.append(" ");
    sb.append(StringUtils.formHeadlineCasedString(acttypestr));
    sb.append("</p>");
    // Text from a subclass is placed after the type line and before the description; null adds
    // nothing.
    final String str2 = getAdditionalFormattedDescription();
    if (str2 != null)
    {
      sb.append(str2);
    }
    String dsc = getDescriptionAsLiteral();
    if (dsc != null)
    {
      sb.append("<p/><p><em>");

      // The description is broken into lines with a width of 80, and each line is followed by a
      // <br/> inside the italic paragraph.
      final Collection<String> lines = StringUtils.splitIntoLines(dsc, 80);
      for (String ln : lines)
      {
        sb.append(ln);
        sb.append("<br/>");
      }

      sb.append("</em></p>");
    }
    return sb.toString();
  }

  /**
   * Subclasses override this to add HTML to getFormattedDescription; returning null adds nothing.
   */
  public String getAdditionalFormattedDescription()
  {
    return null;
  }
  

  public TrainStop getTrainStop()
  {
    // The train stop is looked up as the "train-stop" child entity.
    return (TrainStop)getChildEntity("train-stop", TrainStop.class);
  }

  public void setTrainStop(TrainStop entity)
  {
    setChildEntity(entity);
  }

  public TrainStop createTrainStop()
  {
    return (TrainStop)createChildEntity("train-stop", TrainStop.class);
  }

  public void removeTrainStop(TrainStop entity)
  {
    removeChildEntity(entity);
  }
  
  /**
   * The combo box limited to originating activities keeps an activity only when this returns true,
   * so subclasses return false to drop out of that list.
   */
  public boolean canOriginateControlFlowRules()
  {
    return true;
  }
  

  /**
   * The three prompts are read from the resource bundle once, when the class is loaded.
   */
  private static final String DEFAULT_ACTIVITY_PROMPT = AdfcSourceArb.getString(10);

  private static final String ACTIVITY_ID_PROMPT = AdfcSourceArb.getString(11);

  private static final String ACTIVITY_TYPE_PROMPT = AdfcSourceArb.getString(12);

  private DesignTimeEntityContainer mDesignTimeEntityDelegate;


}
