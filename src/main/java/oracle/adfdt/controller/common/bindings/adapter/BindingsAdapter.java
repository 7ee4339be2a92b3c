/*
 * Every method except getRelevantSourceElements takes one source element, and every method except
 * getBinding takes the editor's XML model. This lets a single adapter serve several models. The
 * two customize methods receive the default page map entry path or page definition name and return
 * the one to use.
 */
package oracle.adfdt.controller.common.bindings.adapter;

import java.net.URL;
import java.util.List;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.bali.xml.model.AbstractModel;

import org.w3c.dom.Element;

/**
 * Tells the bindings manager which elements of an editor's document have page definitions, and
 * how those page definitions are named, located and shown.
 */
public interface BindingsAdapter
{
  List<Element> getRelevantSourceElements(AbstractModel xmlModel);

  boolean isRelevantSourceElement(AbstractModel xmlModel, Element sourceElement);

  boolean isPageDefinitionCreationAllowed(AbstractModel xmlModel, Element sourceElement);

  URL getSourcePath(AbstractModel xmlModel, Element sourceElement);

  String customizePageMapEntryPath(String defaultPageMapEntryPath, AbstractModel xmlModel,
                                   Element sourceElement);

  String customizePageDefinitionName(String defaultPageDefinitionName, AbstractModel xmlModel,
                                     Element sourceElement);

  ControlBinding getBinding(PageDefinition pageDefinition, AbstractModel xmlModel,
                            Element sourceElement);

  BindingIndicator getBindingIndicator(AbstractModel xmlModel, Element sourceElement);
}
