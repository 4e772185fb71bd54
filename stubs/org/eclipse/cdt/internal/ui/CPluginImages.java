/*
 * Stand-in for CDT's CPluginImages (CDT, the Eclipse host, is not rebuilt): the icons the aspects use, as
 * blank placeholders made in code, since the art is not here and image files do not load without a display.
 */
package org.eclipse.cdt.internal.ui;

import java.util.Arrays;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;

/**
 * The plug-in's image descriptors.
 */
public class CPluginImages
{
	public static final ImageDescriptor DESC_OBJS_TUNIT = createBlank(16, 0);
	public static final ImageDescriptor DESC_OBJS_CPROJECT = createBlank(16, 0);
	public static final ImageDescriptor DESC_OBJS_TUNIT_ASPECT = createBlank(16, 0);
	public static final ImageDescriptor DESC_OBJS_ASPECT = createBlank(16, 0);
	public static final ImageDescriptor DESC_OBJS_ADVICE = createBlank(16, 0);
	public static final ImageDescriptor DESC_OBJS_POINTCUT = createBlank(16, 0);
	public static final ImageDescriptor DESC_OBJS_JOINPOINT = createBlank(16, 0);
	public static final ImageDescriptor DESC_OBJS_ACPROJECT = createBlank(16, 0);
	public static final ImageDescriptor DESC_OVR_SLICE = createBlank(7, 255);

	/**
	 * Creates a square placeholder image of the given size, all of the given alpha.
	 */
	private static ImageDescriptor createBlank(int size, int alpha)
	{
		ImageData data = new ImageData(size, size, 24, new PaletteData(0xFF0000, 0xFF00, 0xFF));
		data.alphaData = new byte[size * size];
		Arrays.fill(data.alphaData, (byte)alpha);
		return ImageDescriptor.createFromImageData(data);
	}
}
