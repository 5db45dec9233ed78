package app.delivery.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.delivery.BaseNavigationFragment
import app.media.LifecycleOwnerHolder
import app.startup.AppStateViewModel

/**
 * A Fragment backed by a [BaseViewModel] of type [V].
 *
 * Any subclass has to provide its own [BaseViewModel] class through [getViewModelClass].
 */
abstract class BaseViewModelFragment<V : BaseViewModel> : BaseNavigationFragment() {

    /**
     * Kept across view recreation. The layout is inflated once per fragment instance.
     */
    lateinit var rootView: View

    /**
     * Host activity, captured in [onAttach].
     */
    lateinit var mActivity: FragmentActivity

    /**
     * Lifecycle owner driven by this fragment's onCreate and onDestroy callbacks.
     */
    private val lifecycleRegistry = LifecycleOwnerHolder()

    /**
     * Creates an instance of [BaseViewModel] which the [BaseViewModelFragment] uses.
     */
    private val viewModelLazy : Lazy<V> = lazy {
        // Scoped to this fragment and created on the first getViewModel() call.
        ViewModelProvider(this).get(getViewModelClass())
    }


    private val analyticsViewModelLazy : Lazy<AppStateViewModel> = lazy {
        // The first call from onCreate creates it.
        ViewModelProvider(this).get(AppStateViewModel::class.java)
    }

    /**
     * Returns [lifecycleRegistry] in place of the fragment's own view lifecycle owner.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = lifecycleRegistry

    /**
     * Provides the viewModel instance and does lazy initialization.
     */
    fun getViewModel() = viewModelLazy.value

    val viewModelOf: V get() = getViewModel()

    @get:JvmName("viewModelValue")
    val viewModel: V get() = getViewModel()

    fun requireHostActivity() = mActivity

    /**
     * AppStateViewModel instance.
     */
    fun getAnalyticsViewModel() = analyticsViewModelLazy.value

    /**
     * Provide the [BaseViewModel] implementation used by this class.
     */
    abstract fun getViewModelClass(): Class<V>

    /**
     * Update any views in the fragment here.
     */
    abstract fun setupViews()

    /**
     * Layout resource inflated as this fragment's root view.
     */
    abstract fun getLayoutId(): Int

    /**
     * mActivity stays uninitialized if activity is null here, and reading it then throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            mActivity = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("${screenName} On Create")

        getAnalyticsViewModel().trackScreen(screenName)

        // The owner is marked started already in onCreate, not onStart.
        lifecycleRegistry.ensureRegistry()
        lifecycleRegistry.markStarted()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the root view only once and reuse it afterwards
        if (!::rootView.isInitialized) {
            rootView = inflater.inflate(getLayoutId(), container, false)
            // Do some view modifications
            setupViews()
            println("${screenName} ViewsCreated")
        }
        return rootView
    }


    override fun onDestroy() {
        super.onDestroy()
        println("${screenName} On Destroy")
        // Ends the lifecycle handed out by getViewLifecycleOwner().
        lifecycleRegistry.markDestroyed()
    }

}
