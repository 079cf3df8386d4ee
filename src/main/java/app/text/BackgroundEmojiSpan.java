/*
 * Draws one emoji glyph in the metadata's typeface, first filling a background rectangle when the
 * chosen paint has a nonzero bgColor. The paint is picked as follows. If the text is Spanned and
 * carries character styles other than this span alone, a cached TextPaint is copied from the given
 * paint and every style is applied to it. Otherwise the given paint is used, but only if it is a
 * TextPaint.
 */
package app.text;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class BackgroundEmojiSpan extends EmojiSpan {
    public TextPaint textPaint;

    @Override
    public final void draw(Canvas canvas, @SuppressLint("UnknownNullness") CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
        Paint drawPaint = paint;
        boolean z = charSequence instanceof Spanned;
        TextPaint textPaint2 = null;
        styled: {
            if (z) {
                CharacterStyle[] characterStyleArr = ((Spanned) charSequence).getSpans(i, i2, CharacterStyle.class);
                if (characterStyleArr.length != 0) {
                    // Only this span: draw with the given paint; otherwise apply all character styles
                    if (characterStyleArr.length != 1 || characterStyleArr[0] != this) {
                        // The TextPaint is kept on the span so each draw can reuse it. The
                        // following set call overwrites whatever the previous draw left in it.
                        textPaint2 = this.textPaint;
                        if (textPaint2 == null) {
                            textPaint2 = new TextPaint();
                            this.textPaint = textPaint2;
                        }
                        textPaint2.set(paint);
                        for (int i6 = 0; i6 < characterStyleArr.length; i6++) {
                            // Styles are applied in the order getSpans returns them, so a later
                            // style overrides an earlier one on the same attribute.
                            characterStyleArr[i6].updateDrawState(textPaint2);
                        }
                        break styled;
                    }
                }
                if (paint instanceof TextPaint) {
                    textPaint2 = (TextPaint) paint;
                }
            } else if (paint instanceof TextPaint) {
                textPaint2 = (TextPaint) paint;
            }
        }
        // A bgColor of 0 means no background. A plain Paint with no extra styles leaves the paint
        // null, so no rectangle is drawn.
        if (textPaint2 != null && textPaint2.bgColor != 0) {
            // width comes from getSize. The rectangle runs horizontally from f to f + width and
            // vertically from the top i3 to the bottom i5.
            float right = f + this.width;
            int color = textPaint2.getColor();
            Paint.Style style = textPaint2.getStyle();
            textPaint2.setColor(textPaint2.bgColor);
            textPaint2.setStyle(Paint.Style.FILL);
            canvas.drawRect(f, (float) i3, right, (float) i5, textPaint2);
            // The original style and color are restored so the glyph, and later users of the
            // paint, see the paint as it was.
            textPaint2.setStyle(style);
            textPaint2.setColor(color);
        }
        androidx.emoji2.text.d_2.a().getClass();
        float y = (float) i4;
        if (textPaint2 != null) {
            // The styled paint is preferred so that style effects such as color also reach the
            // glyph.
            drawPaint = textPaint2;
        }
        EmojiRasterizer emojiRasterizer = this.rasterizer;
        androidx.emoji2.text.h_2 metadataRepo = emojiRasterizer.metadata;
        Typeface typeface = metadataRepo.d;
        Typeface typeface2 = drawPaint.getTypeface();
        // The typeface is swapped in only for this one drawText call and then put back, which
        // leaves the caller's paint unchanged.
        drawPaint.setTypeface(typeface);
        // The start offset is the emoji index times two, with 2 as the following argument. For
        // example, index 5 starts at 10.
        int start = emojiRasterizer.index * 2;
        canvas.drawText(metadataRepo.b, start, 2, f, y, drawPaint);
        drawPaint.setTypeface(typeface2);
    }

    protected BackgroundEmojiSpan(EmojiRasterizer emojiRasterizer) {
        super(emojiRasterizer);
    }
}
