// Stands in for the host IDE's factory of data-transfer plugins.
package oracle.javatools.datatransfer;

public interface DataTransferPluginFactory
{
  AbstractTransformingDataTransferPlugin createPlugin();
}
