/*
 * Builds the signed-in profile screen and routes its taps. setupViews appends a fixed run of
 * inflated cells to ll_container, tags each with a string, and sends every tap to onClick, which
 * picks a web page, screen, dialog or logout by that tag. LiveData observers on customer, login
 * status, elite status and elite details then fill in the name, email, phone and photo, and show
 * either the logged-in or the logged-out layout. Tapping rlElite registers this fragment as the
 * tooltip listener; attachToContainer then builds the elite tooltip and hands it to
 * setupEliteTooltip, which fills the tooltip's list from the cached eliteDetails. The "update
 * profile" button in that tooltip follows getLoggingOut, which bindCustomerDetails posts from the
 * elite user's birth date. The cells must be added before the observers are registered, because
 * the observer callbacks write to the lateinit cell views.
 */
package com.minetra.faasos.fragment.dalbetor_fragments.myprofile

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.BundleFactory
import app.dialogs.ScreenNavigator
import app.delivery.base.BaseViewModelFragment
import h.d.a.j.w.profile.ProfileViewModel
import app.ui.profile.edit.EditProfileDialog
import h.d.a.j.w.profile.tooltip.EliteDetailsStore
import h.d.a.j.w.profile.tooltip.EliteTooltipAdapter
import app.media.ImageLoader
import tooltip.listener.TooltipHighlighter
import tooltip.popup.ArrowCustomizer
import tooltip.popup.Tooltip2
import com.behrouzbiryani.R
import com.minetra.faasos.library.helpandsupport.api.UrlProvider
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.EliteDetails
import com.minetra.faasos.widget.elitetooltip.widget.TouchView
import kotlinx.android.synthetic.main.fragment_my_profile.*

