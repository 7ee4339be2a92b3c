// Stands in for the host IDE's audit adapter over an XML file: its model and the text offsets of its elements.
package oracle.jdevimpl.audit.xml;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import oracle.bali.xml.model.XmlModel;
import oracle.ide.model.Node;
import oracle.jdeveloper.audit.model.Location;
import oracle.jdeveloper.audit.model.ModelAdapter;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;

public class XmlModelAdapter extends ModelAdapter
{
  public XmlModelAdapter(Node node, XmlModel xmlModel, String text)
  {
    super(node, node == null ? null : node.getURL(), text);
    mXmlModel = xmlModel;
  }

  public XmlModel getXmlModel()
  {
    return mXmlModel;
  }

  /** An element's location is its start tag (offset of its '<'); an attribute's is its element's. */
  @Override
  public Location getLocation(Object construct)
  {
    if (construct instanceof Attr)
    {
      construct = ((Attr) construct).getOwnerElement();
    }
    if (construct instanceof Element)
    {
      Integer index = elementIndexes().get(construct);
      List<int[]> tags = startTags();
      if (index != null && index < tags.size())
      {
        int[] tag = tags.get(index);
        return getLocation(tag[0], tag[1] - tag[0]);
      }
    }
    return getLocation(0, 0);
  }

  private Map<Object, Integer> elementIndexes()
  {
    Map<Object, Integer> indexes = new IdentityHashMap<Object, Integer>();
    if (mXmlModel != null && mXmlModel.getDocument() != null)
    {
      number(mXmlModel.getDocument().getDocumentElement(), indexes);
    }
    return indexes;
  }

  private static void number(Element element, Map<Object, Integer> indexes)
  {
    if (element == null)
    {
      return;
    }
    indexes.put(element, indexes.size());
    for (org.w3c.dom.Node child = element.getFirstChild(); child != null; child = child.getNextSibling())
    {
      if (child instanceof Element)
      {
        number((Element) child, indexes);
      }
    }
  }

  /** The [start, end) offsets of each start tag of the text, in document order. */
  private List<int[]> startTags()
  {
    if (mStartTags == null)
    {
      mStartTags = new ArrayList<int[]>();
      String text = getText();
      int i = text.indexOf('<');
      while (i >= 0 && i < text.length() - 1)
      {
        int end;
        if (text.startsWith("<!--", i))
        {
          end = endOf(text, "-->", i);
        }
        else if (text.startsWith("<![CDATA[", i))
        {
          end = endOf(text, "]]>", i);
        }
        else if (text.startsWith("<?", i))
        {
          end = endOf(text, "?>", i);
        }
        else
        {
          end = i + 1;
          char quote = 0;
          while (end < text.length() && (quote != 0 || text.charAt(end) != '>'))
          {
            char c = text.charAt(end);
            quote = quote == 0 ? (c == '"' || c == '\'' ? c : 0) : (c == quote ? 0 : quote);
            end++;
          }
          end = Math.min(end + 1, text.length());
          char first = text.charAt(i + 1);
          if (first != '/' && first != '!')
          {
            mStartTags.add(new int[] { i, end });
          }
        }
        i = text.indexOf('<', end);
      }
    }
    return mStartTags;
  }

  private static int endOf(String text, String terminator, int from)
  {
    int end = text.indexOf(terminator, from);
    return end < 0 ? text.length() : end + terminator.length();
  }

  private final XmlModel mXmlModel;
  private List<int[]> mStartTags;
}
