/*
 * Empty abstract base that takes all its future behaviour from Guava's AbstractFuture.
 */
package app.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

public abstract class AbstractValueFuture<V> extends AbstractFuture<V> {
}
