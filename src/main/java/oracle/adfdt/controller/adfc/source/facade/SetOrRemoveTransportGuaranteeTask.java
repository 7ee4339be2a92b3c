package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.BoundedTaskFlow;
import oracle.adfdt.controller.adfc.source.taskflow.Security;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.task.StandardTransactionTask;

import org.w3c.dom.Element;

/**
 * A transaction task that sets or removes a transport-guarantee. 
 *
 */
public class SetOrRemoveTransportGuaranteeTask extends StandardTransactionTask
{
    /**
     * Runs the task
     * 
     * @param xmlModel The model to run the task in
     * @param taskFlow The bounded task flow to modify
     * @param transportGuarantee  The new value of the transport guarantee
     */
    public static void run
        (final AbstractModel    xmlModel, 
         final BoundedTaskFlow  taskFlow,
         final String           transportGuarantee) {

        final SetOrRemoveTransportGuaranteeTask task = 
            new SetOrRemoveTransportGuaranteeTask
                (taskFlow, transportGuarantee);
        task.run(xmlModel);
    } 

    private SetOrRemoveTransportGuaranteeTask
        (final BoundedTaskFlow taskFlow, 
         final String          transportGuarantee) {
        super();
       
        mTaskFlow = taskFlow;
        mTransportGuarantee = transportGuarantee;
    }

    @Override
    protected void performTask (final AbstractModel model) 
    {
        // A null or empty value means removal rather than writing an empty guarantee.
        if (mTransportGuarantee == null || 
            mTransportGuarantee.length() == 0)
          removeTransportGuarantee(model);
        else
          setTransportGuarantee(model);
    }

    /**
     * Removes an existing transport-guarantee from the task flow
     * 
     * @param model  The XML model representing the taskflow
     */
    private void removeTransportGuarantee(final AbstractModel model)
    {
        final Security security = mTaskFlow.getSecurity();
        if (security != null) {
          final ValueEntity transportGuarantee = security.getTransportGuarantee();
          if (transportGuarantee != null) {
            // Only the guarantee is removed; other children of security are left alone.
            security.removeTransportGuarantee(transportGuarantee);
          }

          // Security with no child nodes left is removed so the flow has no empty security
          // element.
          final Element securityElement = security.getElement();
          if (securityElement != null) {
            if (securityElement.getChildNodes().getLength() == 0) {
              mTaskFlow.removeSecurity(security);
            }
          }
        }
    }

    /**
     * Sets a transport-guarantee or, if it already exists, modifies it.
     * 
     * @param model  The model representing the taskflow 
     */
    private void setTransportGuarantee(final AbstractModel model) 
    {
        // Parents are created as needed, so a flow without security can still get a guarantee.
        Security security = mTaskFlow.getSecurity();
        if (security == null) {
          security = mTaskFlow.createSecurity();
          mTaskFlow.setSecurity(security);
        }
 
        ValueEntity transportGuarantee = security.getTransportGuarantee();
        if (transportGuarantee == null) {
          transportGuarantee = security.createTransportGuarantee();
          security.setTransportGuarantee(transportGuarantee);
        }

        // Any existing value is replaced, so each security block keeps one guarantee.
        transportGuarantee.setValue(mTransportGuarantee);
    }

    /**
     * Return the appropriate transaction label based on whether
     * the task will modify or remove a transport-guarantee.
     * 
     * @return The label to give the transation
     */
    @Override
    protected String getTransactionNameWithoutModelAccess() 
    {
        // This check mirrors performTask so the label matches the set or remove branch.
        if (mTransportGuarantee != null && 
            mTransportGuarantee.length() != 0)
            return SET_TRANSACTION_NAME;
        
        return REMOVE_TRANSACTION_NAME;
    }

    private static final String SET_TRANSACTION_NAME = 
        AdfcSourceArb.getString (157);
    private static final String REMOVE_TRANSACTION_NAME = 
        AdfcSourceArb.getString (118);

    private BoundedTaskFlow    mTaskFlow;
    private String             mTransportGuarantee;
}
