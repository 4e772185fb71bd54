/*
 * Stand-in for CDT's TranslationUnit (CDT, the Eclipse host, is not rebuilt), holding only its file name;
 * isAspectHeaderUnit() is this project's own logic.
 */
package org.eclipse.cdt.internal.core.model;

import org.eclipse.cdt.core.model.ICElement;

/**
 * A source or header file of the C model.
 */
public class TranslationUnit implements ICElement
{
	private final String fFileName;

	/**
	 * Creates the unit of the given file name.
	 */
	public TranslationUnit(String fileName)
	{
		fFileName = fileName;
	}

	/**
	 * Returns 60, a translation unit.
	 */
	public int getElementType()
	{
		return 60;
	}

	/**
	 * Tells whether the unit is an AspectC++ aspect header, a file named "*.ah".
	 */
	public boolean isAspectHeaderUnit()
	{
		return fFileName.endsWith(".ah");
	}
}
