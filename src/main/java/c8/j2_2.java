/*
 * Declares an empty final class with no fields or methods.
 */
package c8;

public final class j2_2 { }
