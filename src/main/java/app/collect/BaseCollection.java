/*
 * The final size() casts this to ValuesView and returns backing.size, so any subclass that is not
 * a ValuesView throws ClassCastException there.
 */
package app.collect;

import builders.ValuesView;
import markers.MappedMarker;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class BaseCollection<E> extends AbstractCollection<E> implements Collection<E>, MappedMarker {
    @Override
    public final int size() {
        return ((ValuesView) this).backing.size;
    }
}
