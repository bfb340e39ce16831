/*
 * Top-level mapping target. It defaults to an empty results object when "result" is absent.
 */
package com.zalralix.spellinghandler.local;

/**
 * Target of Gson mapping: the native reply, {"result": {...}}.
 */
public class McSpellingResult {

	private McSpellingResults result = new McSpellingResults();

	public McSpellingResults getResult() {
		return this.result;
	}
}
