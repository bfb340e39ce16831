/*
 * Checks text for problems in an optional locale. It also adds words to and removes words from the
 * accepted set.
 */
package com.zalralix.spelling.local;

import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.util.MiOpt;
import com.zalralix.util.typesafe.MiList;

import java.util.Locale;

public interface MiSpellingHandlerStrategy {

	MiList<MiSpellingProblem> checkSpelling(String text, MiOpt<Locale> locale);

	void learnWord(String word);

	void unlearnWord(String word);
}
