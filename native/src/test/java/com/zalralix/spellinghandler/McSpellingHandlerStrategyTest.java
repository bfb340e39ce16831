/*
 * Tests the native handler on English text and checks that spelling problems come before the
 * grammar problem. It also tests learning and unlearning a word on the shared singleton, and a
 * check with no locale.
 */
package com.zalralix.spellinghandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.zalralix.eclipse.ui.spellling.McGrammarProblem;
import com.zalralix.eclipse.ui.spellling.McSpellingProblem;
import com.zalralix.eclipse.ui.spellling.MiSpellingProblem;
import com.zalralix.util.McOpt;
import com.zalralix.util.typesafe.MiList;

import java.util.List;
import java.util.Locale;

import org.junit.Test;

public class McSpellingHandlerStrategyTest {

	private final McSpellingHandlerStrategy handler = McSpellingHandlerStrategy.instance;

	@Test
	public void reportsMisspelledWordsThenRepeatedWord() {
		// Offsets count from 0. "Thsi" is at 0 and "txet" at 10. The repeated pair "the the"
		// starts at 19 and spans 7 chars.
		final MiList<MiSpellingProblem> problems = this.handler.checkSpelling("Thsi is a txet for the the test", McOpt.of(Locale.US));
		assertEquals(3, problems.size());
		assertSpellingProblem(problems.get(0), 0, "Thsi", "This");
		assertSpellingProblem(problems.get(1), 10, "txet", "text");
		final MiSpellingProblem grammar = problems.get(2);
		assertTrue(grammar instanceof McGrammarProblem);
		assertEquals(19, grammar.getLocation());
		assertEquals(7, grammar.getLength());
		assertEquals("Repeated word", grammar.getMessage().toString());
		assertEquals(List.of("the"), grammar.getGuesses());
	}

	/**
	 * The expected message is rebuilt from the problem's own guesses joined by ", ". The test
	 * therefore needs only one known guess to be present, not the full list.
	 */
	private static void assertSpellingProblem(final MiSpellingProblem problem, final int location, final String word, final String guess) {
		assertSame(McSpellingProblem.class, problem.getClass());
		assertEquals(location, problem.getLocation());
		assertEquals(word.length(), problem.getLength());
		assertTrue(problem.getGuesses().contains(guess));
		assertEquals("The word '" + word + "' is not correctly spelled.\nDid you mean: " + String.join(", ", problem.getGuesses()) + "?",
				problem.getMessage().toString());
	}

	@Test
	public void learnedWordIsNotReportedUntilUnlearned() {
		// The handler is a shared singleton, so the learned word is unlearned in the same test to
		// keep other checks unaffected.
		this.handler.learnWord("Zalralix");
		assertTrue(this.handler.checkSpelling("Zalralix", McOpt.of(Locale.US)).isEmpty());
		this.handler.unlearnWord("Zalralix");
		assertEquals(1, this.handler.checkSpelling("Zalralix", McOpt.of(Locale.US)).size());
	}

	@Test
	public void checksWithoutLocale() {
		// An empty option still yields one problem for "Helo".
		assertEquals(1, this.handler.checkSpelling("Helo", McOpt.of(null)).size());
	}
}
