/*
 * Scales ViewPager2 pages to 0.75 at center and about 0.1 less per page of offset, and shifts
 * off-center pages sideways by minus position times (0.3 × width − pageTranslation).
 */
package app.pager2;

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagePageTransformer implements ViewPager2.PageTransformer {
    public final float pageTranslation;
    public final float minScale = 0.25f;
    public final float scaleDelta = 0.099999994f;

    public PagePageTransformer(IxteNexActivity ixteNexActivity, float f) {
        this.pageTranslation = f;
    }

    @Override
    public final void transformPage(View view, float f) {
        // width is the 0.25w margin at base scale and width2 the 0.35w margin one page out; their
        // halves sum to f3 = 0.3w, which is 300 px for a 1000 px page.
        float width = view.getWidth() - (view.getWidth() * (1 - this.minScale));
        float width2 = view.getWidth() - (view.getWidth() * ((1 - this.minScale) - this.scaleDelta));
        float f2 = 2;
        float f3 = (width / f2) + (width2 / f2);
        if (f < 0.0f) {
            float scale = ((1 - this.minScale) + (this.scaleDelta * f)) * 1.0f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        } else if (!(f > 0.0f)) {
            // Page exactly in place: base scale only, translation left untouched
            float scale = (1 - this.minScale) * 1.0f;
            view.setScaleX(scale);
            view.setScaleY(scale);
            return;
        } else {
            float scale = ((1 - this.minScale) - (this.scaleDelta * f)) * 1.0f;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        // Example: width 1000, pageTranslation 100 and position 1 give scale 0.65 and translationX
        // −200, pulling the right page toward center.
        view.setTranslationX((-f) * (f3 - this.pageTranslation));
    }
}
