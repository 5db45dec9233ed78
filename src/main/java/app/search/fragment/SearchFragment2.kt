/*
 * A search screen: text typed into the search field is turned into queries on
 * SearchResultsViewModel, and the results are shown as tabs over a ViewPager. CommentTextWatcher
 * publishes two streams. One drives the search and the close icon, and the other restyles the
 * field as text appears. performSearch moves the view between loading, results and error states
 * and then hands the tab list to setupTabs and setupViewPager. After a successful search, one-shot
 * observers on the view model's category, filtered-result and metadata LiveData send tracking and
 * search analytics events. categoryId and searchedFrom are set once in setupViews and then sent
 * with every query.
 */
package app.search.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import app.cart.callback.IndexListener
import com.behrouzbiryani.R.id as ViewIds
import app.delivery.base.BaseViewModelFragment
import app.home.adapter.SearchTabsAdapter
import app.catalog.viewmodel.SearchResultsViewModel
import app.media.AppUtils
import app.search.CommentTextWatcher

import com.behrouzbiryani.R
import com.minetra.faasos.library.analytics.model.SearchAnalyticsEvent
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.searchmgmt.model.SearchProduct
import com.minetra.faasos.library.searchmgmt.model.SearchProductTabModel
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.google.android.material.tabs.TabLayout

