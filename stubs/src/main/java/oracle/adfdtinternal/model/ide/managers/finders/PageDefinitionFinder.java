// Stands in for the data-binding design time's page definition finder.
package oracle.adfdtinternal.model.ide.managers.finders;

import oracle.adfdt.model.objects.PageDefinition;
import oracle.ide.Context;

public interface PageDefinitionFinder
{
  PageDefinition findPageDefinition(Context context, Object location);

  String findPageDefinitionUsageId(Context context, Object location);
}
