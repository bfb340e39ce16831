/*
 * Checks that replies with missing keys parse to empty lists rather than nulls, both at the top
 * level and inside one value.
 */
package com.zalralix.spellinghandler.local;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class McSpellingResultParserTest {

	@Test
	public void missingKeysParseToEmptyLists() {
		assertTrue(McSpellingResultParser.INSTANCE.parse("{}").getResult().getCheckingTypeGrammar().isEmpty());
		// The value object is present but empty, so its guesses keep their default.
		final McSpellingResults results = McSpellingResultParser.INSTANCE.parse("{\"result\":{\"checkingTypeSpelling\":[{\"value\":{}}]}}").getResult();
		assertTrue(results.getCheckingTypeSpelling().get(0).getValue().getGuesses().isEmpty());
		assertTrue(results.getCheckingTypeGrammar().isEmpty());
	}
}
