package app.privarix.dao;

import elvilix.colorcall.privarix.database.AppDatabase;

public final class ThemeInfoInsertAdapter extends persistence.InsertAdapter {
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
    public final void bind(sql.Statement statement, Object value) {
        ThemeInfo entity = (ThemeInfo) value;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.effectId);
        statement.bindLong(3, entity.backgroundType);
        if (entity.imagePath == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(entity.imagePath, 4);
        }
        if (entity.videoPath == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(entity.videoPath, 5);
        }
        statement.bindLong(6, entity.buttonType);
        if (entity.rejectButtonPath == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(entity.rejectButtonPath, 7);
        }
        if (entity.acceptButtonPath == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(entity.acceptButtonPath, 8);
        }
        // Booleans are stored as 1 or 0 since SQLite has no boolean type.
        statement.bindLong(9, entity.flashEnabled ? 1L : 0L);
        statement.bindLong(10, entity.flashType);
        statement.bindLong(11, entity.vibrateEnabled ? 1L : 0L);
        statement.bindLong(12, entity.vibrateType);
        statement.bindLong(13, entity.ringtoneEnabled ? 1L : 0L);
        if (entity.ringtonePath == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(entity.ringtonePath, 14);
        }
        statement.bindLong(15, entity.avatarEnabled ? 1L : 0L);
        if (entity.avatarUrl == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(entity.avatarUrl, 16);
        }
        if (entity.buttonAnimationType == null) {
            statement.bindNull(17);
        } else {
            // The animation type is stored as its converted string form, so reading it back must
            // use the matching converter.
            statement.bindString(ThemeDaoImpl.techniqueToString(converter, entity.buttonAnimationType), 17);
        }
    }
}
