/*
 * Set base whose final size() returns the subclass's computeSize, so subclasses cannot override
 * size directly.
 */
package app.collect;

import markers.MappedMarker;

import java.util.AbstractSet;
import java.util.Set;

public abstract class BaseSet<E> extends AbstractSet<E> implements Set<E>, MappedMarker {

    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
