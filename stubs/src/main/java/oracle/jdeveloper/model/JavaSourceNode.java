// Stands in for the host IDE's node of a Java source file.
package oracle.jdeveloper.model;

import oracle.ide.model.Node;

public class JavaSourceNode extends Node
{
}
