/*
 * Gives AspectC++ elements their own icons in the CDT C/C++ views. It is an AspectJ singleton
 * aspect whose advice runs around or after CDT image methods. The two around advices first run
 * CDT's own lookup through a proceed helper. They then substitute an AspectC++ descriptor when
 * that lookup gave null, or the plain translation-unit image, for a recognized element type. The
 * after advice paints an extra slice overlay onto CElementImageDescriptor. Static getters added to
 * CElementImageProvider by inter-type declaration supply the descriptors, and every advice logs
 * exceptions through one shared static logger instead of propagating them.
 */
package org.eclipse.cdt.ui.acdt.aspects;

import java.lang.reflect.Modifier;
import java.util.logging.Logger;

import org.aspectc.acdt.core.ACUtilities;
import org.aspectj.internal.lang.annotation.ajcITD;
import org.aspectj.internal.lang.annotation.ajcPrivileged;
import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.eclipse.cdt.core.model.ICElement;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.parser.ast.IASTAdvice;
import org.eclipse.cdt.core.parser.ast.IASTPointcut;
import org.eclipse.cdt.internal.core.model.TranslationUnit;
import org.eclipse.cdt.internal.ui.CPluginImages;
import org.eclipse.cdt.internal.ui.compare.SourceElementRequestorAdapter;
import org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider;
import org.eclipse.cdt.ui.CElementImageDescriptor;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;

/**
 * AspectJ binds a single instance of this aspect, created in the static initializer and held in
 * ajc$perSingletonInstance; all shared state is static.
 */
@Aspect
@ajcPrivileged
public class ImagesUIAspect
{
	// --- Pointcut & Advice: Draw extra Slice overlay ---

	/**
	 * Interface to AC++ SourceElementRequestor
	 */
	@ajcITD(targetType="org.eclipse.cdt.internal.ui.compare.SourceElementRequestorAdapter", name="acceptAdvice", modifiers=Modifier.PUBLIC)
	public static void ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_compare_SourceElementRequestorAdapter$acceptAdvice(SourceElementRequestorAdapter adapter, IASTAdvice advice)
	{
		//nop
	}

	/**
	 * Forwards to the public acceptAdvice that the declaration above adds to
	 * SourceElementRequestorAdapter, whose body does nothing, so advice nodes reported to the
	 * adapter are accepted and ignored.
	 */
	@ajcITD(targetType="org.eclipse.cdt.internal.ui.compare.SourceElementRequestorAdapter", name="acceptAdvice", modifiers=Modifier.PUBLIC)
	public static void ajc$interMethodDispatch1$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_compare_SourceElementRequestorAdapter$acceptAdvice(SourceElementRequestorAdapter adapter, IASTAdvice advice)
	{
	  adapter.acceptAdvice(advice);
	}

	/**
	 * Adds a public acceptPointcut to SourceElementRequestorAdapter with an empty body, so
	 * pointcut nodes reported to the adapter are ignored.
	 */
	@ajcITD(targetType="org.eclipse.cdt.internal.ui.compare.SourceElementRequestorAdapter", name="acceptPointcut", modifiers=Modifier.PUBLIC)
	public static void ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_compare_SourceElementRequestorAdapter$acceptPointcut(SourceElementRequestorAdapter adapter, IASTPointcut pointcut)
	{
		//nop
	}

	@ajcITD(targetType="org.eclipse.cdt.internal.ui.compare.SourceElementRequestorAdapter", name="acceptPointcut", modifiers=Modifier.PUBLIC)
	public static void ajc$interMethodDispatch1$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_compare_SourceElementRequestorAdapter$acceptPointcut(SourceElementRequestorAdapter adapter, IASTPointcut pointcut)
	{
	  adapter.acceptPointcut(pointcut);
	}


