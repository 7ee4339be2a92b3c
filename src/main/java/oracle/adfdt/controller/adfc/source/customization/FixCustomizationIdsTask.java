package oracle.adfdt.controller.adfc.source.customization;

import java.util.Set;

import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

import org.w3c.dom.Element;

public class FixCustomizationIdsTask
  extends FixedNameTransactionTask
{
  /**
   * Wraps the fixes in one named model transaction. Elements are changed in place.
   */
  public static void run(
    AbstractModel          model, 
    Set<Element>           addedElements, 
    String                 customizationIdPrefix, 
    CustomizationIdTally   tally)
  {
    FixCustomizationIdsTask task = new FixCustomizationIdsTask(
      addedElements, customizationIdPrefix, tally);

    task.run(model);
  }

  private FixCustomizationIdsTask(        
    Set<Element>           addedElements, 
    String                 customizationIdPrefix, 
    CustomizationIdTally   tally)
  {
    super(TRANSACTION_NAME);

    this.mAddedElements               = addedElements;
    this.mCustomizationIdPrefix       = customizationIdPrefix;

    if (tally != null)
    {
      this.mCustomizationIdTally = tally;
    }
    else
    {
      this.mCustomizationIdTally = new CustomizationIdTally();
    }
  }

  //  Add customization ids for all elements that might have them and do 
  //  not have a unique one yet.
  @Override
  protected void performTask(
    AbstractModel model)
  {
    // Elements whose grammar allows no id are skipped. An id that is already unique is kept; any
    // other element gets a new id.
    for (Element addedElement : this.mAddedElements)
    {
      //  Check whether this element may have a customization identifier.
      if (CustomizationIdUtils.mayHaveCustomizationId(model, addedElement))
      {
        boolean customizationIdFixed = false;

        //  In general we use the prefix we were passed in. If the element
        //  already has an id that is not unique, the id without its trailing
        //  digits is used as the prefix instead.
        String customizationIdPrefix = this.mCustomizationIdPrefix;

        String customizationId = 
          addedElement.getAttributeNS(null, "id");

        if (customizationId.length() > 0)
        {
          //  This element already has an id. Check if the id is unique, in
          //  which case we can use the id we have.
          if (!CustomizationIdUtils.checkUnique(model, addedElement, customizationId))
          {
            //  Not unique, so strip the trailing digits, which will
            //  be replaced by an integer.
            customizationIdPrefix = 
              CustomizationIdUtils.stripCustomizationIdSuffix(customizationId);
          }
          else
          {
            //  This element currently has an id, which is still unique, let's keep it.
            customizationIdFixed = true;
          }
        }

        // The tally grows the suffix on each try, so the loop ends once the generated candidate is
        // no longer used in the document.
        while (!customizationIdFixed)
        {
          //  Generate candidate ids until one is unique.
          customizationId = 
            this.mCustomizationIdTally.nextCustomizationId(customizationIdPrefix);

          // The element itself is exempt, so its own current id does not count as a clash.
          if (CustomizationIdUtils.checkUnique(model, addedElement, customizationId))
          {
            // Got one! 
            addedElement.setAttributeNS(null, "id", customizationId);
      
            customizationIdFixed = true;
          }
        }
      }
    }
  }

  private static final String TRANSACTION_NAME = 
    AdfcSourceArb.getString(47);

  private Set<Element> 
    mAddedElements;

  private String 
    mCustomizationIdPrefix;

  private CustomizationIdTally
    mCustomizationIdTally;
}
