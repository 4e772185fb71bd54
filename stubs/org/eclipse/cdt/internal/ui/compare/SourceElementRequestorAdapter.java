/*
 * Stand-in for CDT's SourceElementRequestorAdapter (CDT, the Eclipse host, is not rebuilt), written as the
 * AspectJ weaver leaves it: the methods ImagesUIAspect introduces delegate to its inter-type statics.
 */
package org.eclipse.cdt.internal.ui.compare;

import org.eclipse.cdt.core.parser.ast.IASTAdvice;
import org.eclipse.cdt.core.parser.ast.IASTPointcut;
import org.eclipse.cdt.ui.acdt.aspects.ImagesUIAspect;

/**
 * The compare view's receiver of parsed source elements.
 */
public class SourceElementRequestorAdapter
{
	/**
	 * Accepts an AspectC++ advice.
	 */
	public void acceptAdvice(IASTAdvice advice)
	{
		ImagesUIAspect.ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_compare_SourceElementRequestorAdapter$acceptAdvice(this, advice);
	}

	/**
	 * Accepts an AspectC++ pointcut.
	 */
	public void acceptPointcut(IASTPointcut pointcut)
	{
		ImagesUIAspect.ajc$interMethod$org_eclipse_cdt_ui_acdt_aspects_ImagesUIAspect$org_eclipse_cdt_internal_ui_compare_SourceElementRequestorAdapter$acceptPointcut(this, pointcut);
	}
}
