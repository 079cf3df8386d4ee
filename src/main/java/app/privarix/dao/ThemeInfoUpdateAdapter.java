package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThemeInfoUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final ThemeDaoImpl converter;

    public ThemeInfoUpdateAdapter(ThemeDaoImpl converter, AppDatabase roomDatabase) {
        super(roomDatabase);
        this.converter = converter;
    }

    @Override
    public final String createQuery() {
        // Index 18 is the WHERE id, bound separately from index 1, so a changed id on the entity
        // moves the row only if both match its stored id.
        return "UPDATE OR ABORT `theme_info` SET `id` = ?,`effect_id` = ?,`background_type` = ?,`image_path` = ?,`video_path` = ?,`button_type` = ?,`reject_button_path` = ?,`accept_button_path` = ?,`flash_enabled` = ?,`flash_type` = ?,`vibrate_enabled` = ?,`vibrate_type` = ?,`ringtone_enabled` = ?,`ringtone_path` = ?,`avatar_enabled` = ?,`avatar_url` = ?,`button_animation_type` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ThemeInfo entity = (ThemeInfo) value;
        // Indexes 1 to 17 must stay aligned with the SET list; a reordering in one place must be
        // made in the other.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getEffectId());
        statement.bindLong(3, entity.getBackgroundType());
        if (entity.getImagePath() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getImagePath());
        }
        if (entity.getVideoPath() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getVideoPath());
        }
        statement.bindLong(6, entity.getButtonType());
        if (entity.getRejectButtonPath() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getRejectButtonPath());
        }
        if (entity.getAcceptButtonPath() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getAcceptButtonPath());
        }
        statement.bindLong(9, entity.getFlashEnabled() ? 1L : 0L);
        statement.bindLong(10, entity.getFlashType());
        statement.bindLong(11, entity.getVibrateEnabled() ? 1L : 0L);
        statement.bindLong(12, entity.getVibrateType());
        statement.bindLong(13, entity.getRingtoneEnabled() ? 1L : 0L);
        if (entity.getRingtonePath() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, entity.getRingtonePath());
        }
        statement.bindLong(15, entity.getAvatarEnabled() ? 1L : 0L);
        if (entity.getAvatarUrl() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, entity.getAvatarUrl());
        }
        if (entity.getButtonAnimationType() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, ThemeDaoImpl.techniqueToString(converter, entity.getButtonAnimationType()));
        }
        // Uses the same id as index 1, so this update can never change a row's id.
        statement.bindLong(18, entity.getId());
    }
}
