package app.privarix.dao;

/**
 * CRUD and id lookup for effect_info rows.
 */
public interface EffectDao {
    long insert(EffectInfo effectInfo);

    void update(EffectInfo effectInfo);

    void delete(EffectInfo effectInfo);

    /**
     * Returns null when no row has the id.
     */
    EffectInfo getById(long id);

    /** The same lookups under the names the theme view model's delete calls. */
    default EffectInfo getEffectById(long id) {
        return getById(id);
    }

    default void deleteEffect(EffectInfo effectInfo) {
        delete(effectInfo);
    }
}
