/*
 * Stand-in for CDT's ICOptionPage (CDT, the Eclipse host, is not rebuilt): only what the aspects call.
 */
package org.eclipse.cdt.ui.dialogs;

/**
 * A tab of a TabFolderOptionBlock.
 */
public interface ICOptionPage
{
	/**
	 * Returns the tab's title.
	 */
	String getTitle();
}
