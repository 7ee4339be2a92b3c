package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.methodcall.MethodCall;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;

/**
 * A transaction task that sets the method call expression
 * 
 */
public class SetMethodTask extends FixedNameTransactionTask 
{

    /**
     * Sets the new method call expression
     * 
     * @param xmlModel          The model to run the task in
     * @param methodCall        The method to modify
     * @param newMethodExpression The new value for the method call expression
     * 
     */
    public static void run
        (final AbstractModel xmlModel, 
         final MethodCall    methodCall, 
         final String        newMethodExpression) {

        // A null fixed outcome tells performTask to leave the fixed-outcome setting untouched.
        final SetMethodTask task = 
            new SetMethodTask(methodCall, newMethodExpression, null);
        task.run(xmlModel);
    }


    /**
     * Sets the new method call expression and the fixed-outcome value together.
     * 
     * @param xmlModel          The model to run the task in
     * @param methodCall        The method to modify
     * @param newMethodExpression The new value for the method call expression
     * @param fixedOutcome   The fixed-outcome value
     * 
     */
    public static void run
        (final AbstractModel xmlModel, 
         final MethodCall    methodCall, 
         final String        newMethodExpression,
         final String        fixedOutcome) {

        final SetMethodTask task = 
            new SetMethodTask(methodCall, newMethodExpression, fixedOutcome);
        task.run(xmlModel);
    }


    private SetMethodTask(final MethodCall methodCall,
                          final String     newMethodExpression,
                          final String     fixedOutcome) {
      super(TRANSACTION_NAME);

      mMethodCall = methodCall;
      mNewMethodExpression = newMethodExpression;
      mFixedOutcome = fixedOutcome;
    }

    @Override
    protected void performTask(final AbstractModel xmlModel) throws XmlCommitException 
    {
        // The method element is created on demand so a method call without one can still take an
        // expression.
        ValueEntity method = mMethodCall.getMethod();
        if (method == null) {
            method = mMethodCall.createMethod();
            mMethodCall.setMethod (method);
        }
        // The expression is written even when null or empty; only the fixed outcome has a
        // skip-on-null rule.
        method.setValue (mNewMethodExpression);
        // Running the nested task after the method is set keeps both changes in this transaction's
        // edit; an empty string is still written, only null skips it.
        if (mFixedOutcome != null)
          SetFixedOutcomeTask.run (xmlModel, mMethodCall, mFixedOutcome);
    }    
    
    private static final String TRANSACTION_NAME = 
        AdfcSourceArb.getString(140);

    private MethodCall mMethodCall;
    private String mNewMethodExpression;
    private String mFixedOutcome;
}
