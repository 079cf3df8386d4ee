package account.info

import android.content.ComponentCallbacks
import app.privarix.dao.UserInfoDao
import com.google.android.gms.internal.ads.ik0
import kotlin.jvm.functions.Function0

/**
 * Supplies the UserInfoDao on demand, looked up through owner each time invoke runs.
 */
class UserRepositoryLazy(val owner: ComponentCallbacks) : Function0<UserInfoDao> {

    override fun invoke(): UserInfoDao {
        return ik0.c(owner).a(null, UserInfoDao::class, null)
    }
}
