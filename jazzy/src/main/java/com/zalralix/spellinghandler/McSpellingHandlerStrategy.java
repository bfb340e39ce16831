/*
 * Checks text for spelling mistakes in a chosen or default locale, using a Jazzy SpellChecker
 * built from that locale's dictionary file, and turns each reported word into a spelling problem
 * with offset, length, message and suggestions. An outer cache holds at most three per-locale
 * checkers and reads each dictionary file on first use. Each checker also caches up to 5000
 * results, keyed by the exact text. Calls enter through checkSpelling, which picks the locale,
 * gets or builds the checker and returns an empty list on any failure.
 */
package com.zalralix.spellinghandler;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.zalralix.eclipse.ui.spellling.McSpellingProblem;
import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.spelling.local.McSpellingDictionary;
import com.zalralix.spelling.local.MiSpellingHandlerStrategy;
import com.zalralix.spelling.util.McSpellingText;
import com.zalralix.util.MiOpt;
import com.zalralix.util.MiText;
import com.zalralix.util.messages.McLocaleManager;
import com.zalralix.util.typesafe.McTypeSafe;
import com.zalralix.util.typesafe.MiList;
import com.swabunga.spell.engine.SpellDictionary;
import com.swabunga.spell.engine.SpellDictionaryHashMap;
import com.swabunga.spell.engine.Word;
import com.swabunga.spell.event.SpellCheckEvent;
import com.swabunga.spell.event.SpellCheckListener;
import com.swabunga.spell.event.SpellChecker;
import com.swabunga.spell.event.StringWordTokenizer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An enum with one constant gives one shared instance, so both caches are shared by all callers.
 */
public enum McSpellingHandlerStrategy implements MiSpellingHandlerStrategy {
	instance;

	private static final Logger logger = LoggerFactory.getLogger(McSpellingHandlerStrategy.class);

	private static final String DICTIONARY_CHARSET = "UTF-8";
	private static final String DICTIONARY_NAME = "Dictionary.";

	/**
	 * A fourth locale evicts one checker, and that locale's dictionary is read again on its next
	 * use. A missing or unreadable file makes load throw; get wraps the error and checkSpelling
	 * catches it.
	 */
	private final LoadingCache<String, McLanguageSpecificSpellChecker> spellCheckerCache = CacheBuilder.newBuilder().maximumSize(3).build(new CacheLoader<String, McLanguageSpecificSpellChecker>() {
		@Override
		public McLanguageSpecificSpellChecker load(String locale) throws Exception {
			final File dictionaryFile = McSpellingDictionary.getDictionaryFile(DICTIONARY_NAME + locale);
			final SpellDictionary dictionary;
			// The try closes the file once the hash-map dictionary has been built from the reader.
			try (Reader reader = new InputStreamReader(new FileInputStream(dictionaryFile), DICTIONARY_CHARSET)) {
				dictionary = new SpellDictionaryHashMap(reader);
			}
			final SpellChecker spellChecker = new SpellChecker(dictionary);
			return new McLanguageSpecificSpellChecker(spellChecker);
		}
	});

	static final class McLanguageSpecificSpellChecker {

		private final SpellChecker spellChecker;
		/**
		 * Every caller checking the same text gets the same list object while it stays in the
		 * cache.
		 */
		private final LoadingCache<String, MiList<MiSpellingProblem>> spellingsCache = CacheBuilder.newBuilder().maximumSize(5000).build(new CacheLoader<String, MiList<MiSpellingProblem>>() {
			@Override
			public MiList<MiSpellingProblem> load(String text) throws Exception {
				return doCheckSpelling(text);
			}
		});

		private McLanguageSpecificSpellChecker(SpellChecker spellChecker) {
			this.spellChecker = spellChecker;
		}

		private MiList<MiSpellingProblem> checkSpelling(String text) {
			// getUnchecked wraps any failure in doCheckSpelling in an unchecked exception, which
			// the outer checkSpelling catches.
			return spellingsCache.getUnchecked(text);
		}

		final MiList<MiSpellingProblem> doCheckSpelling(String text) {
			final MiList<MiSpellingProblem> spellingProblems = McTypeSafe.createArrayList();
			// The checker is shared, so each check listens for its own results alone.
			final List<SpellCheckEvent> spellingResults = new ArrayList<>();
			final SpellCheckListener listener = spellingResults::add;
			// The lock stops another thread's events from reaching this listener while it is
			// registered. The finally removes the listener even if the check throws.
			synchronized(spellChecker) {
				spellChecker.addSpellCheckListener(listener);
				try {
					spellChecker.checkSpelling(new StringWordTokenizer(text));
				} finally {
					spellChecker.removeSpellCheckListener(listener);
				}
			}
			for(SpellCheckEvent spellingResult : spellingResults) {
				final List<Word> suggestions = spellingResult.getSuggestions();
				MiList<String> list = McTypeSafe.createArrayList(suggestions.size());
				for(Word word : suggestions) {
					list.add(word.getWord());
				}

				// For "the kat sat" with "kat" flagged, location is 4 and length is 3, so the
				// substring is "kat".
				final int location = spellingResult.getWordContextPosition();
				final int length = spellingResult.getInvalidWord().length();
				final String theWord = text.substring(location, location + length);
				MiText msg = McSpellingText.wordNotCorrectlySpelled(theWord);

				// Joins the suggestions with commas, so [cat, cut] gives "cat, cut". With no
				// suggestions, no did-you-mean line is added.
				final StringBuilder listOfWords = new StringBuilder("");
				int i = 0;
				for(String guess : list) {
					if(i > 0) {
						listOfWords.append(", ");
					}
					listOfWords.append(guess);
					i++;
				}
				if(!list.isEmpty()) {
					msg = msg.concat("\n");
					msg = msg.concat(McSpellingText.didYouMean(listOfWords.toString()));
				}

				final MiSpellingProblem spellingProblem = new McSpellingProblem(location, length, msg, list);
				spellingProblems.add(spellingProblem);
			}
			// When nothing is misspelled, the shared empty list is returned in place of the new
			// one.
			return spellingProblems.isEmpty() ? McTypeSafe.<MiSpellingProblem>emptyList() : spellingProblems;
		}
	}

	@Override
	public MiList<MiSpellingProblem> checkSpelling(String text, MiOpt<Locale> locale) {
		try {
			Locale actualLocale = locale.getElse(McLocaleManager.getClientLocale());
			// The cache key has the form "en_US". A locale without a country gives "en_" and the
			// file name "Dictionary.en_".
			final String languageAndCountry = actualLocale.getLanguage() + "_" + actualLocale.getCountry();
			final McLanguageSpecificSpellChecker spellChecker = spellCheckerCache.get(languageAndCountry);
			// Null is checked as empty text. Offsets count from the text as given.
			return spellChecker.checkSpelling(text == null ? "" : text);
		} catch(Exception e) {
			// Any failure gives an empty list and is logged only at debug level. The editor then
			// simply shows no problems.
			if(logger.isDebugEnabled()) {
				logger.debug("Unable to load the spelling dictionary for locale: " + locale);
			}
			return McTypeSafe.emptyList();
		}
	}

	@Override
	public void learnWord(String word) {
	}

	@Override
	public void unlearnWord(String word) {
	}
}
