package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import androidx.fragment.app.Fragment
import org.koin.core.scope.Scope
import kotlin.reflect.KProperty
import androidx.databinding.ViewDataBinding

abstract class BindingFragment<B : ViewDataBinding> : Fragment(),
    AndroidScopeComponent {

    // -------------------------------------------------
    // SCOPE DELEGATE
    // -------------------------------------------------

    val scopeDelegate =
        fragmentScope()

    lateinit var binding: B

    companion object {
        /**
         * Index 0 is scope. scopeDelegate.getValue is passed this property reference.
         */
        val scopeProperties: Array<KProperty<*>> =
            arrayOf(BindingFragment<*>::scope)
    }

    /**
     * Resolved through the delegate on every access. Nothing is cached here.
     */
    final override val scope: Scope
        get() = scopeDelegate.getValue(this, scopeProperties[0])

    // -------------------------------------------------
    // READY STATE
    // -------------------------------------------------

    var ready = false

    /** Whether the view (and so [binding]) has been created. */
    fun isBound(): Boolean = this::binding.isInitialized

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // refresh the UI from the view's message queue
        view.post { if (isReadyForUi()) refreshUi() } // DeferredUiAction's kind 0
    }

    // -------------------------------------------------
    // UI LIFECYCLE
    // -------------------------------------------------

    final override fun onCreateView(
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

    open fun setupViews() = setupBackground()

    open fun refreshUi() = onActivityReady()

    // The same two steps under the names the tutorial pages override.
    open fun setupBackground() {}

    open fun onActivityReady() {}

    // The same two steps under the names the account page overrides.
    open fun setupObservers() {}

    open fun updateProVersionVisibility() {}

    // The same two steps under the names the personalize contacts page overrides (it routes them).
    open fun observeData() {}

    open fun checkPermissions() {}

    // The names the main screen's tabs (PhotoFragment, VideoFragment) override and are read by.
    open fun getLayoutResId(): Int = getLayoutId()
    open fun registerCallbacks() {}
    open fun releaseResources() {}
    open fun registerListener() {}
    // The wallpaper picker's video page overrides onPrepare and setupView too (it calls them).
    open fun onPrepare() {}
    fun requireBinding(): B = binding

    open fun setupView() {}

    // -------------------------------------------------
    // SAFETY CHECK
    // -------------------------------------------------

    fun isReadyForUi(): Boolean {
        // Returns false when there is no host activity, or when it is finishing or destroyed, or
        // when the fragment is not attached.
        val act = activity ?: return false

        return !act.isFinishing &&
                !act.isDestroyed &&
                isAdded
    }
}
