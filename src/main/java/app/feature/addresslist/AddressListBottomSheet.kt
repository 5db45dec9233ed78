/*
 * Shows the user's saved addresses in a bottom-sheet dialog and turns a tapped address into the
 * active one. At creation it reads the store id from the view model. Each list emission is then
 * split into addresses served by that store and all others, a preselected nearby address is looked
 * up, and a list with section headings goes to the adapter. A chosen address arrives through
 * onLocationAdded. A store-mapped address is saved at once, while any other first triggers a store
 * lookup whose loading, error and success states lead to saving, a not-serviceable dialog or the
 * inherited error handling.
 */
package app.feature.addresslist

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.behrouzbiryani.R.id as ViewIds
import app.address.list.adapter.AddressListAdapter
import app.address.list.viewmodel.AddressListViewModel
import app.barcode.BaseAddressFragment
import app.cart.callback.LocationListener
import app.dialogs.AlertDialogs
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.media.AppUtils
import com.behrouzbiryani.R
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.storemgmt.api.UrlProvider
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.utils.NetworkUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import com.minetra.faasos.library.network.datahelper.ErrorScreenConstants

/**
 * Besides being a dialog fragment, it handles clicks on the add button and is passed as this into
 * AddressListAdapter, so row events can return through the LocationListener overrides below.
 */
class AddressListBottomSheet : BaseAddressFragment(), View.OnClickListener , LocationListener {

    private lateinit var addressListViewModel: AddressListViewModel
    /**
     * Set either by pickMappedLocation from the list or by onLocationAdded when the user picks an
     * address.
     */
    private var selectedLocation: UserLocation? = null
    private var addButton: TextView? = null
    private var storeId : Long = 0L
    /**
     * Stays -1 unless pickMappedLocation finds a preselected nearby address; handed to the adapter
     * when the list is built.
     */
    private var selectedLocationId: Int = -1
    /**
     * Filled in onCreateView from is_change and sent with the list-shown tracking event.
     */
    private var entryType: String = ""

    companion object {

        fun newInstance(bundle: Bundle?): AddressListBottomSheet {
            val fragment = AddressListBottomSheet()
            // A null bundle is allowed; every is_change read then yields false, so the sheet
            // behaves as a non-user-initiated one.
            fragment.arguments = bundle

            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view callback, so the lateinit view model and storeId are ready when
        // setupView and the observers use them.
        initViewModel()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.address_sheet, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        dialog?.window?.setGravity(Gravity.BOTTOM)
        addButton = contentView.findViewById(R.id.btn_add_address)
        // is_change decides both outside-touch cancelling and, in bindClickListeners, whether the
        // close icon does anything; without it the sheet cannot be dismissed by the user.
        val isChange = arguments?.getBoolean("is_change") == true
        dialog?.setCanceledOnTouchOutside(isChange)
        entryType = if (isChange) "USER INITIATED" else "DEFAULT"
        return contentView
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // Sized here, once the dialog and its window exist, so the sheet spans the full
                // width and is only as tall as its content.
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                window.attributes.gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val displayMetrics = DisplayMetrics().also { metrics ->
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics) }
        val addListCl: ConstraintLayout = requireView().findViewById(ViewIds.address_list_cl)
        // Caps the list container at 85% of the display height, rounded; a 2000 px tall display
        // gives a maxHeight of 1700 px.
        addListCl.maxHeight = (displayMetrics.heightPixels * 0.85).roundToInt()
        // Must run after the view exists, because setupView and its callees use requireView(),
        // which throws otherwise.
        setupView()

    }

    private fun setupView(){
        observeViewModel()
        bindClickListeners()
    }

    private fun observeViewModel() {
        // Bound to the fragment's own lifecycle, unlike the store lookup in onLocationAdded, which
        // uses viewLifecycleOwner.
        addressListViewModel.getUserLocations().observe(
            this
        ) { userLocations: List<UserLocation?>? ->
            if (userLocations == null) return@observe
            // A non-empty list is shown; an empty one sends the user to the error screen with
            // EMPTY_ADDRESS instead.
            if (userLocations.isNotEmpty()) {
                splitAddresses(userLocations as List<UserLocation>)
            } else {
               openLocationPicker()
            }
            // Whatever the list held, the sheet closes right after handling it when the
            // cartAddress preference is false.
            if(!PreferenceManager.getAppPreference().cartAddress){
                this@AddressListBottomSheet.dismiss()
            }
        }
    }

