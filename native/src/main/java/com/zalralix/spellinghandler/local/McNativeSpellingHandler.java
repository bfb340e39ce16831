/*
 * Binds static Java methods to a native library that is loaded once when the class initializes.
 */
package com.zalralix.spellinghandler.local;

public class McNativeSpellingHandler {

	static {
		System.loadLibrary("ZalralixSpellingHandler");
	}

	native static public byte[] checkSpelling(String word, String language);

	native static public void learnWord(String word);

	native static public void unlearnWord(String word);
}
