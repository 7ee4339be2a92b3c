/*
 * Decides whether a method call's method is realized, meaning at least one dependency reference
 * points at the method's element, and stores the result on the node.
 */
package oracle.adfdt.controller.adfc.diagram.adapter.x2d;

import java.util.Collection;

import oracle.adfdt.controller.adfc.diagram.model.MethodCallNode;
import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.dependency.DependencyUtils;
import oracle.bali.xml.model.dependency.Reference;

/**
 * Utility class to aid in adapting MethodCallNode. 
 */
final class MethodCallAdapterUtils
{
	/**
	 *  Prevent instantiation of this class.
	 */
    private MethodCallAdapterUtils() 
    {}

    /**
     *  Refreshes the given method call node.
     */
    static void refreshMethodCall(MethodCall methodCall, 
    		MethodCallNode methodCallNode)
	{
    	// realized starts as false, so a node whose method call has no method, or whose method has
    	// no references, is marked unrealized.
    	boolean realized = false;
    	ValueEntity method = methodCall.getMethod();
		if (method != null)
		{
			AbstractModel xmlModel = methodCall.getXmlModel();
			// The reference lookup runs under the model's read lock. The finally block releases
			// the lock even if the lookup throws.
			xmlModel.acquireReadLock();
			try
			{
				XmlContext context = xmlModel.getContext();
				Collection<Reference> references = 
					DependencyUtils.getReferences(context, method.getElement());
				// For example, one reference gives size 1 and sets realized to true, while zero
				// references leave it false.
				if (references.size() > 0)
				{
					realized = true;
				}
			}
			finally
			{
				xmlModel.releaseReadLock();
			}
		}
		methodCallNode.setRealized(realized);
	}
}
