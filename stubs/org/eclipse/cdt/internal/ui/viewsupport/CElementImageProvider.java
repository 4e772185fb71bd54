/*
 * Stand-in for CDT's CElementImageProvider (CDT, the Eclipse host, is not rebuilt), written as the AspectJ
 * weaver leaves it: both lookups run through ImagesUIAspect's around-advice, and the inter-type getters exist.
 */
package org.eclipse.cdt.internal.ui.viewsupport;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.internal.ui.CPluginImages;
import org.eclipse.cdt.ui.acdt.aspects.ImagesUIAspect;
import org.eclipse.jface.resource.ImageDescriptor;

/**
 * Finds the icons of C elements.
 */
public class CElementImageProvider
{
	/**
	 * Returns the icon of an element type, or null.
	 */
	public static ImageDescriptor getImageDescriptor(int type)
	{
		return (ImageDescriptor)ImagesUIAspect.aspectOf().ajc$around$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$2$8975a6c1(type, new AroundClosure()
		{
			public Object run(Object[] args)
			{
				return getStockImageDescriptor(Conversions.intValue(args[0]));
			}
		});
	}

	/**
	 * Returns the base icon of an element, or null.
	 */
	public ImageDescriptor getBaseImageDescriptor(ICElement element, int renderFlags)
	{
		return (ImageDescriptor)ImagesUIAspect.aspectOf().ajc$around$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$3$1877964e(element, renderFlags, new AroundClosure()
		{
			public Object run(Object[] args)
			{
				return getStockImageDescriptor(((ICElement)args[0]).getElementType());
			}
		});
	}

	/**
	 * The original lookup: a translation unit (60) or a C project (11), else null.
	 */
	private static ImageDescriptor getStockImageDescriptor(int type)
	{
		switch (type)
		{
			case 60:
				return CPluginImages.DESC_OBJS_TUNIT;
			case 11:
				return CPluginImages.DESC_OBJS_CPROJECT;
		}
		return null;
	}

	/**
	 * The icons of AspectC++ elements, introduced by ImagesUIAspect.
	 */
	public static ImageDescriptor getAspectImageDescriptor()
	{
		return ImagesUIAspect.ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getAspectImageDescriptor();
	}

	public static ImageDescriptor getAdviceImageDescriptor()
	{
		return ImagesUIAspect.ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getAdviceImageDescriptor();
	}

	public static ImageDescriptor getPointcutImageDescriptor()
	{
		return ImagesUIAspect.ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getPointcutImageDescriptor();
	}

	public static ImageDescriptor getJoinpointImageDescriptor()
	{
		return ImagesUIAspect.ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getJoinpointImageDescriptor();
	}
}
