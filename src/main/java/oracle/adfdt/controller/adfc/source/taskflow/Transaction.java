/*
 * Wraps the transaction element of a bounded task flow, whose type is given by which of three
 * child elements is present: new-transaction, requires-existing-transaction or
 * requires-transaction. Per-child accessors get, set, create and remove each child by element
 * name, while getTransactionType and setTransactionType treat the three as one choice.
 * setTransactionType reads the current type through getTransactionType, so the priority order
 * there also decides which child a reset or replacement removes.
 */
package oracle.adfdt.controller.adfc.source.taskflow;

import oracle.adfdt.controller.adfc.source.model.SimpleEntity;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlContext;

import org.w3c.dom.Element;

public class Transaction
  extends BoundedTaskFlowContent
{
    public Transaction(final AbstractModel pModel,
                    final Element pElement)
    {
        super(pModel, pElement);
    }

    @Deprecated
    public Transaction(final XmlContext xmlContext,
                    final Element element)

    {
        this(xmlContext.getActiveAbstractModel(), element);
    }

    /**
     * Like the other two getters, returns null when the child is absent; these three getters are
     * what getTransactionType probes.
     */
    public SimpleEntity getRequiresExistingTransaction()
    {
      return (SimpleEntity)this.getChildEntity(REQUIRES_EXISTING_TRANSACTION_ELEM, SimpleEntity.class);
    }

    public void setRequiresExistingTransaction(final SimpleEntity pValue)
    {
      this.setChildEntity(pValue);
    }

    public SimpleEntity createRequiresExistingTransaction()
    {
      return (SimpleEntity)this.createChildEntity(REQUIRES_EXISTING_TRANSACTION_ELEM, SimpleEntity.class);
    }

    public void removeRequiresExistingTransaction(final SimpleEntity pValue)
    {
      this.removeChildEntity(pValue);
    }

    public SimpleEntity getRequiresTransaction()
    {
      return (SimpleEntity)this.getChildEntity(REQUIRES_TRANSACTION_ELEM, SimpleEntity.class);
    }

    public void setRequiresTransaction(final SimpleEntity pValue)
    {
      this.setChildEntity(pValue);
    }

    public SimpleEntity createRequiresTransaction()
    {
      return (SimpleEntity)this.createChildEntity(REQUIRES_TRANSACTION_ELEM, SimpleEntity.class);
    }

    public void removeRequiresTransaction(final SimpleEntity pValue)
    {
      this.removeChildEntity(pValue);
    }

    public SimpleEntity getNewTransaction()
    {
      return (SimpleEntity)this.getChildEntity(NEW_TRANSACTION_ELEM, SimpleEntity.class);
    }

    public void setNewTransaction(final SimpleEntity pValue)
    {
      this.setChildEntity(pValue);
    }

    public SimpleEntity createNewTransaction()
    {
      return (SimpleEntity)this.createChildEntity(NEW_TRANSACTION_ELEM, SimpleEntity.class);
    }

    public void removeNewTransaction(final SimpleEntity pValue)
    {
      this.removeChildEntity(pValue);
    }

    /**
     * Returns the current transaction type of this transaction. The
     * transaction type will be one of 'requires-transaction', 
     * 'requires-existing-transaction', 'new-transaction' or <code>null</code>.
     * 
     * @return current transaction type element. This could be a <code>null</code>.
     */
    public SimpleEntity getTransactionType()
    {
        // The children are probed in a fixed order: new-transaction first, then
        // requires-existing-transaction, then requires-transaction. If several are present, only
        // the first found is returned.
        SimpleEntity txType = getNewTransaction();
        if (txType == null)
        {
            txType = getRequiresExistingTransaction();
        }
        if (txType == null)
        {
            txType = getRequiresTransaction();
        }
        return txType;
    }

    /**
     * Sets the transaction type. There can only be one transaction type. The
     * transaction type should be one of 'requires-transaction', 
     * 'requires-existing-transaction' or 'new-transaction'. Setting a 
     * <code>null</code> transaction type is a reset operation.
     * 
     * @param txType The new transaction type.
     */
    public void setTransactionType(SimpleEntity txType)
    {
        // Only the child chosen by getTransactionType counts as current, so a reset or replacement
        // removes that one child.
        SimpleEntity currentTxType = getTransactionType();
        
        if (txType == null) // attempt to reset
        {
            if (currentTxType != null)
            {
                Element txElement = currentTxType.getElement();
                // Detaches the current child from this element's DOM node; a null txType with no
                // current type changes nothing.
                this.getElement().removeChild(txElement);
            }
        }
        else // txType != null
        {
            if (currentTxType == null) // attempt to set a new transaction
            {
                this.setChildEntity(txType);            
            }
            else 
            {
                // Types are compared by local element name. For a current requires-transaction and
                // a new-transaction argument the names differ, so the old child is removed and the
                // new one attached. When the names match, the existing child stays and txType is
                // not attached, so its content is not applied.
                if (!txType.getElement().getLocalName().equals(
                    currentTxType.getElement().getLocalName())) // replace type
                {
                    Element txElement = currentTxType.getElement();
                    this.getElement().removeChild(txElement);                
                    // Removal comes before attaching so the element never holds two type children
                    // at once, which getTransactionType would resolve by its priority order rather
                    // than by the new value.
                    this.setChildEntity(txType); 
                }          
            }
        }
    }

    /** "requires-existing-transaction" */
    private static final String REQUIRES_EXISTING_TRANSACTION_ELEM = "requires-existing-transaction";
    /** "requires-transaction" */
    private static final String REQUIRES_TRANSACTION_ELEM = "requires-transaction";
    /** "new-transaction" */
    private static final String NEW_TRANSACTION_ELEM = "new-transaction";
}
