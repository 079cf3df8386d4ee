/*
 * Holds a start and end offset as plain mutable fields.
 */
package app.autosize;

public final class TextPosition {
    public int startOffset;
    public int endOffset;
}
