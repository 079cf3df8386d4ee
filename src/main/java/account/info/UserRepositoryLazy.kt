/*
 * Resolves a UserInfoDao from Koin through the owner component each time it is invoked.
 */
package account.info

import android.content.ComponentCallbacks
import app.privarix.dao.UserInfoDao
import org.koin.android.ext.android.get

class UserRepositoryLazy(val owner: ComponentCallbacks) : Function0<UserInfoDao> {

    override fun invoke(): UserInfoDao {
        return owner.get<UserInfoDao>()
    }
}
