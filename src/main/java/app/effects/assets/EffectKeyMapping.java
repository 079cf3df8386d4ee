/*
 * Builds a table once, when the class loads, that maps each EffectKey ordinal to a fixed case
 * number from 1 to 8 for switch statements over effect keys.
 */
package app.effects.assets;

import elvilix.effects.EffectKey;

/**
 * Ordinal lookup table used when switching on {@link EffectKey}.
 */
public final class EffectKeyMapping {
    /**
     * Indexed by ordinal; a constant not listed below keeps 0, which matches none of the numbered
     * cases.
     */
    public static final int[] $SwitchMap$elvilix$effects$EffectKey;

    static {
        // Sized from values() so every constant present at run time has a slot.
        int[] ordinalMap = new int[EffectKey.values().length];
        try {
            // Each store is wrapped so that a constant missing from the enum at run time raises
            // NoSuchFieldError, which is swallowed and leaves that slot at 0 instead of failing
            // class initialization.
            ordinalMap[EffectKey.CIRCLE_SNOW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectKey.SNOWFALL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectKey.FIREFLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectKey.DANDELION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectKey.RAIN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectKey.FALLING_LEAVES.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectKey.STARLIGHT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[EffectKey.BUBBLES.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$elvilix$effects$EffectKey = ordinalMap;
    }
}
