/*
 * Holds the user-info DAO and a user-name LiveData that starts with no value.
 */
package app.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.UserInfoDao

class UserNameViewModel(
    val userInfoQuery: UserInfoDao
) : ViewModel() {

    val userName = MutableLiveData<String>()
}