    private fun splitAddresses(userLocations: List<UserLocation>) {
        val nearByLocations = ArrayList<Any>()
        val otherLocations = ArrayList<Any>()
        for (location in userLocations) {
            // Marks each address by comparing its store id with the id read at creation; with
            // storeId 42, an address whose storeId is 42 is mapped and one with 7 is not.
            if (location.storeId.toLong() != storeId) {
                location.isAddressStoreMapped = false
                otherLocations.add(location)
            } else {
                location.isAddressStoreMapped = true
                nearByLocations.add(location)
            }
        }
        // Must come before setupAddressList so that selectedLocationId is already set when the
        // adapter is created.
        pickMappedLocation(nearByLocations)
        val adapterList = ArrayList<Any>()
        // The flags set above decide the groups; for A (mapped), B (other), C (mapped) the adapter
        // gets [near-by heading, A, C, other heading, B], and a group with no entries gets no
        // heading.
        val mappedLocations = userLocations.filter { l: UserLocation -> l.isAddressStoreMapped }
        val unmappedLocations = userLocations.filter { l: UserLocation -> !l.isAddressStoreMapped }
        if (mappedLocations.isNotEmpty()) {
            adapterList.add(getString(R.string.near_by_location))
            adapterList.addAll(mappedLocations)
        }
        if (unmappedLocations.isNotEmpty()) {
            adapterList.add(getString(R.string.other_location))
            adapterList.addAll(unmappedLocations)
        }
        setupAddressList(adapterList)
        trackAddressListShown(
            nearByLocations.size,
            mappedLocations.size,
            unmappedLocations.size
        )
    }

    private fun initViewModel(){
        // The view model is scoped to this fragment instance.
        addressListViewModel = ViewModelProviders.of(this).get(AddressListViewModel::class.java)
        // Read once at creation; the mapped/unmapped split compares against this value, while
        // onLocationAdded reads getUserStoreId() again.
        storeId = addressListViewModel.getUserStoreId()
    }
    private fun bindClickListeners() {
        addButton?.setOnClickListener(this)
        // The close icon only dismisses when is_change is true; otherwise taps on it are ignored.
        requireView().findViewById<AppCompatImageView>(ViewIds.iv_close).setOnClickListener {
            if(arguments?.getBoolean("is_change")==true) {
                dismiss()
            }
        }
    }

    private fun openLocationPicker() {
        // Falls back to requireActivity(), which throws IllegalStateException when the fragment is
        // not attached.
        val activity = activity ?: requireActivity()
        val screenPath = screenDeepLinkPath
        val bundle = BundleFactory.errorScreenBundle(
            ErrorScreenConstants.EMPTY_ADDRESS, screenPath
        )
        ScreenNavigator.openErrorScreen(activity, bundle)
    }

