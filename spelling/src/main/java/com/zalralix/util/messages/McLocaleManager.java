/*
 * Reports the client locale as the JVM default locale.
 */
package com.zalralix.util.messages;

import java.util.Locale;

public final class McLocaleManager {

	public static Locale getClientLocale() {
		return Locale.getDefault();
	}
}
