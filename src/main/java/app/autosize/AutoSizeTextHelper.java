package app.autosize;

import android.text.TextPaint;

import java.util.ArrayList;

public abstract class AutoSizeTextHelper {

    public AutoSizeTextView textView;
    public TextPaint primaryPaint;
    public TextPaint secondaryPaint;
    public float lastWidth;
    public float textSize;
    public float lineOffset;
    public CharSequence primaryText;
    public CharSequence secondaryText;
    /**
     * Hold Float widths, one per char of primaryText and secondaryText, in the same order.
     */
    public final ArrayList primaryCharWidths;
    public final ArrayList secondaryCharWidths;

    public AutoSizeTextHelper() {
        primaryCharWidths = new ArrayList<>();
        secondaryCharWidths = new ArrayList<>();
        lineOffset = 0;
    }

    /**
     * Measure the width of each character in the text.
     */
    public final void measureCharWidths() {
        // Retrieve the current text size
        textSize = textView.getTextSize();

        // Set paint
        primaryPaint.setTextSize(textSize);
        primaryPaint.setColor(textView.getCurrentTextColor());
        primaryPaint.setTypeface(textView.getTypeface());

        // Clear current widths
        primaryCharWidths.clear();

        // Measure and store each PRIMARY character width
        for (var i = 0; i < primaryText.length(); i++) {
            // Each char is measured alone, so kerning and surrogate pairs are not taken into
            // account; a pair gives two entries.
            float charWidth = primaryPaint.measureText(String.valueOf(primaryText.charAt(i)));
            primaryCharWidths.add(charWidth);
        }

        // Set paint
        secondaryPaint.setTextSize(textSize);
        secondaryPaint.setColor(textView.getCurrentTextColor());
        secondaryPaint.setTypeface(textView.getTypeface());

        // Clear current widths
        secondaryCharWidths.clear();

        // Measure and store each SECONDARY character width
        for (var i = 0; i < secondaryText.length(); i++) {
            float charWidth = secondaryPaint.measureText(String.valueOf(secondaryText.charAt(i)));
            secondaryCharWidths.add(charWidth);
        }
    }

}
