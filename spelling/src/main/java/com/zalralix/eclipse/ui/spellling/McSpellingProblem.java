/*
 * Immutable holder for one reported problem. The guesses list is stored as given, not copied.
 */
package com.zalralix.eclipse.ui.spellling;

import com.zalralix.util.MiText;

import java.util.List;

public class McSpellingProblem implements MiSpellingProblem {

	private final int location;
	private final int length;
	private final MiText message;
	private final List<String> guesses;

	public McSpellingProblem(final int location, final int length, final MiText message, final List<String> guesses) {
		this.location = location;
		this.length = length;
		this.message = message;
		// The caller's list is kept directly, so later changes to it show through getGuesses.
		this.guesses = guesses;
	}

	@Override
	public int getLocation() {
		return this.location;
	}

	@Override
	public int getLength() {
		return this.length;
	}

	@Override
	public MiText getMessage() {
		return this.message;
	}

	@Override
	public List<String> getGuesses() {
		return this.guesses;
	}
}
