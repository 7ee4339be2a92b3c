// Stands in for the host IDE's list of bound XML elements.
package oracle.javatools.xml.bind;

import java.util.ArrayList;

public class ElementList<E> extends ArrayList<E>
{
}
