/*
 * Null-tolerant non-empty check delegating to ListUtils; null counts as empty.
 */
package com.fenvano.carwash.util;

import java.util.Collection;

public class CollectionUtils {

    public static boolean isNotEmpty(Collection<?> collection) {
        return ListUtils.isNotEmpty(collection);
    }
}
