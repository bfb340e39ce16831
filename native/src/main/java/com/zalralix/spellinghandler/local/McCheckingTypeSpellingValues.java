/*
 * Holds one misspelled word as mapped from JSON. The nested value carries its offset, length and
 * guesses.
 */
package com.zalralix.spellinghandler.local;

import java.util.ArrayList;
import java.util.List;

/**
 * Target of Gson mapping: one misspelled word.
 */
public class McCheckingTypeSpellingValues {

	public static class McValue {
		private int location;
		private int length;
		/**
		 * An empty default keeps guesses non-null when the reply leaves them out.
		 */
		private List<String> guesses = new ArrayList<>(0);

		public int getLocation() {
			return this.location;
		}

		public int getLength() {
			return this.length;
		}

		public List<String> getGuesses() {
			return this.guesses;
		}
	}

	private McValue value = new McValue();

	public McValue getValue() {
		return this.value;
	}
}
