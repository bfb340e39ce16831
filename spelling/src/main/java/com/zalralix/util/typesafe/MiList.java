/*
 * List type used across the API so these lists can be told apart from plain java.util lists.
 */
package com.zalralix.util.typesafe;

import java.util.List;

public interface MiList<T> extends List<T> {
}
