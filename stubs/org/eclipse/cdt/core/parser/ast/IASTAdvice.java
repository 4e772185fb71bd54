/*
 * Stand-in for the parser's IASTAdvice (CDT, the Eclipse host, is not rebuilt): nothing calls a member.
 */
package org.eclipse.cdt.core.parser.ast;

/**
 * A parsed AspectC++ advice.
 */
public interface IASTAdvice
{
}
