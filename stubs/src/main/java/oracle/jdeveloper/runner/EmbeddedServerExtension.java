// Stands in for the host IDE's extension of the embedded server run, registered per node class.
package oracle.jdeveloper.runner;

public interface EmbeddedServerExtension
{
  EmbeddedServerCallback createEmbeddedServerCallback(EmbeddedServerAdmin embeddedServerAdmin);
}
