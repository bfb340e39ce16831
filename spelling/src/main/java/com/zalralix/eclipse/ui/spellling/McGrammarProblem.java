/*
 * Marks a problem as grammar rather than spelling. Callers tell the two apart with instanceof.
 */
package com.zalralix.eclipse.ui.spellling;

import com.zalralix.util.MiText;

import java.util.List;

public class McGrammarProblem extends McSpellingProblem {

	public McGrammarProblem(final int location, final int length, final MiText message, final List<String> corrections) {
		super(location, length, message, corrections);
	}
}
