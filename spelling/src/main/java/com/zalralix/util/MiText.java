/*
 * Text that can be appended to and yields new texts.
 */
package com.zalralix.util;

public interface MiText {

	MiText concat(String text);

	MiText concat(MiText text);
}
