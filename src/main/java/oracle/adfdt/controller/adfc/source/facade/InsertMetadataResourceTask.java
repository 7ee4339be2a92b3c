/*
 * Adds a metadata-resource entry holding the given string to the unbounded task flow obtained from
 * a Document built on the model's context, as one named model task. Nothing is returned to the
 * caller.
 */
package oracle.adfdt.controller.adfc.source.facade;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

public class InsertMetadataResourceTask extends FixedNameTransactionTask
{
  public static void run(AbstractModel xmlModel,
                         String metadataResourceValue)
  {
    InsertMetadataResourceTask task =
      new InsertMetadataResourceTask(metadataResourceValue);
    task.run(xmlModel);
  }

  private InsertMetadataResourceTask(String metadataResourceValue)
  {
    // The resource value is the format argument, so the transaction's name can carry it.
    super(FastMessageFormat.formatMessage(TRANSACTION_NAME,
                                          metadataResourceValue));
    mMetadataResourceValue = metadataResourceValue;
  }

  @Override
  protected void performTask(AbstractModel     xmlModel)
    throws XmlCommitException
  {
    // The Document is built from the model's context rather than passed in, so callers supply only
    // the model and the value.
    Document taskFlowDoc = new Document(xmlModel.getContext());
    UnboundedTaskFlow utf = taskFlowDoc.createUnboundedTaskFlow();
    ValueEntity      metadataResource = utf.createMetadataResource();
    // The value is stored as given. Nothing here checks whether the same resource is already
    // listed.
    metadataResource.setValue(mMetadataResourceValue);
    utf.addMetadataResource(metadataResource);
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(104);

  private String mMetadataResourceValue;
}
