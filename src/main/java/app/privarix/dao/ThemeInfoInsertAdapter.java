package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ThemeInfoInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public final ThemeDaoImpl converter;

    public ThemeInfoInsertAdapter(ThemeDaoImpl converter, AppDatabase roomDatabase) {
        super(roomDatabase);
        this.converter = converter;
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns a new rowid; any other id replaces
        // the existing row with that id.
        return "INSERT OR REPLACE INTO `theme_info` (`id`,`effect_id`,`background_type`,`image_path`,`video_path`,`button_type`,`reject_button_path`,`accept_button_path`,`flash_enabled`,`flash_type`,`vibrate_enabled`,`vibrate_type`,`ringtone_enabled`,`ringtone_path`,`avatar_enabled`,`avatar_url`,`button_animation_type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ThemeInfo entity = (ThemeInfo) value;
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
        // Booleans are stored as 1 or 0 since SQLite has no boolean type.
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
            // The animation type is stored as its converted string form, so reading it back must
            // use the matching converter.
            statement.bindString(17, ThemeDaoImpl.techniqueToString(converter, entity.getButtonAnimationType()));
        }
    }
}
