// Stands in for the host IDE's faces-config model of an XML file in the IDE.
package oracle.jdeveloper.faces.model;

import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.share.TransactionToken;

public interface JDevFacesConfig extends FacesConfig
{
  TransactionToken getTransactionToken();

  void setTransactionToken(TransactionToken transactionToken);

  TransactionToken createTransactionToken();

  JDevXmlContext getJDevXmlContext();
}
