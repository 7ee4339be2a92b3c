// Stands in for the host IDE's contextual property editor.
package oracle.bali.xml.model.metadata;

public interface ContextualPropertyEditor
{
  void setContext(PropertyEditorContext context);

  void clearContext();
}
