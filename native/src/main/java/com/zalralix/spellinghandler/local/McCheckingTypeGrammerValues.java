/*
 * Holds one grammar problem as mapped from JSON. Its offset, length, corrections and description
 * sit inside a nested value object.
 */
package com.zalralix.spellinghandler.local;

import java.util.ArrayList;
import java.util.List;

/**
 * Target of Gson mapping: one grammar problem.
 */
public class McCheckingTypeGrammerValues {

	public static class McValue {
		private int location;
		private int length;
		/**
		 * These initialisers keep a reply with missing keys at an empty list and an empty string
		 * instead of null.
		 */
		private List<String> corrections = new ArrayList<>(0);
		private String description = "";

		public int getLocation() {
			return this.location;
		}

		public int getLength() {
			return this.length;
		}

		public List<String> getCorrections() {
			return this.corrections;
		}

		public String getDescription() {
			return this.description;
		}
	}

	private McValue value = new McValue();

	public McValue getValue() {
		return this.value;
	}
}