    private fun trackAddressListShown(
        nearByLocationSize: Int,
        mappedSize: Int,
        unmappedSize: Int
    ){
        addressListViewModel.trackAddressListScreen(nearByLocationSize, mappedSize, unmappedSize, screenDeepLinkPath, entryType)
    }
    private fun setupAddressList(adapterList: ArrayList<Any>) {
        // The list is a mix of heading strings and UserLocation objects, so the adapter receives a
        // list of Any.
        requireView().findViewById<RecyclerView>(ViewIds.rv_address_lists).layoutManager = LinearLayoutManager(context)
        (requireView().findViewById(ViewIds.rv_address_lists) as RecyclerView).adapter =
            AddressListAdapter(adapterList, this, selectedLocationId)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Only the add button has this fragment set as its click listener; other ids fall
            // through with no action.
            R.id.btn_add_address -> openAddAddressScreen()
        }
    }

    private fun openAddAddressScreen() {
        val screenPath = screenDeepLinkPath
        // Marks the add-address screen as opened from the cart route, together with this screen's
        // deep-link path.
        val bundle = BundleFactory.sourceScreenRouteBundle("CART", screenPath)
        val activity = activity ?: requireActivity()
        ScreenNavigator.openScreenForResult(
            "addAddressScreen", activity,  13, bundle
        )
    }

    private fun pickMappedLocation(nearByLocations: ArrayList<Any>){
        // The view model chooses from the nearby group only; a null result leaves selectedLocation
        // and selectedLocationId unchanged.
        val filterMappedLocation = addressListViewModel.findSelectedAddress(nearByLocations)
        if (filterMappedLocation != null) {
            selectedLocation = filterMappedLocation
            selectedLocationId = selectedLocation!!.id
        }
    }

    override fun getScreenName(): String {
        return "addressListScreen"
    }

    override fun onLocationSelected(location: UserLocation?) {

    }

    override fun onLocationAdded(location: UserLocation?) {
        if (location == null) {
            return
        }
        // Runs in the fragment's lifecycle scope and waits 200 ms before acting on the chosen
        // address; the work is cancelled if that scope ends first.
        lifecycleScope.launch {
            delay(200L)
            selectedLocation = location
            if (selectedLocation == null) return@launch
            // A store-mapped address is already served by the current store, so it is saved
            // without a lookup.
            if (location.isAddressStoreMapped) {
                finishSelection(location)
            } else {
                // Captured before the lookup so trackStoreChanged can report the old store id next
                // to the new one.
                val intialStoreId = addressListViewModel.getUserStoreId().toString()
                // Each unmapped choice registers an observer on the LiveData returned for this
                // address, tied to the view's lifecycle; every emitted state goes to
                // handleStoreStatus.
                addressListViewModel.fetchStoreForAddress(location).observe(
                    viewLifecycleOwner
                ) { dataResponse: DataResponse<Store>? ->
                    handleStoreStatus(
                        intialStoreId,
                        dataResponse,
                        location
                    )
                }
            }

        }
    }


    override fun onLocationRemoved(location: UserLocation?) {

    }

    /**
     * Tracks the selection, saves it through the view model, then closes the sheet, in that order.
     */
    private fun finishSelection(location: UserLocation) {
        addressListViewModel.trackAddressSelected(location, screenDeepLinkPath, "LIST ADDRESS")
        addressListViewModel.saveSelectedAddress(location)
        this.dismiss()
    }

    private fun handleStoreStatus(
        intialStoreId: String,
        dataResponse: DataResponse<Store>?,
        location: UserLocation?
    ){
        // A null emission is ignored; statuses other than LOADING, ERROR and SUCCESS fall into the
        // empty else branch.
        if (dataResponse == null) return
        when (dataResponse.status) {
            DataResponse.Status.LOADING -> {
                AppUtils.showLoading(activity, false)
                location?.let {
                    // A missing locality is sent as the literal text "NULL" when the store URL is
                    // built for tracking.
                    val urlParameters = UrlProvider.getStoreUrl(
                        it.latitude,
                        it.longitude,
                        if (it.localityName == null) "NULL" else it.localityName
                    )
                    addressListViewModel.trackApiInitiated(
                        "FETCH_STORE",
                        urlParameters,
                        screenDeepLinkPath,
                        NetworkUtils.getNetworkClass(requireContext())
                    )
                }
            }
            DataResponse.Status.ERROR -> {
                // The rendering timer is started and ended within this one branch, around the
                // error handling and tracking.
                UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
                AppUtils.dismissLoading()
                addressListViewModel.trackLocationSearch(
                    null, location, null, screenDeepLinkPath, NetworkUtils.getNetworkClass(
                        requireContext()
                    )
                )

                // Shows the not-serviceable dialog or delegates to handleError before the failure
                // is tracked.
                handleStoreError(dataResponse, location)
                val code = dataResponse.errorCode
                val errorResponse = dataResponse.errorResponse
                // The tracked message is the server's error message when present, else a local
                // error string.
                if (errorResponse != null) {
                    addressListViewModel.trackApiResponse(
                        "FETCH_STORE",
                        false,
                        "",
                        errorResponse.message,
                        code,
                        screenDeepLinkPath,
                        NetworkUtils.getNetworkClass(requireContext())
                    )
                }else{
                    addressListViewModel.trackApiResponse(
                        "FETCH_STORE",
                        false,
                        "",
                        resources.getString(R.string.get_store_for_location_address_screen_error),
                        code,
                        screenDeepLinkPath,
                        NetworkUtils.getNetworkClass(requireContext())
                    )
                }
                if (errorResponse != null) {
                    // 4: location is outside the serviceable area
                    if (errorResponse.errorScreenType == ErrorScreenConstants.STORE_NOT_FOUND) {
                        // The store-not-found event needs store location data; without a store or
                        // its location nothing extra is tracked, and missing coordinates are sent
                        // as 0.0.
                        val store = dataResponse.data
                        if (store != null) {
                            val storeLocation = store.storeLocation
                            if (storeLocation != null) {
                                val feedbackStoreName = storeLocation.localityName ?: ""
                                val cityName = location?.cityName ?: "NULL"
                                addressListViewModel.trackStoreNotFound(
                                    feedbackStoreName,
                                    cityName,
                                    "NULL",
                                    location?.localityName ?: "NULL",
                                    "NULL",
                                    "ADDRESS",
                                    storeLocation.latitude ?: 0.0,
                                    storeLocation.longitude ?: 0.0,
                                    screenDeepLinkPath

                                )
                            }
                        }
                    }
                }
                UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
            }
            DataResponse.Status.SUCCESS -> {
                UserExperiorConstant.startTimer("GET STORE SCREEN RENDERING")
                AppUtils.dismissLoading()
                val store = dataResponse.data
                if (store != null) {
                    // A missing storeStatus or defaultStore gives null, which is not 1, so such a
                    // store counts as found and the address is saved.
                    val status = store.storeStatus?.defaultStore
                    // 1 marks the fallback default store, i.e. no real store serves this location
                    if (status != 1) {
                        // With a null location the success path neither tracks nor saves, and the
                        // sheet stays open.
                        if (location != null) {
                            addressListViewModel.updateLocationToCleverTap(requireContext(), location.latitude, location.longitude)
                            addressListViewModel.trackApiResponse(
                                "FETCH_STORE",
                                true,
                                "",
                                resources.getString(R.string.store_found_successfully),
                                0,
                                screenDeepLinkPath,
                                NetworkUtils.getNetworkClass(requireContext())
                            )
                            // status.toString() turns a null status into the text "null"; the
                            // coordinates are sent as "lat , lng".
                            addressListViewModel.trackStoreChanged(intialStoreId, store.storeId.toString(), location.id.toString(),
                                true, status.toString(), screenDeepLinkPath, "${location.latitude} , ${location.longitude}", "LIST ADDRESS")
                            finishSelection(location)
                        }
                    } else {
                        if (location != null) {
                            addressListViewModel.trackNonServiceableAddressClicked(location, screenDeepLinkPath)
                        }
                        // Shown when the lookup succeeded but returned the default store, so the
                        // address remains unsaved and the sheet stays open.
                        AlertDialogs.showCustomMessageDialog(
                            requireActivity(),
                            this@AddressListBottomSheet.getString(R.string.not_serviceable),
                            this@AddressListBottomSheet.getString(R.string.not_serviceable_error_msg)
                        )
                    }
                }
                UserExperiorConstant.endTimer("GET STORE SCREEN RENDERING")
            }
            else -> {}
        }
    }

    private fun handleStoreError(dataResponse: DataResponse<Store>?, location: UserLocation?) {
        // Returns early without a dialog when there is no response, no attached activity or no
        // error payload; such errors are still tracked by the caller.
        if (dataResponse == null || activity == null || dataResponse.errorResponse == null) return
        val errorResponse = dataResponse.errorResponse
        // STORE_NOT_FOUND gets the same not-serviceable dialog as a default-store success; every
        // other error type goes to the inherited handleError.
        if (errorResponse != null && errorResponse.errorScreenType == ErrorScreenConstants.STORE_NOT_FOUND) {
            if (location != null) {
                addressListViewModel.trackNonServiceableAddressClicked(location, screenDeepLinkPath)
            }
            AlertDialogs.showCustomMessageDialog(
                requireActivity(), resources.getString(
                    R.string.not_serviceable
                ), resources.getString(R.string.not_serviceable_error_msg)
            )
        } else {
            handleError(dataResponse.errorResponse)
        }
    }
}
