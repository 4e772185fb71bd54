/*
 * Stand-in for CDT's CElementImageDescriptor (CDT, the Eclipse host, is not rebuilt), written as the AspectJ
 * weaver leaves it: drawBottomLeft calls ImagesUIAspect's after-advice, and the privileged accessors exist.
 */
package org.eclipse.cdt.ui;

import org.eclipse.cdt.ui.acdt.aspects.ImagesUIAspect;
import org.eclipse.jface.resource.CompositeImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * A C element's icon: a base image with overlays chosen by flags.
 */
public class CElementImageDescriptor extends CompositeImageDescriptor
{
	private final ImageDescriptor fBaseImage;
	private final int fFlags;
	private final Point fSize;

	/**
	 * Creates the icon of the given base image, flags and size.
	 */
	public CElementImageDescriptor(ImageDescriptor baseImage, int flags, Point size)
	{
		fBaseImage = baseImage;
		fFlags = flags;
		fSize = size;
	}

	/**
	 * Returns the icon's size.
	 */
	@Override
	protected Point getSize()
	{
		return fSize;
	}

	/**
	 * Draws the base image, then the bottom-left overlays.
	 */
	@Override
	protected void drawCompositeImage(int width, int height)
	{
		drawImage(fBaseImage.getImageData(), 0, 0);
		drawBottomLeft();
	}

	/**
	 * Draws the bottom-left overlays; this stand-in has no stock ones, so only the woven after-advice draws.
	 */
	private void drawBottomLeft()
	{
		ImagesUIAspect.aspectOf().ajc$after$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$1$27d65b3c(this);
	}

	/**
	 * Draws an overlay at the given position.
	 */
	private void drawImage_AC(ImageData data, int x, int y)
	{
		drawImage(data, x, y);
	}

	/**
	 * Privileged accessors for ImagesUIAspect.
	 */
	public static int ajc$privFieldGet$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_ui_CElementImageDescriptor$fFlags(CElementImageDescriptor descriptor)
	{
		return descriptor.fFlags;
	}

	public Point ajc$privMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_ui_CElementImageDescriptor$getSize()
	{
		return getSize();
	}

	public void ajc$privMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_ui_CElementImageDescriptor$drawImage_AC(ImageData data, int x, int y)
	{
		drawImage_AC(data, x, y);
	}
}
