/*
 * Two operations on a T: get returns one, and matches tests one.
 */
package pool;

public interface Extractor<T> {
    T get();

    boolean matches(T t);
}
