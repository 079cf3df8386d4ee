package animation

import com.daimajia.androidanimations.library.Techniques

/** Button animation of a theme that has not picked one (the first commit names no value: Pulse chosen). */
object AnimationStyle {
    /**
     * NORMAL aliases this value, so changing it changes both.
     */
    @JvmField
    val INITIALIZE: Techniques = Techniques.Pulse

    /** The two styles the editor plays back and forth (ValueAnimator.REVERSE): the swinging ones (the first commit names no value). */
    @JvmField
    val REVERSE_ONE: Techniques = Techniques.Swing

    /**
     * PRIMARY/SECONDARY and STYLE_K/STYLE_H alias this pair, so changing either value moves all
     * three pairs.
     */
    @JvmField
    val REVERSE_TWO: Techniques = Techniques.Wobble

    /** The "None" entry of the button-animation picker: no animation is played. */
    @JvmField
    val erase: Techniques = Techniques.FadeIn

    /** The picker's "None" entry, under the name the theme editor uses. */
    @JvmField
    val NONE: Techniques = erase

    /** The customize screen's names for the two styles played back and forth (repeat mode 2). */
    @JvmField
    val PRIMARY: Techniques = REVERSE_ONE

    /**
     * This aliases REVERSE_TWO, just as PRIMARY aliases REVERSE_ONE.
     */
    @JvmField
    val SECONDARY: Techniques = REVERSE_TWO

    /** The style a theme without a stored one starts with. */
    @JvmField
    val NORMAL: Techniques = INITIALIZE

    /**
     * MISSION_ANIMATION aliases this value, so a change here also changes which pick counts for
     * the mission.
     */
    @JvmField
    val RUBBER_BAND: Techniques = Techniques.RubberBand

    /** The style whose pick in the editor counts for mission 25 (the first commit names no value: Rubber Band, the one style the editor's list labels by hand besides None). */
    @JvmField
    val MISSION_ANIMATION: Techniques = RUBBER_BAND

    /** The call screen's styles played back and forth (repeat mode REVERSE): zooms, which would jump on a restart. */
    @JvmField
    val REVERSE_STYLE: Techniques = Techniques.ZoomIn

    /**
     * This is ZoomIn's counterpart, the other half of the call screen's reversing pair.
     */
    @JvmField
    val REVERSE_STYLE_ALT: Techniques = Techniques.ZoomOut

    /** The customize-effect preview's names for the two styles played back and forth (ValueAnimator.REVERSE). */
    @JvmField
    val STYLE_K: Techniques = REVERSE_ONE

    /**
     * This is the same value as SECONDARY.
     */
    @JvmField
    val STYLE_H: Techniques = REVERSE_TWO
}
