/*
 * Declares no members, so it offers exactly what CollectionUtils provides.
 */
package app.collect;

public class CollectionHelpers extends CollectionUtils {
}
