/*
 * Tests the dictionary-backed handler against a one-file word list written to a temporary folder.
 * The class setup must run before any check, because the handler finds dictionaries through a
 * system property. The tests cover a misspelling's offset, guesses and message, a correct text, a
 * locale that has no dictionary, and the fallback to the default locale.
 */
package com.zalralix.spellinghandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalralix.eclipse.ui.spellling.McSpellingProblem;
import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.spelling.local.McSpellingDictionary;
import com.zalralix.spelling.local.MiSpellingHandlerStrategy;
import com.zalralix.util.McOpt;
import com.zalralix.util.typesafe.MiList;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

public class McSpellingHandlerStrategyTest {

	/**
	 * Writes "Dictionary.en_US" with four words and points McSpellingDictionary.FOLDER_PROPERTY at
	 * its folder, so getDictionaryFile resolves names inside that folder.
	 */
	@BeforeClass
	public static void writeDictionary() throws Exception {
		final Path folder = Files.createTempDirectory("dictionaries");
		Files.write(folder.resolve("Dictionary.en_US"), List.of("this", "is", "a", "text"));
		System.setProperty(McSpellingDictionary.FOLDER_PROPERTY, folder.toString());
	}

	@Test
	public void factoryHandlerReportsMisspelledWordWhereTheTextHasIt() {
		final MiSpellingHandlerStrategy handler = new McSpellingHandlerStrategyFactory().create();
		assertSame(McSpellingHandlerStrategy.instance, handler);
		// The two leading spaces move the offset. The words "this", "is" and "a" and their
		// separators fill offsets 2 to 11, so "tezt" starts at 12 and has length 4.
		final MiList<MiSpellingProblem> problems = handler.checkSpelling("  this is a tezt", McOpt.of(Locale.US));
		assertEquals(1, problems.size());
		final MiSpellingProblem problem = problems.get(0);
		assertSame(McSpellingProblem.class, problem.getClass());
		assertEquals(12, problem.getLocation());
		assertEquals(4, problem.getLength());
		assertEquals(List.of("text"), problem.getGuesses());
		// The message is the not-correctly-spelled text, a newline, and the did-you-mean text
		// listing the single guess.
		assertEquals("The word 'tezt' is not correctly spelled.\nDid you mean: text?", problem.getMessage().toString());
	}

	@Test
	public void correctTextAndMissingDictionaryGiveEmptyList() {
		assertTrue(McSpellingHandlerStrategy.instance.checkSpelling("this is a text", McOpt.of(Locale.US)).isEmpty());
		// No "Dictionary.de_DE" file exists, so the German check returns an empty list rather than
		// failing.
		assertTrue(McSpellingHandlerStrategy.instance.checkSpelling("tezt", McOpt.of(Locale.GERMANY)).isEmpty());
	}

	@Test
	public void noLocaleUsesClientLocale() {
		// The default locale is saved and restored in finally, so the change to US does not leak
		// into other tests.
		final Locale clientLocale = Locale.getDefault();
		Locale.setDefault(Locale.US);
		try {
			assertEquals(1, McSpellingHandlerStrategy.instance.checkSpelling("tezt", McOpt.of(null)).size());
		} finally {
			Locale.setDefault(clientLocale);
		}
	}
}
