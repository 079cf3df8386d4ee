package app.di

import elvilix.colorcall.privarix.screens.history.HistoryActivity
import app.history.HistoryAdapter
import com.google.android.gms.internal.ads.ah0
import definitions.BeanDefinition
import history.HistoryViewModel
import indexing.indexKey
import instances.FactoryInstanceFactory
import instances.ScopedInstanceFactory
import keys.ClassKey

object HistoryModules {

    val historyModule = ah0.q {

        // History screen scope (kind 2: factory, kind 3: scoped)
        val scopeHistory = ClassKey(HistoryActivity::class)

        // Kind 2 means every lookup in this scope builds a new view model.
        val historyViewModel = BeanDefinition(scopeHistory, HistoryViewModel::class, { HistoryViewModel() }, 2)
        // The index key is the type, a null qualifier and the activity scope key, so the same type
        // under another scope gets its own key.
        saveMapping(indexKey(historyViewModel.primaryType, null, scopeHistory), FactoryInstanceFactory(historyViewModel), false)
        val historyAdapter = BeanDefinition(scopeHistory, HistoryAdapter::class, { HistoryAdapter() }, 3)
        saveMapping(indexKey(historyAdapter.primaryType, null, scopeHistory), ScopedInstanceFactory(historyAdapter), false)
        // The scope key is added after its definitions.
        scopes.add(scopeHistory)
    }
}
