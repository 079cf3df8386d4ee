package elvilix.effects

/** The particle effects a theme can show, stored by name in effect_info.effect_key. */
enum class EffectKey { CIRCLE_SNOW, SNOWFALL, FIREFLY, DANDELION, RAIN, FALLING_LEAVES, STARLIGHT, BUBBLES }
