package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callbacks.ResultProvider
import delegates.ScopeDelegate
import delegates.ScopeFactory
import di.Scope
import fragments.HostFragment
import kotlin.reflect.KProperty
import locator.ContainerLocator
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<B : ViewDataBinding> : HostFragment(),
    ResultProvider {

    // -------------------------------------------------
    // SCOPE DELEGATE
    // -------------------------------------------------

    val scopeDelegate =
        ScopeDelegate(this, ContainerLocator.locate(this), ScopeFactory(this))

    lateinit var binding: B

    companion object {
        /**
         * Index 0 is provider. scopeDelegate.resolve is passed this property reference.
         */
        val scopeProperties: Array<KProperty<*>> =
            arrayOf(BindingFragment<*>::provider)
    }

    /**
     * Resolved through the delegate on every access. Nothing is cached here.
     */
    final override val provider: Scope
        get() = scopeDelegate.resolve(this, scopeProperties[0])

    // -------------------------------------------------
    // READY STATE
    // -------------------------------------------------

    var ready = false

    final override fun onViewReady(view: View) {
        // refresh the UI from the view's message queue
        view.post(DeferredUiAction(0, this))
    }

    // -------------------------------------------------
    // UI LIFECYCLE
    // -------------------------------------------------

    final override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val vb: ViewDataBinding =
            androidx.databinding.DataBindingUtil.inflate(
                inflater,
                getLayoutId(),
                container,
                false,
                null
            )

        @Suppress("UNCHECKED_CAST")
        binding = vb as B

        binding.lifecycleOwner = this
        // binding is assigned before setupViews, so subclasses may use it there.
        setupViews()

        return binding.root
    }

    // -------------------------------------------------
    // ABSTRACT API
    // -------------------------------------------------

    abstract fun getLayoutId(): Int

    abstract fun setupViews()

    abstract fun refreshUi()

    // -------------------------------------------------
    // SAFETY CHECK
    // -------------------------------------------------

    fun isReadyForUi(): Boolean {
        // Returns false when there is no host activity, or when it is finishing or destroyed, or
        // when the fragment is not attached.
        val act = hostActivity() ?: return false

        return !act.isFinishing &&
                !act.isDestroyed &&
                isAttached()
    }
}
