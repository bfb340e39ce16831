/*
 * Builds the two English message texts. A problem's message joins them with a newline.
 */
package com.zalralix.spelling.util;

import com.zalralix.util.McText;
import com.zalralix.util.MiText;

public final class McSpellingText {

	public static MiText wordNotCorrectlySpelled(final String word) {
		return McText.text("The word '" + word + "' is not correctly spelled.");
	}

	public static MiText didYouMean(final String words) {
		return McText.text("Did you mean: " + words + "?");
	}
}
