/*
 * Stand-in for CDT's ICProject (CDT, the Eclipse host, is not rebuilt): only what the aspects call.
 */
package org.eclipse.cdt.core.model;

import org.eclipse.core.resources.IProject;

/**
 * A C project of the C model.
 */
public interface ICProject extends ICElement
{
	/**
	 * Returns the workspace project.
	 */
	IProject getProject();
}
