// Stands in for the host IDE's data transfer operation factory.
package oracle.bali.xml.model.datatransfer.operation;

import java.util.List;

import oracle.bali.xml.model.XmlContext;
import oracle.javatools.datatransfer.ExtendedTransferable;

public interface OperationFactory
{
  List createRelevantOperations(XmlContext xmlContext, ExtendedTransferable transferable);
}
