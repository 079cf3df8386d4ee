/*
 * Two-argument match test on untyped objects, with an accessor for an ExecutionContext.
 */
package app.matching;

import coroutines.ExecutionContext;

public interface PairMatcher<R> {
    boolean tryMatch(Object first, Object second);

    ExecutionContext getContext();
}
