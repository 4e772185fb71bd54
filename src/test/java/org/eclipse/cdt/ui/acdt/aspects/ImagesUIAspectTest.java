/*
 * Checks ImagesUIAspect's effects through the host classes it wraps: the slice overlay composited
 * by CElementImageDescriptor, the static lookup by element type, and the per-element base lookup,
 * which picks aspect-header and AspectC++-project icons. Every expectation is an identity check
 * against a CPluginImages field.
 */
package org.eclipse.cdt.ui.acdt.aspects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.aspectc.acdt.core.ACUtilities;
import org.eclipse.cdt.internal.core.model.CProject;
import org.eclipse.cdt.internal.core.model.TranslationUnit;
import org.eclipse.cdt.internal.ui.CPluginImages;
import org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider;
import org.eclipse.cdt.ui.CElementImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.junit.Test;

/**
 * The slice overlay and the icons of AspectC++ elements, aspect headers and projects.
 */
public class ImagesUIAspectTest
{
	@Test
	public void sliceOverlayIsDrawnBottomLeftOnlyWithSliceFlag()
	{
		for (int flags : new int[] {0x200, 0})
		{
			ImageData data = new CElementImageDescriptor(CPluginImages.DESC_OBJS_TUNIT, flags, new Point(16, 16)).getImageData();
			// Every pixel is checked both ways: with 0x200 exactly the 7x7 block at x 0..6, y
			// 9..15 (16 - 7 = 9) must be opaque, and with 0 no pixel may be, since the base image
			// is transparent.
			for (int y = 0; y < 16; y++)
				for (int x = 0; x < 16; x++)
					assertEquals("flags " + flags + " at " + x + "," + y, flags != 0 && x <= 6 && y >= 9, data.getAlpha(x, y) == 255);
		}
	}

	@Test
	public void imageDescriptorGivesAspectCppIconsWhereStockGivesNone()
	{
		assertSame(CPluginImages.DESC_OBJS_ASPECT, CElementImageProvider.getImageDescriptor(94));
		assertSame(CPluginImages.DESC_OBJS_ADVICE, CElementImageProvider.getImageDescriptor(95));
		assertSame(CPluginImages.DESC_OBJS_POINTCUT, CElementImageProvider.getImageDescriptor(96));
		assertSame(CPluginImages.DESC_OBJS_JOINPOINT, CElementImageProvider.getImageDescriptor(97));
		assertSame(CPluginImages.DESC_OBJS_TUNIT, CElementImageProvider.getImageDescriptor(60));
		// 42 is neither a stock type nor an AspectC++ type, so the stock lookup's null passes
		// through unchanged.
		assertNull(CElementImageProvider.getImageDescriptor(42));
	}

	@Test
	public void baseImageDescriptorGivesAspectHeaderAndProjectIcons()
	{
		CElementImageProvider provider = new CElementImageProvider();
		assertSame(CPluginImages.DESC_OBJS_TUNIT_ASPECT, provider.getBaseImageDescriptor(new TranslationUnit("trace.ah"), 0));
		assertSame(CPluginImages.DESC_OBJS_TUNIT, provider.getBaseImageDescriptor(new TranslationUnit("main.cc"), 0));
		// ICElement has one method, so a lambda serves as an element of type 95; an element that
		// is neither a unit nor a project falls back to the lookup by type.
		assertSame(CPluginImages.DESC_OBJS_ADVICE, provider.getBaseImageDescriptor(() -> 95, 0));
		assertSame(CPluginImages.DESC_OBJS_ACPROJECT, provider.getBaseImageDescriptor(new CProject(ACUtilities.ACPP_NATURE_ID), 0));
		// Only the AspectC++ nature id switches the icon; any other nature keeps the stock C
		// project icon.
		assertSame(CPluginImages.DESC_OBJS_CPROJECT, provider.getBaseImageDescriptor(new CProject("org.eclipse.cdt.core.cnature"), 0));
		assertSame(CPluginImages.DESC_OBJS_TUNIT, provider.getBaseImageDescriptor(() -> 60, 0));
	}
}
