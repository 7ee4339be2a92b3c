// Stands in for the host IDE's named Java source element.
package oracle.javatools.parser.java.v2.model;

public interface SourceHasName
{
  String getName();
}