class SearchFragment2 : BaseViewModelFragment<SearchResultsViewModel>(), View.OnClickListener, TabLayout.OnTabSelectedListener,
    IndexListener {
  /**
   * Read from the "SOURCE" argument in initSource, with "HOME" when it is absent, and passed to
   * screen-view tracking.
   */
  var sourceName: String = ""
  /**
   * Set by resolveCategoryId during setupViews and sent with every search query, so it must be set
   * before the first query runs.
   */
  var categoryId = ""
  /**
   * Handed to CommentTextWatcher when the field is set up. Changing it after setupSearchField has
   * no effect on the existing watcher.
   */
  private var minQueryLength = 3
  /**
   * Sent with every query. It is "GLOBAL" when there are no arguments, or the "searched_from"
   * value when the bundle holds "brand_id_key". Otherwise it keeps its empty start value.
   */
  private var searchedFrom = ""

  /**
   * Looks up views through the fragment's own view, so it yields null whenever that view does not
   * exist.
   */
  private fun getViewById(id: Int) = view?.findViewById<View>(id)

  companion object {
    @JvmStatic
    fun newInstance(bundle: Bundle?) = SearchFragment2().apply {
      arguments = bundle
    }
  }

  override fun getLayoutId() = R.layout.fragment_old_search

  override fun getScreenName() = "SEARCH"

  override fun getContainerId() = R.id.fragment_container

  override fun getViewModelClass() = SearchResultsViewModel::class.java

  override fun setupViews() {
    // Hides the results area before any query has run, so the screen starts empty.
    setSearchLayoutVisibility(View.GONE)
    setClickListeners()
    setupSearchField()
    observeStoreStatus(this)
    resolveCategoryId()
    arguments?.let {
      if (it.containsKey("brand_id_key")) searchedFrom = it.getString("searched_from", "GLOBAL")
      // This check runs even when "brand_id_key" is absent. It hides the tab strip only when
      // searchedFrom was read as "PRODUCT_LISTING".
      if (searchedFrom == "PRODUCT_LISTING") rootView.findViewById<TabLayout>(ViewIds.tab_layout).visibility = View.GONE
    } ?: run {
      searchedFrom = "GLOBAL"
    }
    viewModel.setFinishPipActivity(true)
    viewModel.trackScreen(screenName)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun setClickListeners() {
    rootView.findViewById<ImageButton>(ViewIds.ivBack).setOnClickListener(this)
    rootView.findViewById<EditText>(ViewIds.et_search).setOnClickListener(this)
    rootView.findViewById<ImageView>(ViewIds.iv_close).setOnClickListener(this)
  }

  /**
   * Implementation of setting listener for search field and its functionalities
   */
  private fun setupSearchField() {
    val poppinsRegularTypeface = ResourcesCompat.getFont(requireContext(), R.font.allotrope_regular)
    val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.allotrope_medium)

    // Two observers hang off this one watcher. searchQuery is bound to the fragment's lifecycle
    // and typedText to the view's lifecycle.
    val commentTextWatcher = CommentTextWatcher(minQueryLength)
    rootView.findViewById<EditText>(ViewIds.et_search)?.addTextChangedListener(commentTextWatcher)

    commentTextWatcher.searchQuery().observe(this, Observer {
      when {
        // TextUtils.isEmpty covers both a null and an empty query. In that case results are hidden
        // rather than searched.
        TextUtils.isEmpty(it) -> {
          hideSearchResults()
          setCloseIconVisibility(View.INVISIBLE)
        }
        it.isNotEmpty() -> {
          setCloseIconVisibility(View.VISIBLE)
          // The query is lowercased before it reaches the view model. For example, "Biryani" is
          // searched as "biryani".
          performSearch(it.lowercase())
        }
        else -> {
          setCloseIconVisibility(View.INVISIBLE)
        }
      }
    })

    commentTextWatcher.typedText().observe(viewLifecycleOwner, Observer {
      if (it != null) {
        // Only lengths 0 and 1 change the style, so the style set at length 1 (18sp, bold) stays
        // for longer text. Clearing back to 0 restores 14sp regular.
        when (it.length) {
          0 -> {
            rootView.findViewById<EditText>(ViewIds.et_search)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            rootView.findViewById<EditText>(ViewIds.et_search)?.typeface = poppinsRegularTypeface
          }

          1 -> {
            rootView.findViewById<EditText>(ViewIds.et_search)?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            rootView.findViewById<EditText>(ViewIds.et_search)?.typeface = boldTypeface
          }
        }
      }
    })
  }

  /**
   * Perform search operation based on the user's search query
   */
  private fun performSearch(searchText: String) {
    // Each call yields a new LiveData and attaches its own observer. That observer detaches itself
    // only once a SUCCESS arrives with non-null data.
    val searchResults = viewModel.searchResults(searchText, categoryId, searchedFrom)
    searchResults.observe(this, Observer {
      if (it != null) {
        when (it.status) {
          DataResponse.Status.LOADING -> {
            showLoadingState()
          }

          DataResponse.Status.SUCCESS -> {
            // The timer calls bracket the rendering work, so they must stay on either side of
            // showSearchResults.
            UserExperiorConstant.startTimer("GET SEARCH RESULT SCREEN RENDERING")
            (it.data as List<SearchProductTabModel>?)?.let { searchProductsTabList ->
              searchResults.removeObservers(this)
              resetSearchIndicators()
              hideKeyboard()
              showSearchResults(searchProductsTabList, searchText)
            }
            UserExperiorConstant.endTimer("GET SEARCH RESULT SCREEN RENDERING")
          }

          DataResponse.Status.ERROR -> {
            UserExperiorConstant.startTimer("GET SEARCH RESULT SCREEN RENDERING")
            resetSearchIndicators()
            // On ERROR the observer stays attached. The loading indicators are cleared before the
            // error is handled.
            it.errorResponse?.let { error -> handleError(error) }
            UserExperiorConstant.endTimer("GET SEARCH RESULT SCREEN RENDERING")
          }
          else -> {}
        }
      }
    })
  }

  private fun hideKeyboard() {
    AppUtils.hideKeyboard(activity)
  }

  /**
   * The reverse of showLoadingState: the close icon returns and the progress bar is removed from
   * layout.
   */
  private fun resetSearchIndicators() {
    rootView.findViewById<ImageView>(ViewIds.iv_close).visibility = View.VISIBLE
    rootView.findViewById<ProgressBar>(ViewIds.pb_location_search)?.visibility = View.GONE
  }

  private fun showLoadingState() {
    rootView.findViewById<ImageView>(ViewIds.iv_close).visibility = View.INVISIBLE
    rootView.findViewById<ProgressBar>(ViewIds.pb_location_search).visibility = View.VISIBLE
  }

  private fun setCloseIconVisibility(visibility: Int) {
    rootView.findViewById<ImageView>(ViewIds.iv_close)?.visibility = visibility
  }

  /**
   * Only one container is hidden per call. If the results area is visible, the no-item container
   * is not examined.
   */
  private fun hideSearchResults() {
    if (rootView.findViewById<ConstraintLayout>(ViewIds.search_constraint_layout)?.visibility == View.VISIBLE ) {
      rootView.findViewById<ConstraintLayout>(ViewIds.search_constraint_layout)?.visibility = View.INVISIBLE
    } else if (getViewById(ViewIds.no_item_found_container)?.visibility == View.VISIBLE) {
      getViewById(ViewIds.no_item_found_container)?.visibility = View.INVISIBLE
    }
  }

  private fun showSearchResults(searchProductTabList: List<SearchProductTabModel>, searchedKeyword: String) {
    // Old tabs are cleared first so that repeated searches do not add to the previous tab set.
    // This also runs for an empty result.
    rootView.findViewById<TabLayout>(ViewIds.tab_layout)?.removeAllTabs()
    if (!searchProductTabList.isNullOrEmpty()) {
      setSearchLayoutVisibility(View.VISIBLE)
      setNoItemFoundVisibility(View.INVISIBLE)
      setupViewPager(searchProductTabList, searchedKeyword)
      // Both observers are attached only when results exist, so an empty search sends no
      // search-tracking event.
      observeCategories(searchedKeyword)
      observeFilteredResults(searchedKeyword)
    } else {
      setSearchLayoutVisibility(View.INVISIBLE)
      setNoItemFoundVisibility(View.VISIBLE)
    }
  }

  private fun setSearchLayoutVisibility(visibility: Int) {
    rootView.findViewById<ConstraintLayout>(ViewIds.search_constraint_layout).visibility = visibility
  }

  private fun setNoItemFoundVisibility(visibility: Int) {
    val errorContainer = rootView.findViewById<ConstraintLayout>(ViewIds.no_item_found_container)
    errorContainer?.visibility = visibility
    // Showing the no-item container also records an error screen view. Hiding it records nothing.
    if (visibility == View.VISIBLE) {
      viewModel.trackErrorScreen("NO PRODUCT SEARCH RESULTS")
    }
  }

  /**
   * Show search results based on the user's search query
   */
  private fun setupViewPager(
    searchProductsTabList: List<SearchProductTabModel>,
    searchedKeyword: String
  ) {
    setupTabs(searchProductsTabList)
    // The adapter is cleared before the new one is set, so the pager drops the previous search's
    // pages.
    rootView.findViewById<ViewPager?>(ViewIds.search_viewpager)?.adapter = null
    rootView.findViewById<ViewPager?>(ViewIds.search_viewpager)?.adapter =
      childFragmentManager?.let {
        SearchTabsAdapter(it, searchProductsTabList as MutableList<SearchProductTabModel>, screenDeepLinkPath)
      }
        ?.apply { setSearchKeyword(searchedKeyword) }
    rootView.findViewById<TabLayout?>(ViewIds.tab_layout)?.let {
      for (i in 0 until it.tabCount) {
        // Child 0 of the TabLayout is taken as the strip that holds one view per tab. Each tab
        // gets a right margin of dp_5.
        val tab = (it.getChildAt(0) as ViewGroup).getChildAt(i)
        val p = tab.layoutParams as ViewGroup.MarginLayoutParams
        p.setMargins(0, 0, resources.getDimension(R.dimen.dp_5).toInt(), 0)
        tab.requestLayout()
      }
    }
    val poppinsRegularTypeface = ResourcesCompat.getFont(requireContext(), R.font.allotrope_regular)
    val boldTypeface = ResourcesCompat.getFont(requireContext(), R.font.allotrope_bold)
    rootView.findViewById<TabLayout?>(ViewIds.tab_layout)?.let { it ->
      it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        // Child 1 of the tab's view is taken as its label TextView. Its face toggles between
        // boldTypeface here and the regular face in onTabUnselected.
        override fun onTabSelected(tab: TabLayout.Tab) {
          val typeface = rootView.findViewById<TabLayout>(ViewIds.tab_layout)
            ?.getChildAt(0)?.let { (it as ViewGroup).getChildAt(tab.position) } as LinearLayout
          (typeface.getChildAt(1) as TextView).setTypeface(boldTypeface)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
          val typeface = rootView.findViewById<TabLayout>(ViewIds.tab_layout)
            ?.getChildAt(0)?.let { (it as ViewGroup).getChildAt(tab.position) } as LinearLayout
          (typeface.getChildAt(1) as TextView).setTypeface(poppinsRegularTypeface)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {}
      })
    }
  }

  private fun setupTabs(searchProductsTabList: List<SearchProductTabModel>) {
    val searchTabLayout = rootView.findViewById<TabLayout>(ViewIds.tab_layout)
    // With autoRefresh set to true, the TabLayout follows later adapter changes on the pager, such
    // as the one setupViewPager makes right after this call.
    searchTabLayout?.setupWithViewPager(rootView.findViewById(ViewIds.search_viewpager), true)
    var i = 0
    // For a list of three tabs, tab 0 is added as selected and tabs 1 and 2 are appended
    // unselected, in list order.
    while (i < searchProductsTabList.size) {
      // Select the first tab
      if (i == 0) {
        rootView.findViewById<TabLayout>(ViewIds.tab_layout)?.newTab()?.let {
          it.setText(searchProductsTabList[i].searchTabName)
          rootView.findViewById<TabLayout>(ViewIds.tab_layout)?.addTab(it, true)
        }
      } else {
        rootView.findViewById<TabLayout>(ViewIds.tab_layout)?.newTab()?.let {
          it.setText(searchProductsTabList[i].searchTabName)
          rootView.findViewById<TabLayout>(ViewIds.tab_layout)?.addTab(it)
        }
      }
      i++
    }
  }

  /**
   * Clicks are dispatched by view id.
   */
  override fun onClick(v: View) {
    when (v.id) {
      R.id.ivBack -> {
        hideKeyboard()
        activity?.onBackPressed()
      }

      R.id.tv_search -> {
        rootView.findViewById<EditText>(ViewIds.et_search)?.requestFocus()
        showKeyboard()
      }

      R.id.iv_close -> {
        // The close icon is hidden and the results are hidden before the text is cleared. The
        // keyboard then reopens for a new query.
        rootView.findViewById<ImageView>(ViewIds.iv_close)?.visibility = View.INVISIBLE
        hideSearchResults()
        rootView.findViewById<EditText>(ViewIds.et_search)?.setText("")
        showKeyboard()
      }
    }
  }

  private fun showKeyboard() {
    AppUtils.showKeyboardForced(activity, rootView.findViewById<EditText>(ViewIds.et_search))
  }

  /**
   * The search field is focused with the keyboard shown as soon as the view exists, so the user
   * can type at once.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    rootView.findViewById<EditText>(ViewIds.et_search)?.requestFocus()
    showKeyboard()
    initSource()
  }

  private fun initSource() {
    // A missing argument or missing key falls back to "HOME". The chosen value is logged and
    // tracked together with the deep-link path.
    sourceName = arguments?.getString("SOURCE") ?: "HOME"
    Log.e("Search", "SOURCE : $sourceName")
    viewModel.trackSearchScreenViewed(sourceName, screenDeepLinkPath)
  }

  override
  /**
   * Only the value 4 opens the store dialog. Every other index is ignored.
   */
  fun onIndexChanged(value: Int) {
    if (value == 4) {
      showStoreOpenedDialog()
    }
  }

  private fun observeCategories(
    searchedKeyword: String
  ) {
    val searchCategory = viewModel.searchCategories
    val searchMetaData = viewModel.searchMetaData

    // This is a one-shot observation. On the first non-empty category list the observer is removed
    // and the search is tracked with the list's size.
    searchCategory.observe(this, Observer {
      if (!it.isNullOrEmpty()) {
        searchCategory.removeObservers(this)
        viewModel.trackSearch(searchedKeyword, it.size, screenDeepLinkPath)
      }
    })
  }

  private fun observeFilteredResults(
    searchedKeyword: String
  ) {
    val filteredSearchResult = viewModel.filteredSearchResults
    val searchMetaData = viewModel.searchMetaData
    // On the first non-empty filtered list, its observer is removed and a one-shot observer is
    // attached to the metadata. A search event is sent only if the metadata has an entry, and it
    // uses the first entry's productsQueryId.
    filteredSearchResult.observe(this, Observer {
      if (!it.isNullOrEmpty()) {
        filteredSearchResult.removeObservers(this)
        searchMetaData?.observe(this, Observer { metaData ->
          searchMetaData?.removeObservers(this)
          if (metaData.isNotEmpty()) {
            viewModel.sendSearchEvents(buildAnalyticsEvents(metaData[0].productsQueryId, it))
          }
        })
        // trackSearch is also called from observeCategories, so one search can be tracked once for
        // categories and once for filtered results.
        viewModel.trackSearch(searchedKeyword, it.size, screenDeepLinkPath)
      }
    })
  }

  private fun buildAnalyticsEvents(
    queryID: String?,
    searchItems: List<Any?>
  ): ArrayList<SearchAnalyticsEvent> {
    val json = ArrayList<String>()

    // Only SearchProduct items with a non-null objectID are kept. For example, [SearchProduct "a",
    // another item, SearchProduct null] yields ["a"].
    for (i in searchItems.indices) {
      if (searchItems[i] is SearchProduct) {
        val objectId = (searchItems[i] as SearchProduct).objectID
        if (objectId != null) {
          json.add(objectId)
        }
      }
    }
    val clickAnalyticsModel = SearchAnalyticsEvent().apply {
      eventName = "SEARCH"
      eventType = "VIEW"
      // Registered users are identified by user id. Everyone else is identified by the app
      // preference's device id.
      userToken =
        if (viewModel.isRegistered()) UserManager.getUserId().toString() else PreferenceManager.getAppPreference().deviceId
      this.queryID = queryID
      this.objectIDs = json
    }
    // The result always holds exactly one event, and that event carries all the collected ids.
    val clickAnalyticsModels = ArrayList<SearchAnalyticsEvent>()
    clickAnalyticsModels.add(clickAnalyticsModel)
    return clickAnalyticsModels
  }

  override fun onTabSelected(tab: TabLayout.Tab?) {
    // Moves the pager to the selected tab's position. A null tab throws on the !! operator.
    rootView.findViewById<ViewPager?>(ViewIds.search_viewpager)?.currentItem = tab?.position!!
  }

  override fun onTabUnselected(tab: TabLayout.Tab?) {
  }

  override fun onTabReselected(tab: TabLayout.Tab?) {
  }

  private fun resolveCategoryId() {
    // The build flavor is compared against the flavors that use the fixed category id
    categoryId = if ("alphaLive" == "betaTest" || "alphaLive" == "betaLive" || "alphaLive" == "alphaTest" || "alphaLive" == "alphaLive") "8" else viewModel.availableBrandIds
  }
}
