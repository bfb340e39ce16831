/*
 * Deserializes JSON text into McSpellingResult with Gson, creating a new Gson on each call.
 */
package com.zalralix.spellinghandler.local;

import com.google.gson.Gson;

public enum McSpellingResultParser {
	INSTANCE;

	public McSpellingResult parse(final String json) {
		final Gson gson = new Gson();
		return gson.fromJson(json, McSpellingResult.class);
	}
}
