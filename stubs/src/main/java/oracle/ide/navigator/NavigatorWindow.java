// Stands in for the host IDE's navigator window.
package oracle.ide.navigator;

import oracle.ide.view.View;

public class NavigatorWindow extends View
{
}
