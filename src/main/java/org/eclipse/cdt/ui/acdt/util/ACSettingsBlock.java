package org.eclipse.cdt.ui.acdt.util;

import org.eclipse.cdt.ui.dialogs.ICOptionPage;

/**
 * The AspectC++ settings tab of the Standard Make project's property page.
 */
public class ACSettingsBlock implements ICOptionPage
{
	/**
	 * Returns the tab's title.
	 */
	public String getTitle()
	{
		return "AspectC++ make";
	}
}
