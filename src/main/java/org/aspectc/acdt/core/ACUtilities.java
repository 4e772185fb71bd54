package org.aspectc.acdt.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;

/**
 * Helpers for AspectC++ projects.
 */
public class ACUtilities
{
	/**
	 * The id of the AspectC++ project nature.
	 */
	public static final String ACPP_NATURE_ID = "org.aspectc.acdt.core.acppnature";

	/**
	 * Tells whether the project has the AspectC++ nature.
	 */
	public static boolean hasACppNature(IProject project) throws CoreException
	{
		return project.hasNature(ACPP_NATURE_ID);
	}
}
