/*
 * Holds the spelling and grammar entries as two lists, with accessors for each and a toString that
 * prints both.
 */
package com.zalralix.spellinghandler.local;

import java.util.ArrayList;
import java.util.List;

public class McSpellingResults {

	/**
	 * Both lists start empty, so a fresh instance returns empty lists rather than null. The
	 * setters store the given list as is, without copying it, and a null argument replaces the
	 * empty default.
	 */
	private List<McCheckingTypeSpellingValues> checkingTypeSpelling = new ArrayList<>(0);
	private List<McCheckingTypeGrammerValues> checkingTypeGrammar = new ArrayList<>(0);

	public List<McCheckingTypeSpellingValues> getCheckingTypeSpelling() {
		return this.checkingTypeSpelling;
	}

	public void setCheckingTypeSpelling(final List<McCheckingTypeSpellingValues> checkingTypeSpelling) {
		this.checkingTypeSpelling = checkingTypeSpelling;
	}

	public List<McCheckingTypeGrammerValues> getCheckingTypeGrammar() {
		return this.checkingTypeGrammar;
	}

	public void setCheckingTypeGrammar(final List<McCheckingTypeGrammerValues> checkingTypeGrammar) {
		this.checkingTypeGrammar = checkingTypeGrammar;
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("McSpellingResults [checkingTypeSpelling=");
		builder.append(this.checkingTypeSpelling);
		builder.append(", checkingTypeGrammar=");
		builder.append(this.checkingTypeGrammar);
		builder.append("]");
		return builder.toString();
	}

}