	/**
	 * Draw extra Slice overlay when the slice flag (0x200) is set
	 */
	@After(value="(execution(void CElementImageDescriptor.drawBottomLeft()) && target(fImageDesc))", argNames="fImageDesc")
	public void ajc$after$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$1$27d65b3c(CElementImageDescriptor fImageDesc)
	{
		// This runs after drawBottomLeft has drawn CDT's own overlays, so a failure here is only
		// logged and leaves those overlays in place.
		try
		{
			// getSize is private in CElementImageDescriptor and is reached through the privileged
			// accessor; only pos.y is used, to anchor the overlay to the bottom edge.
			Point pos = fImageDesc.ajc$privMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_ui_CElementImageDescriptor$getSize();
			int xPos = 0;
			ImageData data= null;	

			// Tests the slice bit in the private fFlags field; for example flags 0x201 & 0x200 =
			// 0x200 draws the overlay, while 0x001 & 0x200 = 0 skips it.
			if ((CElementImageDescriptor.ajc$privFieldGet$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_ui_CElementImageDescriptor$fFlags(fImageDesc) & 0x200) != 0)
			{
				data = CPluginImages.DESC_OVR_SLICE.getImageData();
				// Drawing at y = height minus overlay height puts the overlay's bottom edge on the
				// icon's bottom edge, e.g. a 16-pixel-high icon and a 7-pixel-high overlay draw at
				// x=0, y=9.
				fImageDesc.ajc$privMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_ui_CElementImageDescriptor$drawImage_AC(data, xPos, pos.y - data.height);
				xPos += data.width;
			}
		}
		catch(Exception e) 
		{
			_logger.severe("ImagesUIAspect: Cannot draw Slice-Icon to decorate 'BottomLeft'! got exception: " + e);
		}
	}


	// --- Advice: Modify IELement-Icon to represent AC++ objects on Projekt tree ---

	/**
	 * Provide Icons for AspectC++ types (ASPECT, ADVICE, POINTCUT, JOINPOINT).
	 */
	@Around(value="(execution(ImageDescriptor CElementImageProvider.getImageDescriptor(int)) && args(type))", argNames="type,ajc_aroundClosure")
	public Object ajc$around$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$2$8975a6c1(int type, AroundClosure ajc_aroundClosure)
	{
		// CDT's lookup always runs first, and its non-null result is returned unchanged, so
		// AspectC++ icons only fill in for codes CDT has no image for.
		Object rval = proceed(type, ajc_aroundClosure);

		try
		{
			if(rval == null)
			{
				// Codes other than the four below fall out of the switch and return rval, which is
				// null here.
				switch(type)
				{
					case 94: // aspect
						_logger.info("ImagesUIAspect: get ImageDescriptor for ASPECT");
						// Only aspect lookups are also logged, at INFO level.
						return CElementImageProvider.getAspectImageDescriptor();
					case 95: // advice
						return CElementImageProvider.getAdviceImageDescriptor();
					case 96: // pointcut
						return CElementImageProvider.getPointcutImageDescriptor();
					case 97: // joinpoint
						return CElementImageProvider.getJoinpointImageDescriptor();
				}
			}
		}
		catch(Exception e) 
		{
			// After an exception the method still returns rval, i.e. CDT's own (null) result.
			_logger.severe("ImagesUIAspect: Cannot get ImageDescriptor for an AC++ element! got exception: " + e);
		}
	
		return rval;
	}

