/*
 * Base ReplacementSpan that holds an emoji's rasterizer. getSize scales the emoji's stored
 * dimensions so its height matches the paint's ascent-to-descent distance. It caches the scale and
 * the resulting width for drawing, and copies the paint's metrics into the caller's, so the line
 * keeps the text's height.
 */
package app.text;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import metadata.TableCursor;

public abstract class EmojiSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public final EmojiRasterizer rasterizer;
    public float scale = 1.0f;
    /**
     * Holds -1 until getSize first runs. Subclasses use it as the drawn width.
     */
    public short width = (short) -1;

    public EmojiSpan(EmojiRasterizer emojiRasterizer) {
        if (emojiRasterizer != null) {
            this.rasterizer = emojiRasterizer;
            return;
        }
        // A null rasterizer is rejected here, so rasterizer is never null afterwards.
        throw new NullPointerException("rasterizer cannot be null");
    }

    @Override
    public final int getSize(Paint paint, @SuppressLint("UnknownNullness") CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // For example, ascent -40 and descent 10 give a height of 50.
        float height = ((float) Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent)) * 1.0f;
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        TableCursor heightReader = emojiRasterizer.getReader();
        int heightOffset = heightReader.__offset(14);
        short zero = 0;
        // Field 14 holds the stored height, so 50 / 100 gives a scale of 0.5. If the field is
        // absent, the divisor is 0. That is float division, so it yields infinity or NaN instead
        // of throwing.
        this.scale = height / (heightOffset != 0 ? heightReader.bb.getShort(heightOffset + heightReader.bb_pos) : (short) 0);
        TableCursor repeatReader = emojiRasterizer.getReader();
        int repeatOffset = repeatReader.__offset(14);
        if (repeatOffset != 0) {
            repeatReader.bb.getShort(repeatOffset + repeatReader.bb_pos);
        }
        TableCursor widthReader = emojiRasterizer.getReader();
        int widthOffset = widthReader.__offset(12);
        // Field 12 holds the stored width, multiplied by the scale and truncated. For example, 120
        // × 0.5 stores 60 in width, which is also returned.
        short result = this.width = (short) (int) ((widthOffset != 0 ? widthReader.bb.getShort(widthOffset + widthReader.bb_pos) : zero) * this.scale);
        // Callers that only want the width pass null, and then no metrics are copied.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return result;
    }
}
