/*
 * Models a view activity whose page path and page-fragment flag are stored as string properties,
 * plus a realized flag held in a field. The realized flag decides which default action the node
 * offers and whether its thumbnail can be peeked or expanded, and clearing it also collapses an
 * expanded thumbnail. Thumbnails render the page that the page property resolves to through the
 * XML context, and the label icon depends on the fragment flag.
 */
package oracle.adfdt.controller.adfc.diagram.model;

import java.net.URL;

import javax.swing.Icon;
import javax.swing.JComponent;

import oracle.adfdt.controller.adfc.source.controller.AdfcSourceActions;
import oracle.adfdt.controller.adfc.source.customization.AdfPageFlowGesturesHook;
import oracle.adfdt.controller.adfc.source.view.Page;
import oracle.adfdt.controller.common.diagram.model.DiagramNode;
import oracle.adfdt.controller.common.diagram.model.DiagramUtils;
import oracle.adfdt.controller.common.diagram.thumbnail.PageThumbnailPanel;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.ide.Context;
import oracle.ide.controller.IdeAction;
import oracle.javatools.icons.OracleIcons;

public class ViewNode extends SingleActivityNode
{

  ////////////////////////////////////////////////////////////////////////////
  // Constructor

  ViewNode()
  {
    super(TAG);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Properties

  /*
   * @see DiagramNode#getPropertyNames()
   */
  @Override
  public String[] getPropertyNames()
  {
    String[] fields = super.getPropertyNames();
    // Adds the page-fragment and page names to the inherited property names.
    return DiagramUtils.concatenatePropertyNames(fields, ADDITIONAL_PROPERTY_NAMES);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Clone Supporting Methods

  /*
   * @see DiagramNode#createFromPrototype()
   */
  @Override
  public DiagramNode createFromPrototype()
  {
    return new ViewNode();
  }


  ////////////////////////////////////////////////////////////////////////////
  // Other Supporting Methods

  public IdeAction getDefaultAction()
  {
    // Stays null when the view is unrealized and new pages are not allowed; the gestures hook has
    // then explained the refusal.
    IdeAction selectedAction = null;

    if (this.isRealized())
    {
      selectedAction = AdfcSourceActions.ACTION_GO_TO_PAGE_OR_PAGE_FRAGMENT;
    }
    else
    {
      if (AdfPageFlowGesturesHook.getAdfPageFlowGestures().allowNewPage())
      {
        selectedAction = AdfcSourceActions.ACTION_CREATE_REFERENT_PAGE_OR_PAGE_FRAGMENT;
      }
      else
      {
        AdfPageFlowGesturesHook.getAdfPageFlowGestures().explainNewPageNotAllowed();
      }
    }

    return selectedAction;
  }

  public boolean isPageFragment()
  {
    // Parsed from text, so an unset property reads as false.
    return Boolean.parseBoolean((String) getProperty(PAGE_FRAGMENT_PROPERTY));
  }

  public void setPageFragment(boolean isPageFragment)
  {
    setPropertyInternal(PAGE_FRAGMENT_PROPERTY, Boolean.toString(isPageFragment));
  }

  public boolean isRealized()
  {
    return mRealized;
  }

  public void setRealized(boolean isRealized)
  {
    mRealized = isRealized;

    // Unrealizing collapses any expanded thumbnail, because isThumbnailExpandable becomes false at
    // the same moment and an expanded state would otherwise be left behind.
    if (!isRealized)
    {
      // Thumbnail should only be expanded for realized nodes
      if (this.isThumbnailExpanded())
      {
        this.setThumbnailExpanded(false);
      }
    }
  }

  public String getPage()
  {
    return (String) getProperty(PAGE_PROPERTY);
  }

  public void setPage(String page)
  {
    setPropertyInternal(PAGE_PROPERTY, page);
  }


  ////////////////////////////////////////////////////////////////////////////
  // Thumbnail Supporting Methods

  public boolean isThumbnailPeekable()
  {
    return isRealized();
  }

  public boolean isThumbnailExpandable()
  {
    return isRealized();
  }

  public JComponent getThumbnail(Context context)
  {
    JDevXmlContext xmlContext = JDevXmlContext.getXmlContext(context);
    // The page property is resolved to a URL against the XML context that is derived from the IDE
    // context, and the panel is then built from that URL.
    URL url = Page.getURL(xmlContext, this.getPage());
    return new PageThumbnailPanel(context, url);
  }

  public Icon getThumbnailLabelIcon()
  {
    Icon labelIcon;

    // Fragments get the JSF fragment icon; everything else, including a view whose flag was never
    // set, gets the JSP icon.
    if (this.isPageFragment())
    {
      labelIcon = OracleIcons.getIcon("jsffragment.png");
    }
    else
    {
      labelIcon = OracleIcons.getIcon("jsp.png");
    }

    return labelIcon;
  }

  public String getThumbnailLabelText()
  {
    return this.getPage();
  }


  ////////////////////////////////////////////////////////////////////////////
  // Fields

  /** Node type for View node. */
  public static final String TAG = "View";
  public static final String REALIZED_PSEUDO_CLASS = "realized";

  public static final String PAGE_FRAGMENT_PROPERTY = "pageFragment";
  public static final String PAGE_PROPERTY = "page";

  private static final String[] ADDITIONAL_PROPERTY_NAMES =
  {
    PAGE_FRAGMENT_PROPERTY,
    PAGE_PROPERTY
  };

  /**
   * Starts false, so a new view has no peekable or expandable thumbnail until setRealized(true) is
   * called.
   */
  private boolean mRealized = false;
}
