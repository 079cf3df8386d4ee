/*
 * List base that routes remove(int) to removeAt and size() to computeSize; both overrides are
 * final, so subclasses supply only the abstract pair.
 */
package app.collect;

import markers.MappedMarker;

import java.util.AbstractList;
import java.util.List;

public abstract class BaseList<E> extends AbstractList<E> implements List<E>, MappedMarker {

    public abstract int computeSize();

    public abstract E removeAt(int i);

    @Override
    public final E remove(int i) {
        return removeAt(i);
    }

    @Override
    public final int size() {
        return computeSize();
    }
}
