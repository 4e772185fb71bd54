/*
 * Checks that MakeOptionBlockAspect appends a single "AspectC++ make" tab after "Discovery
 * Options" when a block belongs to a MakePropertyPage of exactly that class, and not when the
 * parent is another object, a subclass, or the tab's title is null.
 */
package org.eclipse.cdt.ui.acdt.aspects;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.cdt.make.internal.ui.properties.MakePropertyPage;
import org.eclipse.cdt.ui.dialogs.ICOptionPage;
import org.eclipse.cdt.ui.dialogs.TabFolderOptionBlock;
import org.junit.Test;

/**
 * The AspectC++ make tab on the Standard Make property page.
 */
public class MakeOptionBlockAspectTest
{
	/**
	 * Returns the titles of the block's tabs.
	 */
	private static List<String> titles(TabFolderOptionBlock block)
	{
		List<String> titles = new ArrayList<String>();
		for (ICOptionPage page : block.getOptionPages())
			titles.add(page.getTitle());
		return titles;
	}

	@Test
	public void makePropertyPageGetsOneAspectCppTabAfterDiscoveryOptions()
	{
		List<String> titles = titles(new MakePropertyPage().getOptionBlock());
		assertEquals(Arrays.asList("Discovery Options", "AspectC++ make"), titles.subList(titles.size() - 2, titles.size()));
		// addTab runs the after-advice four times while this page is built, yet the extra tab must
		// appear only once.
		assertEquals(1, Collections.frequency(titles, "AspectC++ make"));
	}

	@Test
	public void otherParentsGetNoExtraTab()
	{
		TabFolderOptionBlock other = new TabFolderOptionBlock(new Object())
		{
			{
				addTab(() -> "Discovery Options");
			}
		};
		assertEquals(Arrays.asList("Discovery Options"), titles(other));
		// An anonymous subclass of MakePropertyPage gets no extra tab, so the parent must be of
		// the exact class.
		List<String> subclassTitles = titles(new MakePropertyPage() {}.getOptionBlock());
		assertEquals("Discovery Options", subclassTitles.get(subclassTitles.size() - 1));
	}

	@Test
	public void nullTitleGetsNoExtraTab()
	{
		TabFolderOptionBlock block = new TabFolderOptionBlock(new MakePropertyPage())
		{
			{
				// The parent is a MakePropertyPage, but a null title must not trigger the extra
				// tab, so the block keeps only this one.
				addTab(() -> null);
			}
		};
		assertEquals(1, block.getOptionPages().size());
	}
}
