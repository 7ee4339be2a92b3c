/*
 * Clears a page definition's control bindings, executables and parameters, and derives a binding
 * expression from the last dotted segment of a control binding's instance name.
 */
package oracle.adfdt.controller.adfc.bindings.util;

import java.util.Iterator;
import java.util.List;

import oracle.adfdt.model.objects.ControlBinding;
import oracle.adfdt.model.objects.Executable;
import oracle.adfdt.model.objects.PageDefinition;
import oracle.adfdt.model.objects.Parameter;

/**
 * Collection of commonly used functionality.
 */
public final class ControlBindingUtils
{
    private static final char DOT = '.';

    private ControlBindingUtils()
    {
    }
    
    public static String formBindingExpression(ControlBinding controlBinding)
    {
        String instanceName = controlBinding.getInstanceName();

        // Only the text after the last dot is kept: "pkg.view.nameBinding" gives "nameBinding". A
        // name with no dot is returned whole, and a name ending in a dot gives an empty string.
        int lastDotIndex = instanceName.lastIndexOf(DOT);

        if (lastDotIndex >= 0)
        {
            return instanceName.substring(lastDotIndex + 1);
        }
        else
        {
            return instanceName;
        }
    }
    
    /**
     * Each list is read from the page definition, and each of its elements is passed in turn to
     * the matching remove method: control bindings first, then executables, then parameters.
     */
    public static void removeAllControlBindingArtifacts(PageDefinition pageDefinition)
    {
        // Remove all controlBindings
        List controlBindings = pageDefinition.getControlDefs();

        for (Iterator itr = controlBindings.iterator(); itr.hasNext();)
        {
            pageDefinition.removeControlBinding((ControlBinding) itr.next(),
                1, false);
        }

        // Remove all excutables
        List executables = pageDefinition.getExecutables();

        for (Iterator itr = executables.iterator(); itr.hasNext();)
        {
            pageDefinition.removeExecutable((Executable) itr.next());
        }
        
        // Remove all parameters
        List parameters = pageDefinition.getParameters();
        
        for (Iterator itr = parameters.iterator(); itr.hasNext();)
        {
            // Parameters are removed by their id rather than by the parameter object.
            pageDefinition.removeParameter(((Parameter) itr.next()).getId());
        }        
    }
}
