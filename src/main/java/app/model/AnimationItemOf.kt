package app.model

import com.daimajia.androidanimations.library.Techniques

/** An animation entry for [technique], as the theme editor builds its first one. */
fun AnimationItem(technique: Techniques) = AnimationItem(animationType = technique)
