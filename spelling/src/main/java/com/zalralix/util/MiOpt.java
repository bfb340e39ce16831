/*
 * Optional-value contract implemented by McOpt.
 */
package com.zalralix.util;

public interface MiOpt<T> {

	boolean isDefined();

	T get();

	T getElse(T other);
}
