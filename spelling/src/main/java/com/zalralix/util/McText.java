/*
 * Immutable string wrapper. Each concat returns a new instance, and toString gives the plain text.
 */
package com.zalralix.util;

public final class McText implements MiText {

	private final String text;

	private McText(final String text) {
		this.text = text;
	}

	public static MiText text(final String text) {
		return new McText(text);
	}

	@Override
	public MiText concat(final String other) {
		return new McText(this.text + other);
	}

	@Override
	public MiText concat(final MiText other) {
		// Uses the other text's toString, so any MiText joins by its string form.
		return concat(other.toString());
	}

	@Override
	public String toString() {
		return this.text;
	}
}
