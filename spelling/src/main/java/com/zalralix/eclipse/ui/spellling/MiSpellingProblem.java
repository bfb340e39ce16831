/*
 * Read-only view of one problem in the checked text, with its message and suggested replacements.
 */
package com.zalralix.eclipse.ui.spellling;

import com.zalralix.util.MiText;

import java.util.List;

/**
 * Location and length are char offsets in the checked text.
 */
public interface MiSpellingProblem {

	int getLocation();

	int getLength();

	MiText getMessage();

	List<String> getGuesses();
}
