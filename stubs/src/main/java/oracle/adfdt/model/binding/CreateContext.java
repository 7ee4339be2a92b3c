// Stands in for the data-binding design time's binding creation context.
package oracle.adfdt.model.binding;

import oracle.adfdt.model.ModelDesignTimeContext;
import oracle.adfdt.model.objects.DataControl;
import oracle.adfdt.model.objects.PageDefinition;

public class CreateContext
{
  public CreateContext(ModelDesignTimeContext modelContext, DataControl dataControl, PageDefinition pageDefinition,
                       String bindingType)
  {
    mModelContext = modelContext;
    mDataControl = dataControl;
    mPageDefinition = pageDefinition;
    mBindingType = bindingType;
  }

  public ModelDesignTimeContext getModelContext()
  {
    return mModelContext;
  }

  public DataControl getDataControl()
  {
    return mDataControl;
  }

  public PageDefinition getPageDefinition()
  {
    return mPageDefinition;
  }

  public String getBindingType()
  {
    return mBindingType;
  }

  private final ModelDesignTimeContext mModelContext;
  private final DataControl mDataControl;
  private final PageDefinition mPageDefinition;
  private final String mBindingType;
}
