/*
 * Optional value in which null means empty. get throws NoSuchElementException when empty, and
 * getElse returns the fallback instead.
 */
package com.zalralix.util;

import java.util.NoSuchElementException;

public final class McOpt<T> implements MiOpt<T> {

	private final T value;

	private McOpt(final T value) {
		this.value = value;
	}

	/**
	 * A null value gives an empty option.
	 */
	public static <T> MiOpt<T> of(final T value) {
		return new McOpt<>(value);
	}

	@Override
	public boolean isDefined() {
		return this.value != null;
	}

	/**
	 * Callers should test isDefined first or use getElse to avoid the exception.
	 */
	@Override
	public T get() {
		if (this.value == null) {
			throw new NoSuchElementException();
		}
		return this.value;
	}

	@Override
	public T getElse(final T other) {
		return this.value != null ? this.value : other;
	}
}
