package app.privarix.dao;

/**
 * Access to the single user_info row.
 */
public interface UserInfoDao {
    void insert(UserInfo userInfo);

    void update(UserInfo userInfo);

    androidx.lifecycle.LiveData<UserInfo> getRoomHandle();

    /**
     * Returns the stored user, or null when none exists.
     */
    UserInfo getUserInfo();

    /** The names the account screens use for {@link #update} and {@link #insert}. */
    default void updateUserInfo(UserInfo userInfo) {
        update(userInfo);
    }

    default void saveUserInfo(UserInfo userInfo) {
        insert(userInfo);
    }
}
