/*
 * Stand-in for CDT's CProject (CDT, the Eclipse host, is not rebuilt). A real IProject comes only from the
 * host's workspace, so getProject() gives a proxy of IProject that answers hasNature and nothing else.
 */
package org.eclipse.cdt.internal.core.model;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.core.resources.IProject;

/**
 * A C project with its nature ids.
 */
public class CProject implements ICProject
{
	private final List<String> fNatureIds;

	/**
	 * Creates a C project with the given nature ids.
	 */
	public CProject(String... natureIds)
	{
		fNatureIds = Arrays.asList(natureIds);
	}

	/**
	 * Returns 11, a C project.
	 */
	public int getElementType()
	{
		return 11;
	}

	/**
	 * Returns a project that answers hasNature from the nature ids.
	 */
	public IProject getProject()
	{
		return (IProject)Proxy.newProxyInstance(IProject.class.getClassLoader(), new Class<?>[] {IProject.class}, (proxy, method, args) ->
		{
			if (method.getName().equals("hasNature"))
				return fNatureIds.contains(args[0]);
			throw new UnsupportedOperationException(method.getName());
		});
	}
}
