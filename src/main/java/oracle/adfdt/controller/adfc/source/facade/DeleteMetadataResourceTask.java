/*
 * Deletes a metadata resource from the document's unbounded task flow as one named model
 * transaction, picking the resource by its string value. The static run builds the task from the
 * value and runs it on the model. performTask wraps the model's context in a Document, finds the
 * unbounded task flow and removes the first resource whose value matches.
 */
package oracle.adfdt.controller.adfc.source.facade;

import java.util.List;

import oracle.adfdt.controller.adfc.source.model.Document;
import oracle.adfdt.controller.adfc.source.model.ValueEntity;
import oracle.adfdt.controller.adfc.source.resources.AdfcSourceArb;
import oracle.adfdt.controller.adfc.source.taskflow.UnboundedTaskFlow;
import oracle.bali.xml.model.AbstractModel;
import oracle.bali.xml.model.XmlCommitException;
import oracle.bali.xml.model.task.FixedNameTransactionTask;
import oracle.bali.xml.share.FastMessageFormat;

/** 
 * A transaction task to delete a metadata resource from an unbounded
 * task flow.
 */
public class DeleteMetadataResourceTask
  extends FixedNameTransactionTask
{
  public static void run(
    AbstractModel  xmlModel,
    String         metadataResourceValue
    )
  {
    DeleteMetadataResourceTask task =
      new DeleteMetadataResourceTask(
        metadataResourceValue);

    task.run(xmlModel);
  }

  private DeleteMetadataResourceTask(
    String  metadataResourceValue
    )
  {
    // The value is formatted into the transaction name, so each deletion carries a name that
    // includes the resource it removes.
    super(FastMessageFormat.formatMessage(
            TRANSACTION_NAME, metadataResourceValue));

    mMetadataResourceValue = metadataResourceValue;
  }

  @Override protected void performTask(
    AbstractModel  xmlModel
    ) throws XmlCommitException
  {
    Document document = new Document(xmlModel.getContext());

    UnboundedTaskFlow unboundedTaskFlow = document.getUnboundedTaskFlow();

    // A document without an unbounded task flow is left unchanged, and no error is raised.
    if (unboundedTaskFlow != null) {
      List<ValueEntity> metadataResources = unboundedTaskFlow.getMetadataResources();

      for (ValueEntity metadataResource : metadataResources) {
        String metadataResourceValue = metadataResource.getValue();

        if (metadataResourceValue.equals(mMetadataResourceValue)) {
          unboundedTaskFlow.removeMetadataResource(metadataResource);

          // Only the first match is removed, so when two resources share a value the later ones
          // stay, and the list is not iterated further after it has been changed.
          break;
        }
      }
    }
  }

  private static final String TRANSACTION_NAME =
    AdfcSourceArb.getString(94);

  private String  mMetadataResourceValue;
}
