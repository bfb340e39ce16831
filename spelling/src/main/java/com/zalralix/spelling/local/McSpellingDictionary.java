/*
 * Resolves dictionary files in the folder named by a system property. When it is unset, it uses a
 * relative "dictionaries" folder.
 */
package com.zalralix.spelling.local;

import java.io.File;

public final class McSpellingDictionary {

	public static final String FOLDER_PROPERTY = "zalralix.spelling.dictionaries";

	public static File getDictionaryFile(final String name) {
		return new File(System.getProperty(FOLDER_PROPERTY, "dictionaries"), name);
	}
}
