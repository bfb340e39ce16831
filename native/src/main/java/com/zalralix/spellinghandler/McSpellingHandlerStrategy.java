/*
 * Adapts a native spelling and grammar checker to MiSpellingHandlerStrategy through a single enum
 * instance. checkSpelling sends the text and a language string to the native library and decodes
 * the returned bytes as UTF-8. It parses the result, then turns each spelling entry and each
 * grammar entry into problem objects collected in one list. learnWord and unlearnWord pass words
 * straight to the native side.
 */
package com.zalralix.spellinghandler;

import com.zalralix.eclipse.ui.spellling.McGrammarProblem;
import com.zalralix.eclipse.ui.spellling.McSpellingProblem;
import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.spelling.local.MiSpellingHandlerStrategy;
import com.zalralix.spelling.util.McSpellingText;
import com.zalralix.spellinghandler.local.McCheckingTypeGrammerValues;
import com.zalralix.spellinghandler.local.McCheckingTypeSpellingValues;
import com.zalralix.spellinghandler.local.McNativeSpellingHandler;
import com.zalralix.spellinghandler.local.McSpellingResult;
import com.zalralix.spellinghandler.local.McSpellingResultParser;
import com.zalralix.util.McText;
import com.zalralix.util.MiOpt;
import com.zalralix.util.MiText;
import com.zalralix.util.typesafe.McTypeSafe;
import com.zalralix.util.typesafe.MiList;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

public enum McSpellingHandlerStrategy implements MiSpellingHandlerStrategy {
	instance;

	@Override
	public MiList<MiSpellingProblem> checkSpelling(final String text, final MiOpt<Locale> locale) {
		final MiList<MiSpellingProblem> spellingProblems = McTypeSafe.createArrayList();
		try {
			// With no locale an empty string is sent; otherwise Locale.toString is used, for
			// example "en_US" for English (United States).
			final String language = locale.isDefined() ? locale.get().toString() : "";
			final String nativeSpellingResult = new String(McNativeSpellingHandler.checkSpelling(text, language), "UTF-8");
			final McSpellingResult spellingResult = McSpellingResultParser.INSTANCE.parse(nativeSpellingResult);
			for (final McCheckingTypeSpellingValues value : spellingResult.getResult().getCheckingTypeSpelling()) {
				final int location = value.getValue().getLocation();
				final int length = value.getValue().getLength();
				final List<String> guesses = value.getValue().getGuesses();
				// Location and length are char offsets into the original text; a range past its
				// end makes substring throw StringIndexOutOfBoundsException, which is not caught
				// here.
				final String theWord = text.substring(location, location + length);
				MiText msg = McSpellingText.wordNotCorrectlySpelled(theWord);
				final StringBuilder listOfWords = new StringBuilder("");
				// Guesses are joined with ", ", so [there, their] becomes "there, their".
				int i = 0;
				for (final String guess : guesses) {
					if (i > 0) {
						listOfWords.append(", ");
					}
					listOfWords.append(guess);
					i++;
				}
				// The suggestion line is added only when there are guesses, so a word with none
				// gets just the not-spelled message.
				if (!guesses.isEmpty()) {
					msg = msg.concat("\n");
					msg = msg.concat(McSpellingText.didYouMean(listOfWords.toString()));
				}
				final McSpellingProblem spellingProblem = new McSpellingProblem(location, length, msg, guesses);
				spellingProblems.add(spellingProblem);
			}
			// Grammar problems are added after all spelling problems, keeping the parsed order
			// within each group.
			for (final McCheckingTypeGrammerValues value : spellingResult.getResult().getCheckingTypeGrammar()) {
				final int location = value.getValue().getLocation();
				final int length = value.getValue().getLength();
				final List<String> corrections = value.getValue().getCorrections();
				final String description = value.getValue().getDescription();
				final McGrammarProblem grammarProblem = new McGrammarProblem(location, length, McText.text(description), corrections);
				spellingProblems.add(grammarProblem);
			}
			return spellingProblems;
		} catch (final UnsupportedEncodingException e1) {
			e1.printStackTrace();
		}
		return spellingProblems;
	}

	@Override
	public void learnWord(final String word) {
		McNativeSpellingHandler.learnWord(word);
	}

	@Override
	public void unlearnWord(final String word) {
		McNativeSpellingHandler.unlearnWord(word);
	}
}
