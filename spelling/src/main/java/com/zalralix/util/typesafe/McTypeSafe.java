/*
 * Creates MiList instances. Array lists are backed by a private ArrayList subclass, and one shared
 * empty list serves every element type through an unchecked cast.
 */
package com.zalralix.util.typesafe;

import java.util.AbstractList;
import java.util.ArrayList;

public final class McTypeSafe {

	private static final class McArrayList<T> extends ArrayList<T> implements MiList<T> {

		private McArrayList(final int initialCapacity) {
			super(initialCapacity);
		}
	}

	/**
	 * Only get and size are overridden, so AbstractList's mutators throw
	 * UnsupportedOperationException and the shared instance stays empty.
	 */
	private static final class McEmptyList extends AbstractList<Object> implements MiList<Object> {

		@Override
		public Object get(final int index) {
			// Any index throws, because the size is always 0.
			throw new IndexOutOfBoundsException(index);
		}

		@Override
		public int size() {
			return 0;
		}
	}

	private static final MiList<Object> EMPTY_LIST = new McEmptyList();

	public static <T> MiList<T> createArrayList() {
		// Without an argument the starting capacity is 10.
		return createArrayList(10);
	}

	public static <T> MiList<T> createArrayList(final int initialCapacity) {
		return new McArrayList<>(initialCapacity);
	}

	/**
	 * Every call returns the same shared, unmodifiable empty list.
	 */
	@SuppressWarnings("unchecked")
	public static <T> MiList<T> emptyList() {
		return (MiList<T>) EMPTY_LIST;
	}
}
