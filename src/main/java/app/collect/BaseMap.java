/*
 * A Map also tagged MappedMarker that adds getMap, which returns a plain Object.
 */
package app.collect;

import markers.MappedMarker;

import java.util.Map;

public interface BaseMap<K, V> extends Map<K, V>, MappedMarker {
    Object getMap();
}
