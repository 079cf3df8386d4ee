package app.main

import account.data.UserViewModel
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.main.MainActivity
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Observer
import app.binding.BaseGroupBinding
import app.core.loadImage
import app.core.hide
import app.core.launchOnIO
import app.core.show
import androidx.databinding.DataBindingUtil

/**
 * Wires the main screen once its stub inflates; every binding touched here depends on the inflated
 * view existing.
 */
class MainStubInflateListener(private val mainActivity: MainActivity) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, inflated: View) {
        // Инициализация adsBinding
        mainActivity.adsBinding = DataBindingUtil.bind<BaseGroupBinding>(inflated)
        
        // Скрываем индикатор загрузки
        mainActivity.drawerBinding!!.menuLoadingBar.hide()
        
        // Устанавливаем высоту для эмптивью
        mainActivity.adsBinding?.viewSecond?.layoutParams?.height = mainActivity.drawerBinding!!.emptyView.height
        
        // Управляем видимостью элементов согласия
        val isConsentAvailable = mainActivity.consentHelper.request?.consentStatus ?: -1 == 3
        if (isConsentAvailable) {
            mainActivity.adsBinding?.groupAlert?.show()
        } else {
            mainActivity.adsBinding?.groupAlert?.hide()
        }
        
        // Настраиваем pager
        mainActivity.pagerBinding?.setPagerModel(mainActivity)
        mainActivity.adsBinding?.setViewModel(mainActivity)
        
        // Настраиваем рекламу
/*
        val application = mainActivity.applicationContext
        // Ad listeners are attached only when the context is the app's own Application subclass.
        if (application is ColorCallApplication) {
            application.rewardAd.setAdListener(RewardAdListener(mainActivity, application))
            application.adMobAd.setAdListener(CustomizeNavigationListener(mainActivity, application))
        }
*/
        
        // Настраиваем слушателя страниц
        mainActivity.pagerBinding?.let { binding ->
            binding.pager.registerOnPageChangeCallback(MainPagerListener(mainActivity, binding))
        }
        
        // Настраиваем LiveData наблюдателей
        mainActivity.viewModelLazy.value.userName.observe(mainActivity, object : Observer<String?> {
            override fun onChanged(newData: String?) {
                val userName = newData
                MainActivity.showUserName(mainActivity, userName)
            }
        })
        
        // Coins fall back to 0 when no user info is stored yet.
        val userInfoLiveData = (mainActivity.serviceLazy.value as UserViewModel).getUserInfo()
        userInfoLiveData.observe(mainActivity, MainScreenUtils.FunctionObserver { newData ->
            val userInfoModel = newData as app.model.UserInfoModel?
            val coins = userInfoModel?.coins ?: 0
            mainActivity.drawerBinding?.run {
                coinsText.text = coins.toString()
            }
        })
        // The stored user and its coins, in the drawer and for Main's profile checks.
        userInfoLiveData.observe(mainActivity, app.callui.FunctionObserver(CoinBalanceObserver(mainActivity)))
        
        // Обновляем состояние премиум-статуса
        MainScreenUtils.updatePremiumState(mainActivity)
        
        // Загружаем логотип
        mainActivity.adsBinding?.imageView?.let { imageView ->
            imageView.loadImage(R.drawable.alpha_labs_logo)
        }
        
        // Запускаем загрузку имени пользователя в фоновом потоке
        val userNameViewModel = mainActivity.viewModelLazy.value
        // The DAO read runs off the main thread; a missing row or name leaves userName unchanged.
        userNameViewModel.launchOnIO {
            userNameViewModel.userInfoQuery.getUserInfo()?.name?.let { userNameViewModel.userName.postValue(it) }
        }
    }
}
