/*
 * Hands out the single shared spelling strategy, so every call to create returns the same
 * instance.
 */
package com.zalralix.spellinghandler;

import com.zalralix.spelling.local.MiSpellingHandlerStrategy;
import com.zalralix.spelling.local.MiSpellingHandlerStrategyFactory;

public final class McSpellingHandlerStrategyFactory implements MiSpellingHandlerStrategyFactory {
	@Override
	public MiSpellingHandlerStrategy create() {
		return McSpellingHandlerStrategy.instance;
	}
}
