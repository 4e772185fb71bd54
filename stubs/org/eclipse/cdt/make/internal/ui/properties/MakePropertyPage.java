/*
 * Stand-in for CDT's Standard Make property page (CDT, the Eclipse host, is not rebuilt): no widgets,
 * just its block of option tabs.
 */
package org.eclipse.cdt.make.internal.ui.properties;

import org.eclipse.cdt.ui.dialogs.TabFolderOptionBlock;

/**
 * The Standard Make project's property page.
 */
public class MakePropertyPage
{
	private final TabFolderOptionBlock fOptionBlock;

	/**
	 * Opens the page: its option block adds CDT's make tabs, "Discovery Options" last.
	 */
	public MakePropertyPage()
	{
		fOptionBlock = new TabFolderOptionBlock(this)
		{
			{
				addTab(() -> "Make Builder");
				addTab(() -> "Error Parsers");
				addTab(() -> "Binary Parser");
				addTab(() -> "Discovery Options");
			}
		};
	}

	/**
	 * Returns the page's block of option tabs.
	 */
	public TabFolderOptionBlock getOptionBlock()
	{
		return fOptionBlock;
	}
}
