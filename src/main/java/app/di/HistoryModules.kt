/*
 * Koin module for the history activity scope. HistoryViewModel is a factory, rebuilt with one
 * scope-resolved argument on each lookup. HistoryAdapter is scoped, so one instance is kept and
 * reused for the life of each scope instance.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.definition.Kind
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.history.HistoryActivity
import app.history.HistoryAdapter
import org.koin.dsl.module
import org.koin.core.definition.BeanDefinition
import history.HistoryViewModel
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.qualifier.TypeQualifier

object HistoryModules {

    val historyModule = module {

        // History screen scope (kind 2: factory, kind 3: scoped)
        val scopeHistory = TypeQualifier(HistoryActivity::class)

        val historyViewModel = BeanDefinition(scopeHistory, HistoryViewModel::class, null, { HistoryViewModel(get()) }, Kind.Factory)
        mappings[indexKey(historyViewModel.primaryType, null, scopeHistory)] = FactoryInstanceFactory(historyViewModel)
        val historyAdapter = BeanDefinition(scopeHistory, HistoryAdapter::class, null, { HistoryAdapter() }, Kind.Scoped)
        // ScopedInstanceFactory caches per scope instance, so closing the activity's scope drops
        // this adapter and the next scope builds a fresh one.
        mappings[indexKey(historyAdapter.primaryType, null, scopeHistory)] = ScopedInstanceFactory(historyAdapter)
        scope(scopeHistory) {}
    }
}