	/**
	 * AroundClosure.run takes the advised method's arguments as an Object array, so the int is
	 * boxed back and must stay in parameter order.
	 */
	static Object proceed(int type, AroundClosure closure)
	{
		try
		{
			return closure.run(new Object[]{Conversions.intObject(type)});
		}
		catch(Throwable t)
		{
			// rethrow always throws, so this throw never executes; it only ends the catch block
			// for Java's flow rules, and the original throwable escapes unwrapped.
			throw ImagesUIAspect.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * Provide Icons for AspectC++ types (ASPECT, ADVICE, POINTCUT, JOINPOINT),
	 * aspect header units and AspectC++ projects.
	 */
	@Around(value="(execution(ImageDescriptor CElementImageProvider.getBaseImageDescriptor(ICElement, int)) && args(celement, renderFlags))", argNames="celement,renderFlags,ajc_aroundClosure")
	public Object ajc$around$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$3$1877964e(ICElement celement, int renderFlags, AroundClosure ajc_aroundClosure)
	{
		// The closure returns Object, so the result is cast back to the advised method's return
		// type.
		ImageDescriptor rval = (ImageDescriptor)proceed(celement, renderFlags, ajc_aroundClosure);

		try
		{
			// A null celement throws NullPointerException here; the catch logs it and rval is
			// returned.
			int type = celement.getElementType();
			// Also replacing the generic translation-unit image is what lets aspect header units
			// get their own icon even though CDT found one.
			if(rval == null || rval.equals(CPluginImages.DESC_OBJS_TUNIT))
			{
				switch(type)
				{
				case 60: // translation unit
					// The cast relies on code 60 meaning a translation unit; any other class would
					// throw ClassCastException, which is logged, and rval returned.
					TranslationUnit tu = (TranslationUnit)celement;
					if (tu.isAspectHeaderUnit())
						return CPluginImages.DESC_OBJS_TUNIT_ASPECT;
					// A translation unit that is not an aspect header unit leaves the switch and
					// continues to the project check.
					break;
				case 94: // aspect
					_logger.info("ImagesUIAspect: get BaseImageDescriptor for ASPECT");
					return CElementImageProvider.getAspectImageDescriptor();
				case 95: // advice
					return CElementImageProvider.getAdviceImageDescriptor();
				case 96: // pointcut
					return CElementImageProvider.getPointcutImageDescriptor();
				case 97: // joinpoint
					return CElementImageProvider.getJoinpointImageDescriptor();
				}
			}
		
			// This check runs whatever rval is, so a C project with the AspectC++ nature gets the
			// AC++ project icon even when CDT supplied one.
			if(type == 11) // C project
			{
				ICProject cproject = (ICProject)celement;
				// The nature is checked on the workspace project underlying the CDT project
				// element.
				if (ACUtilities.hasACppNature(cproject.getProject()))
					  return CPluginImages.DESC_OBJS_ACPROJECT;
			}
		}
		catch(Exception e) 
		{
			_logger.severe("ImagesUIAspect: Cannot get BaseImageDescriptor for an AC++ element! got exception: " + e);
		}
	
		return rval;
	}

	static Object proceed(ICElement celement, int renderFlags, AroundClosure closure)
	{
		try
		{
			// celement then renderFlags matches the parameter order of
			// getBaseImageDescriptor(ICElement, int).
			return closure.run(new Object[]{celement, Conversions.intObject(renderFlags)});
		}
		catch(Throwable t)
		{
			throw ImagesUIAspect.<RuntimeException>rethrow(t);
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so it never fails; checked exceptions thus leave
		// callers that do not declare them.
		throw (T) thrown;
	}

	/**
	 * add new methods to map C objects to AC++ IconImageDescriptor.
	 */
	/**
	 * Returns the ImageDescriptor for aspects.
	 */
	@ajcITD(targetType="org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider",name="getAspectImageDescriptor", modifiers=Modifier.STATIC|Modifier.PUBLIC)
	public static ImageDescriptor ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getAspectImageDescriptor()
	{
		// Added to CElementImageProvider as a public static method; both around advices call it
		// through CElementImageProvider.getAspectImageDescriptor().
		return CPluginImages.DESC_OBJS_ASPECT;
	}

	/**
	 * Dispatch helper that forwards to the static method added above; the three getters below
	 * follow the same pattern.
	 */
	@ajcITD(targetType="org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider",name="getAspectImageDescriptor", modifiers=Modifier.STATIC|Modifier.PUBLIC)
	public static ImageDescriptor ajc$interMethodDispatch1$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getAspectImageDescriptor()
	{
		return CElementImageProvider.getAspectImageDescriptor();
	}

	/**
	 * Returns the ImageDescriptor for pointcuts.
	 */
	@ajcITD(targetType="org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider",name="getPointcutImageDescriptor", modifiers=Modifier.STATIC|Modifier.PUBLIC)
	public static ImageDescriptor ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getPointcutImageDescriptor()
	{
		return CPluginImages.DESC_OBJS_POINTCUT;
	}

	@ajcITD(targetType="org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider",name="getPointcutImageDescriptor", modifiers=Modifier.STATIC|Modifier.PUBLIC)
	public static ImageDescriptor ajc$interMethodDispatch1$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getPointcutImageDescriptor()
	{
		return CElementImageProvider.getPointcutImageDescriptor();
	}

	/**
	 * Returns the ImageDescriptor for advices.
	 */
	@ajcITD(targetType="org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider",name="getAdviceImageDescriptor", modifiers=Modifier.STATIC|Modifier.PUBLIC)
	public static ImageDescriptor ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getAdviceImageDescriptor()
	{
		return CPluginImages.DESC_OBJS_ADVICE;
	}

	@ajcITD(targetType="org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider",name="getAdviceImageDescriptor", modifiers=Modifier.STATIC|Modifier.PUBLIC)
	public static ImageDescriptor ajc$interMethodDispatch1$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getAdviceImageDescriptor()
	{
		return CElementImageProvider.getAdviceImageDescriptor();
	}

	/**
	 * Returns the ImageDescriptor for joinpoints.
	 */
	@ajcITD(targetType="org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider",name="getJoinpointImageDescriptor", modifiers=Modifier.STATIC|Modifier.PUBLIC)
	public static ImageDescriptor ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getJoinpointImageDescriptor()
	{
		return CPluginImages.DESC_OBJS_JOINPOINT;
	}

	@ajcITD(targetType="org.eclipse.cdt.internal.ui.viewsupport.CElementImageProvider",name="getJoinpointImageDescriptor", modifiers=Modifier.STATIC|Modifier.PUBLIC)
	public static ImageDescriptor ajc$interMethodDispatch1$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_viewsupport_CElementImageProvider$getJoinpointImageDescriptor()
	{
		return CElementImageProvider.getJoinpointImageDescriptor();
	}

	/**
	 * Shared by all advice in this aspect; it stays null until the static initializer assigns it.
	 */
	private static Logger _logger = null;

	/**
	 * Accessors for the logger used by inlined advice.
	 */
	public static Logger ajc$inlineAccessFieldGet$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$_logger()
	{
		// Lets inlined advice read the logger; the setter below replaces it for every later
		// message.
		return _logger;
	}

	public static void ajc$inlineAccessFieldSet$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$_logger(Logger logger)
	{
		_logger = logger;
	}

    /**
     * When the static initializer failed, callers get NoAspectBoundException carrying that failure
     * as its cause.
     */
    public static ImagesUIAspect aspectOf()
    {
        if (ajc$perSingletonInstance == null) {
            throw new NoAspectBoundException("org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect",initFailureCause);
        }
        return ajc$perSingletonInstance;
    }

    public static boolean hasAspect()
    {
        // Lets callers test for the instance without catching an exception.
        return ajc$perSingletonInstance != null;
    }

    /**
     * Holds any throwable raised in the static initializer, so aspectOf can report it.
     */
    private static Throwable initFailureCause;

    public static ImagesUIAspect ajc$perSingletonInstance;

    static {
        try {
            // The logger is assigned before the instance is created; if getLogger throws, no
            // instance exists and aspectOf reports that cause.
            _logger = Logger.getLogger(ImagesUIAspect.class.getName());
            initSingleton();
        } catch (Throwable e) { initFailureCause = e; }
    }

    private static void initSingleton() { ajc$perSingletonInstance = new ImagesUIAspect(); }

	/**
	 * Package-private; the singleton is normally created only by initSingleton.
	 */
	ImagesUIAspect() {}

}
