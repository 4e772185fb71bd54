/*
 * Stand-in for the parser's IASTPointcut (CDT, the Eclipse host, is not rebuilt): nothing calls a member.
 */
package org.eclipse.cdt.core.parser.ast;

/**
 * A parsed AspectC++ pointcut.
 */
public interface IASTPointcut
{
}
