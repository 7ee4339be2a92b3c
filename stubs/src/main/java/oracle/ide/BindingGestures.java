// Stands in for the host IDE's page-definition gestures: the view layer dropping a task flow on a page
// as a region (a task-flow binding in the page's page definition), and editing a binding with the
// editor of the customizer that the binding's metadata names.
package oracle.ide;

import java.io.File;
import java.io.PrintStream;

import oracle.adf.controller.internal.dtrt.binding.DTTaskFlowBinding;
import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdtinternal.model.ide.managers.PageDefinitionManager;
import oracle.adfdtinternal.model.ide.navigator.nodes.BindingContainerXmlNode;
import oracle.adfdtinternal.model.ide.objects.NodeObject;
import oracle.adfdtinternal.model.ide.objects.editors.BaseCustomizer;
import oracle.bali.xml.model.XmlMetadataResolver;
import oracle.ide.model.Node;
import oracle.ide.model.NodeFactory;

import org.w3c.dom.Element;

final class BindingGestures
{
  private BindingGestures()
  {
  }

  static void run(String command, String[] args, Context context, File folder, PrintStream out) throws Exception
  {
    if (command.equals("binding"))
    {
      binding(args[0], args[1], context, folder, out);
      return;
    }
    Context page = new Context(context.getWorkspace(), context.getProject());
    page.setNode(NodeFactory.findOrCreate(new File(folder, args[0]).toURI().toURL()));
    PageDefinition definition = PageDefinitionManager.findOrCreatePageDefinition(page);
    String id = args.length > 2 ? args[2] : args[1].substring(args[1].indexOf('#') + 1).replaceAll("\\W", "") + "1";
    Element executables = null;
    for (org.w3c.dom.Node child = definition.getElement().getFirstChild(); child != null; child = child.getNextSibling())
    {
      executables = "executables".equals(child.getLocalName()) ? (Element)child : executables;
    }
    if (executables == null)
    {
      executables = (Element)definition.getElement().appendChild(
        definition.getDocument().createElementNS(PageDefinition.NAMESPACE, "executables"));
    }
    Element binding = definition.getDocument().createElementNS(DTTaskFlowBinding.NAMESPACE, "taskFlow");
    binding.setAttributeNS(null, "id", id);
    binding.setAttributeNS(null, "taskFlowId", args[1]);
    executables.appendChild(binding);
    Node node = ((NodeObject)definition.getNodeObjectAsObject()).getNode();
    node.markDirty(true);
    String path = folder.toURI().relativize(new File(node.getURL().getPath()).toURI()).getPath();
    out.println("region " + args[1] + " on " + args[0] + ": binding " + id + " in " + path);
    binding(path, id, context, folder, out);
  }

  private static void binding(String path, String id, Context context, File folder, PrintStream out) throws Exception
  {
    BindingContainerXmlNode node =
      (BindingContainerXmlNode)NodeFactory.findOrCreate(BindingContainerXmlNode.class, new File(folder, path).toURI().toURL());
    ControlBinding binding = node.getContainer().findControlBinding(id);
    XmlMetadataResolver resolver = node.getXmlContext(context.getProject()).getModel().getXmlMetadataResolver();
    Object customizer = binding == null ? null :
      resolver.getMetadataInstance(resolver.getNodeXmlKey(binding.getElement()), "customizer");
    if (!(customizer instanceof BaseCustomizer))
    {
      throw new IllegalArgumentException("no editor for binding " + id);
    }
    out.println("binding " + id + ": " + (((BaseCustomizer)customizer).getBindingEditor(binding).edit(null) ? "saved" : "cancelled"));
  }
}