class MyProfileFragment : BaseViewModelFragment<ProfileViewModel>(), View.OnClickListener,
    TooltipHighlighter {
    // Cell views whose visibility follows login and elite state; they are assigned only by the
    // add*Cell methods in setupViews, so any code that touches them must run after those calls.
    private lateinit var manageAddressesLayoutView: View
    private lateinit var ordersLayoutView: View
    private lateinit var helpAndSupportView: View
    private lateinit var surePointView: View
    private lateinit var logoutView: View
    private lateinit var myAccountSlideIV: ImageView
    var myAccountExpanded: Boolean = false
    // Filled from the customer's phone number in bindCustomerDetails; while it is null, both
    // edit-profile paths open the dialog with null arguments.
    var mobileNumber: String? = null
    // Latest list from EliteDetailsStore, read only when a tooltip is built; if it is still null
    // then, the tooltip's RecyclerView gets no adapter.
    private var eliteDetails: List<EliteDetails>? = null
    // Holds the observer from the last setupEliteTooltip call so the next call can remove it
    // before adding its own, leaving at most one such observer from this method on getLoggingOut.
    private var loggingOutObserver: Observer<Boolean>? = null

    // Builds a Tooltip2 from the elite_tooltip layout with width ratio 0.9 and a size-25 arrow in
    // elite_tooltip_background, wires its content, then shows it from rlElite at the given offset
    // with centre gravity.
    override fun attachToContainer(anchorView: ViewGroup, offset: Int) {
        val toolTipBuilder = Tooltip2.TooltipBuilder(requireContext())
        toolTipBuilder.withContentLayout(R.layout.elite_tooltip)
        toolTipBuilder.withOutsideTouchable(true)
        toolTipBuilder.withWidthRatio(0.9)
        val arrowCustomizer = ArrowCustomizer.ArrowCustomizerBuilder(requireContext())
        arrowCustomizer.withColor(ContextCompat.getColor(requireContext(), R.color.elite_tooltip_background))
        arrowCustomizer.withSize(25)
        toolTipBuilder.withArrowCustomizer(arrowCustomizer.build())
        val tooltip = toolTipBuilder.build()
        // Wiring has to happen before showToolTip so the buttons and list are ready when the
        // tooltip appears; setupEliteTooltip casts anchorView to TouchView, so any other view type
        // here throws a ClassCastException.
        setupEliteTooltip(tooltip, anchorView)
        rootView.findViewById<TouchView>(R.id.rlElite).showToolTip(anchorView, offset, tooltip, Gravity.CENTER, 0)
    }

    override fun highlightText(
        anchorView: TextView,
        wordSelected: String,
        start: Int,
        end: Int
    ) {

    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_profile
    }

    override fun getContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getScreenName(): String {
        return "MY PROFILE"
    }

    // Cells appear top to bottom in the order they are appended: Orders, Manage addresses,
    // ZalriRex, Help and support, Terms, Privacy policy, Logout.
    override fun setupViews() {
        viewModel.trackScreen(getScreenName())
        addOrdersCell()
        addManageAddressesCell()
        addZalriRexCell()
        addHelpAndSupportCell()
        // About us and FAQ cells are shown only in one build flavor
        if ("brandone_android" == "brandtwo_android") {
            addAboutUsCell()
            addFaqCell()
        }
        addTermsCell()
        addPrivacyPolicyCell()
        addLogoutCell()
        // Besides observing the customer, this also sets the click listeners on the edit, login
        // and elite views.
        observeCustomer()
        observeLoggedIn()
        observeEliteDetails()
        val viewModel2 = viewModel
        val screenPath = getScreenPath()
        // The screen path comes from getScreenPath and is passed on unchanged, as it is to every
        // navigation bundle in onClick.
        viewModel2.trackProfileView(screenPath)
        viewModel.setFinishPipActivity(true)
    }

    private fun addAboutUsCell() {
        val view = LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        view.layoutParams = linearLayoutParams
        view.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.about_us)
        view.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        view.tag = "AboutUsScreen"
        view.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(view)
    }

    private fun addFaqCell() {
        val view = LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        view.layoutParams = linearLayoutParams
        view.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.faq)
        view.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        view.tag = "FAQScreen"
        view.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(view)
    }

    // Each cell is inflated with a null parent, so its LinearLayout params are built here: full
    // width, wrap height, and a 20dp top margin that getDimension turns into pixels and toInt
    // truncates (at density 2.0 that is 40.0 px, giving 40).
    private fun addHelpAndSupportCell() {
        helpAndSupportView =  LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        helpAndSupportView.layoutParams = linearLayoutParams

        helpAndSupportView.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.help_and_support)
        helpAndSupportView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        // This tag is the key onClick switches on; it must match the "helpAndSupportScreen"
        // branch, which opens the URL from UrlProvider.
        helpAndSupportView.tag = "helpAndSupportScreen"
        helpAndSupportView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(helpAndSupportView)
    }


    // Privacy cell is not kept in a field, so login state never hides it; its tag leads to
    // viewModel.getPrivacyPolicy() in a web view.
    private fun addPrivacyPolicyCell() {
        val view = LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        view.layoutParams = linearLayoutParams

        view.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.privacy_policy_title)
        view.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        view.tag = "privacyPolicyScreen"
        view.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(view)
    }

    private fun addZalriRexCell() {
        // Kept in surePointView, but no state handler shown here changes its visibility; its tag
        // routes to the web view with viewModel.getSurePointLink().
        surePointView =  LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        surePointView.layoutParams = linearLayoutParams

        surePointView.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.sure_points_title)
        surePointView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        surePointView.tag = "ZalriRexScreen"
        surePointView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(surePointView)
    }

    // Terms cell is also not stored, so it stays visible whether or not the user is logged in.
    private fun addTermsCell() {
        val view = LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        view.layoutParams = linearLayoutParams

        view.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.ma_terms_title)
        view.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        view.tag = "termsAndCondition"
        view.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(view)
    }

    private fun addManageAddressesCell() {
        manageAddressesLayoutView =  LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        manageAddressesLayoutView.layoutParams = linearLayoutParams

        manageAddressesLayoutView.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.manage_addresses)
        manageAddressesLayoutView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        manageAddressesLayoutView.tag = "ManageAddressesScreen"
        manageAddressesLayoutView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(manageAddressesLayoutView)
    }

    private fun addOrdersCell() {
        // Orders cell is stored because the login and elite handlers show or hide it; its tag
        // opens orderListingScreen.
        ordersLayoutView =  LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        ordersLayoutView.layoutParams = linearLayoutParams

        ordersLayoutView.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.orders)
        ordersLayoutView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        ordersLayoutView.tag = "OrdersScreen"
        ordersLayoutView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(ordersLayoutView)
    }

    private fun addLogoutCell() {
        // Logout cell is hidden when logged out and shown in both logged-in paths.
        logoutView =  LayoutInflater.from(context).inflate(R.layout.element_profile_cell_layout, null, false)
        val linearLayoutParams =  LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        linearLayoutParams.setMargins(0, resources.getDimension(R.dimen.dp_20).toInt(), 0, 0)
        logoutView.layoutParams = linearLayoutParams

        logoutView.findViewById<TextView>(R.id.tv_profile_item_title).text = getString(R.string.logout_text)
        logoutView.findViewById<ImageView>(R.id.iv_side_icon).visibility = View.GONE
        logoutView.tag = "logout"
        logoutView.setOnClickListener(this)
        rootView.findViewById<LinearLayout>(R.id.ll_container).addView(logoutView)
    }

    // Only replaces the cache; a tooltip that is already open keeps its old list until
    // setupEliteTooltip builds a new one.
    private fun setEliteDetails(eliteDetails: List<EliteDetails>?) {
        this.eliteDetails = eliteDetails
    }

    private fun observeEliteDetails() {
        // This observer is bound to viewLifecycleOwner, which the base class ends in onDestroy,
        // so it stops updating eliteDetails when this fragment is destroyed.
        EliteDetailsStore.getEliteDetails().observe(viewLifecycleOwner) {
            setEliteDetails(it)
        }
    }

    // Each tag matches a branch in onClick; this runs only from observeCustomer, so it is skipped
    // when that method exits early.
    private fun setClickListeners() {
        rootView.findViewById<TextView>(R.id.tv_edit).tag = "ProfileEditScreen"
        rootView.findViewById<TextView>(R.id.tv_edit).setOnClickListener(this)
        rootView.findViewById<Button>(R.id.btn_profile_login).tag = "ProfileloginScreen"
        rootView.findViewById<Button>(R.id.btn_profile_login).setOnClickListener(this)
        rootView.findViewById<TouchView>(R.id.rlElite).tag = "eliteMember"
        rootView.findViewById<TouchView>(R.id.rlElite).setOnClickListener(this)
    }

    // Links the tooltip to the TouchView anchor and, when the tooltip has a content layout, hides
    // any tooltip shown there, hooks the update button to the edit dialog and the close button to
    // dismissTooltip, fills the elite list, and starts following getLoggingOut; with a null
    // content layout only setToolTip runs.
    private fun setupEliteTooltip(tooltip: Tooltip2, anchorView: View) {
        val contentView = tooltip.contentLayout
        (anchorView as TouchView).setToolTip(tooltip)
        contentView?.let {
            anchorView.hideToolTip()
            it.findViewById<TextView>(R.id.btn_update_profile).setOnClickListener { view ->
                showEditProfileDialog(this, view)
            }
            it.findViewById<ImageButton>(R.id.ivClose).setOnClickListener { view ->
                dismissTooltip(anchorView, view)
            }
            eliteDetails?.let { data ->
                it.findViewById<RecyclerView>(R.id.rvEliteRecycler).apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = EliteTooltipAdapter(data)
                }
            }
            // Removing the previous observer first keeps repeated taps from piling up observers
            // that each still point at an old tooltip layout.
            loggingOutObserver?.let { old -> viewModel.getLoggingOut().removeObserver(old) }
            // LiveData sends an already-set value to a new active observer, so the update button
            // gets its state as soon as this is registered.
            val observer = Observer<Boolean> { value ->
                setUpdateButtonVisible(it,value)
            }
            loggingOutObserver = observer
            // This observer is bound to the fragment's own lifecycle, not viewLifecycleOwner,
            // which is why it is tracked and removed by hand above.
            viewModel.getLoggingOut().observe(this, observer)
        }
    }

    // true shows the tooltip's update-profile button and false removes it from layout with GONE.
    private fun setUpdateButtonVisible(tooltipLayout: View, toShowUpdateButton: Boolean) {
        if(toShowUpdateButton)
            tooltipLayout.findViewById<TextView>(R.id.btn_update_profile).visibility = View.VISIBLE
        else
            tooltipLayout.findViewById<TextView>(R.id.btn_update_profile).visibility = View.GONE
    }

    // Returns early when the fragment has no activity or is not added; then no click listeners are
    // set and the customer is never observed for this view.
    private fun observeCustomer() {
        if (activity == null || !isAdded) {
            return
        }

        setClickListeners()

        viewModel.getCustomer().observe(viewLifecycleOwner, ::onCustomerLoaded)
    }

    private fun toggleManageAddresses(shouldExpand: Boolean) {
        if (shouldExpand) {
            myAccountSlideIV.setImageResource(R.drawable.ic_drop_up)
            manageAddressesLayoutView.visibility = View.VISIBLE
        } else {
            myAccountSlideIV.setImageResource(R.drawable.ic_drop_down)
            manageAddressesLayoutView.visibility = View.GONE
        }
    }

    // Bound to the fragment lifecycle (this) rather than viewLifecycleOwner, unlike the customer
    // observer above.
    private fun observeLoggedIn() {
        viewModel.getLogInStatus().observe(this, ::onLoginStateChanged)
    }

    // Each field is applied only when it is non-null, so a missing field leaves the text already
    // on screen; with R.string.hi as "Hi" and name "Sam" the greeting reads "Hi Sam!".
    private fun bindCustomerDetails(customerEntity: CustomerEntity) {
        customerEntity.name?.let {
            val tvProfileName = rootView.findViewById<TextView>(R.id.tv_profile_name)
            @Suppress("SENSELESS_COMPARISON")
            if (tvProfileName != null) {
                val greet = getString(R.string.hi) + " " + it + "!"
                tvProfileName.text = greet
            }
        }
        customerEntity.mailingAddress?.let {
            val tvPUserEmail = rootView.findViewById<TextView>(R.id.tv_email_id)
            @Suppress("SENSELESS_COMPARISON")
            if (tvPUserEmail != null) tvPUserEmail.text = it
        }
        customerEntity.phoneNumber?.let {
            mobileNumber = it
            val tvMobilePhone = rootView.findViewById<TextView>(R.id.tv_mobile_no)
            @Suppress("SENSELESS_COMPARISON")
            if (tvMobilePhone != null) tvMobilePhone.text = mobileNumber
        }
        customerEntity.photo?.let {
            ImageLoader.loadCircleImageFragment(this, it,rootView.findViewById<AppCompatImageView>(R.id.iv_profile_image),R.drawable.ic_profile_placeholder)
        }
        // Only when eliteUser is 1, this posts true if the birth date is empty, null or equal to
        // the invalid_date_elite string, and false otherwise; that value drives the tooltip's
        // update button, and for other users nothing is posted.
        if (customerEntity.eliteUser == 1){
            if(TextUtils.isEmpty(customerEntity.dateOfBirth)
                || customerEntity.dateOfBirth.equals(getString(R.string.invalid_date_elite))){
                viewModel.getLoggingOut().postValue(true)
            }else {
                viewModel.getLoggingOut().postValue(false)
            }
        }
    }

    // A null customer is ignored, so the views keep whatever they showed before.
    private fun onCustomerLoaded(entity: CustomerEntity?) {
        if (entity != null)
            bindCustomerDetails(entity)
    }

    // Every web page opens in ProfileWebviewScreen with source "MY PROFILE", the given screen name
    // and URL, -1, and the current screen path.
    private fun openWebView(screenName: String, url: String) {
        ScreenNavigator.openScreen(
            "ProfileWebviewScreen",
            requireActivity(),
            BundleFactory.termsPrivacyBundle("MY PROFILE", screenName, url, -1, getScreenPath())
        )
    }

     // Views whose tag is missing or not a CharSequence are ignored, and a tag with no matching
     // branch does nothing.
     override fun onClick(view: View?) {
        view?.let {
            if (it.tag !is CharSequence) return
            when(it.tag.toString()) {
                "ProfileEditScreen" -> {
                    // If mobileNumber is null the bundle is null and the dialog gets no arguments;
                    // the source here is "from_profile_screen", while the tooltip path uses
                    // SCREEN_NAME.
                    val bundle = mobileNumber?.let {
                        BundleFactory.phoneNumberBundle(it, "", "from_profile_screen", getScreenPath())
                    }

                    val editProfileDialog = EditProfileDialog()
                    editProfileDialog.arguments = bundle
                    editProfileDialog.show(childFragmentManager, EDIT_PROFILE_DIALOG_TAG)
                }

                "AboutUsScreen" -> {
                    openWebView("AboutUsScreen", viewModel.getAboutUsLink())
                }
                "FAQScreen"-> {
                    openWebView("FAQScreen", viewModel.getFaqLink())
                }
                "privacyPolicyScreen" -> {
                    openWebView("privacyPolicyScreen", viewModel.getPrivacyPolicy())
                }

                "MyAccountScreen" -> {
                    myAccountExpanded = !myAccountExpanded
                    toggleManageAddresses(myAccountExpanded)
                }
                "ProfileloginScreen" -> {
                    // Opens loginScreen with "MY PROFILE" as the source and the current path.
                    val sourceScreenPathBundle = BundleFactory.sourceScreenPathBundle("MY PROFILE", getScreenPath())
                    ScreenNavigator.openScreen("loginScreen", requireActivity(), sourceScreenPathBundle)
                }

                "ManageAddressesScreen" -> {
                    ScreenNavigator.openScreen(
                        "ManageAddressesScreen",
                        requireActivity(),
                        BundleFactory.screenPathOnly(getScreenPath())
                    )
                }

                "OrdersScreen" -> {
                    // Unlike the other branches, this passes requireContext() rather than
                    // requireActivity() to openScreen.
                    ScreenNavigator.openScreen(
                        "orderListingScreen",
                        requireContext(),
                        BundleFactory.sourceScreenLinkBundle("MY PROFILE", getScreenPath())
                    )
                }
                "ZalriRexScreen" -> {
                    openWebView("ZalriRexScreen", viewModel.getSurePointLink())
                }

                "termsAndCondition" -> {
                    // Terms URL depends on the build flavor
                    val loggedInUser = if("brandone_android" == "brandone_android")
                        "https://www.brandone.example/terms"
                    else if ("brandone_android" == "brandthree_android")
                        "https://www.brandthree.example/terms"
                    else
                        viewModel.getTermsAndConditionLink()

                    openWebView("termsAndCondition", loggedInUser)
                }
                "logout" -> {
                    // Analytics logout and tracking run before viewModel.logout(); then homeScreen
                    // is started with the refresh flag true and this activity is finished.
                    getAnalyticsViewModel().logout()
                    viewModel.trackLogout(getScreenPath())
                    viewModel.logout()
                    val bundle = BundleFactory.refreshHomeScreen(
                        "TAB",
                        getScreenPath(),
                        true
                    )
                    ScreenNavigator.startScreen("homeScreen", requireContext(), bundle)
                    activity?.finish()
                }
                "eliteMember" -> {
                    // The listener is registered before triggering so this fragment's
                    // attachToContainer can be reached; the second argument is a third of
                    // rlElite's width, so a 300 px wide view gives 100.
                    rootView.findViewById<TouchView>(R.id.rlElite).setToolTipListener(this)
                    rootView.findViewById<TouchView>(R.id.rlElite).triggerToolTip(rootView.findViewById<TouchView>(R.id.rlElite),rlElite.width/3)
                }
                "helpAndSupportScreen" -> {
                    openWebView("helpAndSupportScreen", UrlProvider.getHelpAndSupportUrl())
                }
            }
        }
    }

    companion object {
        /**
         * Fragment-manager tag used by both ways of opening EditProfileDialog.
         */
        const val EDIT_PROFILE_DIALOG_TAG = "edit_profile_dialog"
        /**
         * Used as the source value in the bundle for an edit dialog opened from the tooltip.
         */
        const val SCREEN_NAME = "tooltipWindow"
    }

    // When logged in with the elite feature on, layout waits for the elite status observer; when
    // logged in without it, rlElite is hidden and the logged-in layout shown; when logged out, the
    // cells and logged-in layout are hidden and rlElite is left as it was.
    private fun onLoginStateChanged(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            if (UserManager.getEliteFeatureStatus())
                viewModel.getUserEliteStatus()
                    .observe(this) {
                        onEliteStatusChanged(it)
                    }
            else {
                // Same end state as the non-elite branch of onEliteStatusChanged.
                rootView.findViewById<TouchView>(R.id.rlElite).visibility = View.GONE
                rootView.findViewById<View>(R.id.profile_loggedIn_layout).visibility = View.VISIBLE
                manageAddressesLayoutView.visibility = View.VISIBLE
                ordersLayoutView.visibility = View.VISIBLE
                helpAndSupportView.visibility = View.VISIBLE
                logoutView.visibility = View.VISIBLE
                rootView.findViewById<View>(R.id.profile_non_loggedIn_layout).visibility = View.GONE
            }
        } else {
            rootView.findViewById<View>(R.id.profile_non_loggedIn_layout).visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.profile_loggedIn_layout).visibility = View.GONE
            manageAddressesLayoutView.visibility = View.GONE
            ordersLayoutView.visibility = View.GONE
            helpAndSupportView.visibility = View.GONE
            logoutView.visibility = View.GONE
        }
    }

    // Only a status of exactly 1 shows rlElite; null or any other value hides it, and both
    // branches show the logged-in layout and the four stored cells.
    private fun onEliteStatusChanged(eliteStatus: Int?) {
        if (eliteStatus != null && eliteStatus == 1) {
            rootView.findViewById<TouchView>(R.id.rlElite).visibility = View.VISIBLE
            // The gradient spans the measured text width; for text 120 px wide at textSize 40, it
            // runs from (0,0) to (120,40), going from elite_gradient_start to elite_gradient_end
            // and mirroring beyond that.
            val paint = rootView.findViewById<AppCompatTextView>(R.id.tvEliteMember).paint
            val width = paint.measureText(rootView.findViewById<AppCompatTextView>(R.id.tvEliteMember).text.toString())
            val textShader = LinearGradient(0f, 0f, width, rootView.findViewById<AppCompatTextView>(R.id.tvEliteMember).textSize,  intArrayOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.elite_gradient_start
                ),
                ContextCompat.getColor(
                    requireContext(),
                    R.color.elite_gradient_end
                )
            ), floatArrayOf(0f, 1f),  Shader.TileMode.MIRROR)
            // The shader goes on the TextView's own paint, so the gradient applies to every later
            // draw of that text.
            rootView.findViewById<AppCompatTextView>(R.id.tvEliteMember).paint.shader = textShader
            rootView.findViewById<View>(R.id.profile_loggedIn_layout).visibility= View.VISIBLE
            manageAddressesLayoutView.visibility = View.VISIBLE
            ordersLayoutView.visibility = View.VISIBLE
            helpAndSupportView.visibility = View.VISIBLE
            logoutView.visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.profile_non_loggedIn_layout).visibility = View.GONE
        }else {
            rootView.findViewById<TouchView>(R.id.rlElite).visibility = View.GONE
            rootView.findViewById<View>(R.id.profile_loggedIn_layout).visibility = View.VISIBLE
            manageAddressesLayoutView.visibility = View.VISIBLE
            ordersLayoutView.visibility = View.VISIBLE
            helpAndSupportView.visibility = View.VISIBLE
            logoutView.visibility = View.VISIBLE
            rootView.findViewById<View>(R.id.profile_non_loggedIn_layout).visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Same dialog as the onClick edit branch, but the bundle's source is SCREEN_NAME; it is called
    // from the tooltip's update button.
    private fun showEditProfileDialog(fragment: MyProfileFragment, view: View) {
        val bundle = fragment.mobileNumber?.let {
            BundleFactory.phoneNumberBundle(it, "", SCREEN_NAME, fragment.getScreenPath())
        }

        val editProfileDialog = EditProfileDialog()
        editProfileDialog.arguments = bundle
        editProfileDialog.show(fragment.childFragmentManager, EDIT_PROFILE_DIALOG_TAG)
    }

    // Closes the tooltip through its TouchView anchor.
    private fun dismissTooltip(touchView: TouchView, view: View) {
        touchView.hideToolTip()
    }
}
