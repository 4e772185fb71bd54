/*
 * Stand-in for CDT's ICElement (CDT, the Eclipse host, is not rebuilt): only what the aspects call.
 */
package org.eclipse.cdt.core.model;

/**
 * An element of the C model.
 */
public interface ICElement
{
	/**
	 * Returns the element's type: 60 a translation unit, 11 a C project, 94..97 AspectC++ elements.
	 */
	int getElementType();
}
