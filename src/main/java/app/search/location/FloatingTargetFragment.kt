/*
 * Shows a floating card with the user's current location, with actions to close it or to open the
 * location search screen. onCreate reads the arguments from newInstance into plain fields, and
 * onViewCreated binds them into the inflated layout. Because binding happens once, the setters
 * only take effect before the view is created. Closing removes the fragment through the activity's
 * fragment manager. Changing the location logs an analytics event through the view model before
 * navigating.
 */
package app.search.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.viewModels
import com.behrouzbiryani.R.id as ViewIds
import app.delivery.BaseNavigationFragment
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.ImageLoader
import app.text.span.SpannableTextBuilder
import com.behrouzbiryani.R

class FloatingTargetFragment : BaseNavigationFragment(),View.OnClickListener {

    /**
     * Renames the property getter so it does not clash with the explicit getViewModel() below,
     * which would compile to the same JVM name.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel : LocationViewModel by  viewModels()

    private var userLocationId = ""
    private var isDefault = false
    private var title = ""
    private var subtitle = ""
    private var url = ""

    companion object {

        fun newInstance(args: Bundle?):  FloatingTargetFragment {
            val fragment = FloatingTargetFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getScreenName(): String {
        return "HOME"
    }

    override fun getContainerId(): Int {
        return R.id.locationFragContainer
    }

    /**
     * setClickListeners wires both clickable views to this fragment; any other id is ignored.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.ivCancelTargetView -> {dismiss()}
            R.id.tvChangeLocation -> {
                openSearchLocation()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to empty strings and false, so without arguments the card shows
        // only an empty location id.
        arguments?.let {
            userLocationId = it.getString("user_location_id_key","")
            setUserLocationId(userLocationId)
            title = it.getString("title_msg","")
            setTitle(title)
            subtitle = it.getString("title_sub_msg","")
            setSubtitle(subtitle)
            isDefault = it.getBoolean("is_default",false)
            setDefault(isDefault)
            url = it.getString("url","")
            setUrl(url)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_floating_target, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLocationViews(view)
        setClickListeners(view)
    }

    private fun setClickListeners(view: View) {
        view.findViewById<TextView>(ViewIds.tvChangeLocation).setOnClickListener(this)
        view.findViewById<AppCompatImageView>(ViewIds.ivCancelTargetView).setOnClickListener (this)
    }

    private fun bindLocationViews(view: View) {
        // A default location gets the icon, the title and a two-line description: the subtitle,
        // then a "Location <id>" line. Any other location shows only the id as the heading.
        if (isDefault) {
            ImageLoader.loadImageWithPlaceholder(requireView().findViewById<ImageView>(ViewIds.iv_location_icon_floating).context , url, requireView().findViewById<ImageView>(ViewIds.iv_location_icon_floating) , R.drawable.ic_pin_negative)
            val description = SpannableTextBuilder()
            description.appendText(subtitle)
            val tag = "Location $userLocationId"
            description.appendText("\n$tag")
            view.findViewById<TextView>(ViewIds.tvCurrentLocation).text = title
            view.findViewById<TextView>(ViewIds.tvLocationDescription).text = description.build()
        } else {
            val tag = "$userLocationId"
            view.findViewById<TextView>(ViewIds.tvCurrentLocation).text = tag
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun getViewModel(): LocationViewModel {
        return viewModel
    }

    fun setDefault(default: Boolean) {
        this.isDefault = default
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setSubtitle(subtitle: String) {
        this.subtitle = subtitle
    }

    fun setUrl(url: String) {
        this.url = url
    }

    fun setUserLocationId(userLocationId: String) {
        this.userLocationId = userLocationId
    }

    /**
     * The event is tracked first, then the search screen opens with a bundle built from this
     * fragment's screen path and name.
     */
    private fun openSearchLocation() {
        getViewModel().trackChangeLocation(getScreenPath())

        val bundle = BundleFactory.fromScreenBundle(
            getScreenPath(), getScreenName()
        )
        ScreenNavigator.openScreen("searchLocationScreen", requireActivity(), bundle)
    }

    /**
     * Does nothing when the fragment has no activity; commit() schedules the removal rather than
     * running it at once.
     */
    fun dismiss() {
        activity?.supportFragmentManager?.let {
            it.beginTransaction().run {
                remove(this@FloatingTargetFragment)
                commit()
            }
        }
    }
}
