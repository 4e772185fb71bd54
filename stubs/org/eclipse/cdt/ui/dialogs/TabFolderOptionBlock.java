/*
 * Stand-in for CDT's TabFolderOptionBlock (CDT, the Eclipse host, is not rebuilt), written as the AspectJ
 * weaver leaves it: addTab calls MakeOptionBlockAspect's after-advice, and the privileged accessors exist.
 */
package org.eclipse.cdt.ui.dialogs;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.ui.acdt.aspects.MakeOptionBlockAspect;

/**
 * The block of option tabs of a property page.
 */
public class TabFolderOptionBlock
{
	private final Object fParent;

	private final List<ICOptionPage> fOptionPages = new ArrayList<ICOptionPage>();

	/**
	 * Creates the block of the given page.
	 */
	public TabFolderOptionBlock(Object parent)
	{
		fParent = parent;
	}

	/**
	 * Returns the tabs in the order they were added.
	 */
	public List<ICOptionPage> getOptionPages()
	{
		return fOptionPages;
	}

	/**
	 * Adds a tab; the woven after-advice runs also when the body throws.
	 */
	protected void addTab(ICOptionPage tab)
	{
		try
		{
			fOptionPages.add(tab);
		}
		finally
		{
			MakeOptionBlockAspect.aspectOf().ajc$after$org_eclipse_cdt_ui_acdt_aspects_MakeOptionBlockAspect$1$537320ff(this, tab);
		}
	}

	/**
	 * Privileged accessors for MakeOptionBlockAspect.
	 */
	public static Object ajc$privFieldGet$org_eclipse_cdt_ui_acdt_aspects_MakeOptionBlockAspect$org_eclipse_cdt_ui_dialogs_TabFolderOptionBlock$fParent(TabFolderOptionBlock block)
	{
		return block.fParent;
	}

	public void ajc$privMethod$org_eclipse_cdt_ui_acdt_aspects_MakeOptionBlockAspect$org_eclipse_cdt_ui_dialogs_TabFolderOptionBlock$addTab(ICOptionPage tab)
	{
		addTab(tab);
	}
}
