/*
 * Supplies a handler. One implementation returns the shared singleton.
 */
package com.zalralix.spelling.local;

public interface MiSpellingHandlerStrategyFactory {

	MiSpellingHandlerStrategy create();
}
