/*
 * Serves order data to the app by pairing a local store (OrderDbManager) with network calls
 * (OrderApiManager) through NetworkDbBindingResource objects, which read from the db, fetch, store
 * the result and then read again. For each listing, summary and delay-status resource, a timer is
 * started in createCall and stopped in apiCallSuccess, and a second timer is started in
 * storeApiResult and stopped in loadFromDb. Writes that change single orders run inside DbResource
 * objects, and background refresh of one order is scheduled through WorkManager under the unique
 * name "orderSyncWorkTag". Reorder checks run in a fixed order: the network response goes to
 * formReorderObject on a disk IO thread, which first calls initializeCoreObjectForReorderBrand to
 * set prices and then derives availability before posting to a MediatorLiveData. The user id and
 * OAuth token for requests come from preferences on each call.
 */
package com.minetra.faasos.library.ordermgmt.managers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartBrand
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCombo
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartComboSet
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartSetProduct
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.network.datahelper.DbResource
import com.minetra.faasos.library.network.datahelper.NetworkDbBindingResource
import com.minetra.faasos.library.network.datahelper.NetworkResource
import com.minetra.faasos.library.ordermgmt.OrderDetailsSyncWorkManager
import com.minetra.faasos.library.ordermgmt.mapper.OrderBrandMapper
import com.minetra.faasos.library.ordermgmt.mapper.OrderMapper
import com.minetra.faasos.library.ordermgmt.model.details.OrderDelayStatus
import com.minetra.faasos.library.ordermgmt.model.details.OrderDetailsResponse
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver
import com.minetra.faasos.library.ordermgmt.model.list.OrderList
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderPojo
import com.minetra.faasos.library.ordermgmt.model.reorder.ReorderResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.tax.BrandTaxPojo
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.storemgmt.model.store.StoreLocation
import com.minetra.faasos.library.threadexecutors.AppExecutors
import com.minetra.faasos.library.userexperior.UserExperiorConstant
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.utils.BusinessUtils
import java.util.concurrent.TimeUnit

object OrderManager {

    /**
     * this methos forms, reorder obj returned by the API
     */
    private fun formReorderObject(
        response: ReorderResponse,
        mediatorLiveData: MediatorLiveData<DataResponse<ReorderResponse>>
    ) {
        // The new list holds the same CartBrand objects, so the price and availability changes
        // made below also show up on response.cart.
        val brands = response.cart.brands.toMutableList()

        // here we will fill all core field and display price of  reorder
        initializeCoreObjectForReorderBrand(brands)
        // Collects the standalone products of every brand, and a brand whose cartProducts is null
        // adds nothing.
        val allProducts = mutableListOf<CartProduct>()
        brands.flatMap { it.cartProducts ?: mutableListOf() }.apply {
            allProducts.addAll(this)
        }

        // Collects the combos of every brand in brand order, and these same objects get their
        // availability rewritten in the loop below.
        val allCombos = brands.flatMap { it.cartCombos ?: mutableListOf() }.toMutableList()
        // for available combos, derive set product availability from their customisations
        allCombos.filter { it.isComboAvailable }.forEach { combo ->

            val comboSetProducts =
            combo.cartComboSets.flatMap { it.cartSetProducts ?: mutableListOf() }
                .toMutableList()
            // Only set products that are available on entry are re-checked, so an unavailable one
            // stays unavailable. A set product with customisations [true, false] becomes false,
            // and one with no customisation groups stays true because all() on an empty list is
            // true.
            comboSetProducts.filter { it.isProductAvailable }.forEach { comboSetProduct ->

                //finding parent avail for customisations
                val isParentAvail =
                    (comboSetProduct.customisationsGroups?.flatMap { customisationCartGroup ->
                        customisationCartGroup.cartCustomisationProducts ?: mutableListOf()
                    }?.toMutableList() ?: mutableListOf<CartCustomisationProduct>()).all {
                        it.isProductAvailable
                    }
                // set product is available only when all its customisations are
                comboSetProduct.isProductAvailable = isParentAvail

            }

            // Counts every set product of the combo, including ones that were already unavailable.
            // A combo whose sets hold no products becomes available. Combos that were unavailable
            // on entry are skipped by the filter and keep false.
            val isParentAvail = comboSetProducts.all { it.isProductAvailable }

            //setting parent combo availibilty to derived fron prenet check up
            combo.isComboAvailable = isParentAvail

        }

        // Mixes CartProduct and CartCombo objects in one list of Any, with all products first and
        // then all combos, so readers must check the type of each element.
        val flatProductList = mutableListOf<Any>()
        flatProductList.addAll(allProducts)
        flatProductList.addAll(allCombos)
        response.flatProductsList = flatProductList
        // True only when every standalone product and every combo (after the derivation above) is
        // available. With 2 available products and 1 unavailable combo it is false, and with no
        // products and no combos it is true.
        val allProdAvail = allProducts.all { it.isProductAvailable }
            .and(allCombos.all { it.isComboAvailable })
        response.allProductsAvailable = allProdAvail

        // all customisations
        val allCustomisations = allProducts.flatMap { product ->
            product.cartCustomisationGroups?.flatMap { customisationCartGroup ->
                customisationCartGroup.cartCustomisationProducts ?: mutableListOf()
            }?.toMutableList() ?: mutableListOf()
        }.toMutableList()
        // Covers customisations of standalone products only, and customisations inside combo set
        // products are not part of this flag or the list below.
        response.allCustomistaionAvalaible = allCustomisations.all { it.isProductAvailable }

        // Keeps the customisation objects themselves, not their ids.
        val listOfUnavailableCustomisationIds = allCustomisations.filter {
            !it.isProductAvailable!!
        }.toMutableList()

        // Stored as an ArrayList copy of the filtered list.
        response.allUnAnavilableCustomisationId = ArrayList(listOfUnavailableCustomisationIds)

        // postValue is used because this runs on the disk IO executor and not on the main thread.
        // The posted value wraps the same response object that was changed above.
        mediatorLiveData.postValue(
            DataResponse(response)
        )
    }

    /**
     * Read from preferences on every call, so a token changed after login is picked up by the next
     * request.
     */
    internal fun getOauthToken(): String {
        return PreferenceManager.getOauthPreference().getOauthToken()
    }

    /**
     * Sent as the user id by the order listing calls below.
     */
    internal fun getUserId(): Int {
        return PreferenceManager.getUserPreference().userId
    }

    /**
     * Sets parentBrandId, displayPrice and displayOfferPrice on products, their customisations,
     * combos, combo set products and their customisations, all in place. The returned list is the
     * same list that was passed in.
     */
    private fun initializeCoreObjectForReorderBrand(brandsList: MutableList<CartBrand>): MutableList<CartBrand> {
        // Caches the inclusive-MRP value per brand id for this call only. A lookup that returns
        // null is repeated the next time the same key is used.
        val parentBrandMrp = HashMap<Int?, Int?>()
        // Caches the tax value list per tax category for this call only, shared by products, combo
        // sets, set products and customisations.
        val brandTaxMap = HashMap<Int?, List<BrandTaxPojo?>?>()
        for (brand in brandsList) {
            // THIS LOOP FOR PRODUCTS AND CUSTOMISATION
            // CALCULATING DISPLAY PRICE FOR PRODUCTS
            brand.cartProducts?.forEach { product ->
                product.parentBrandId = brand.brandId
                val backCalculatedTax = product.backCalculatedTax
                // parentBrandId was just copied from brand.brandId, so a brand with a null id
                // throws at the !! below when the cache misses.
                if (parentBrandMrp[product.parentBrandId] == null) {
                    parentBrandMrp[product.parentBrandId] =
                        ProductManager.getInclusiveMrpFromBrand(product.parentBrandId!!)
                }
                if (brandTaxMap[product.taxCategory] == null) {
                    brandTaxMap[product.taxCategory] =
                        ProductManager.getBrandTaxValueList(product.taxCategory)
                }
                // displayPrice and displayOfferPrice take the same tax list, brand MRP value and
                // backCalculatedTax, and differ only in using price or offerPrice.
                product.displayPrice =
                    BusinessUtils.getDisplayPriceWithTax(
                        brandTaxMap[product.taxCategory], parentBrandMrp[product.parentBrandId],
                        backCalculatedTax, product.price
                    )
                product.displayOfferPrice =
                    BusinessUtils.getDisplayPriceWithTax(
                        brandTaxMap[product.taxCategory], parentBrandMrp[product.parentBrandId],
                        backCalculatedTax, product.offerPrice
                    )
                val cartCustomisationGroupList = product.cartCustomisationGroups

                val allCustomisations = cartCustomisationGroupList?.flatMap { customisationCartGroup ->
                    customisationCartGroup.cartCustomisationProducts ?: mutableListOf()
                }?.toMutableList() ?: mutableListOf()
                // Each customisation uses its own tax category and backCalculatedCustomisation but
                // the MRP value of the parent product's brand.
                for (customisationCartProduct: CartCustomisationProduct in allCustomisations) {
                    val backCalculatedCustomizationTax =
                        customisationCartProduct.backCalculatedCustomisation
                    if (brandTaxMap[customisationCartProduct.taxCategory] == null) {
                        brandTaxMap[customisationCartProduct.taxCategory] =
                            ProductManager.getBrandTaxValueList(customisationCartProduct.taxCategory)
                    }
                    customisationCartProduct.displayPrice =
                        BusinessUtils.getDisplayPriceWithTax(
                            brandTaxMap[customisationCartProduct.taxCategory],
                            parentBrandMrp[product.parentBrandId], backCalculatedCustomizationTax,
                            customisationCartProduct.price
                        )
                    customisationCartProduct.displayOfferPrice =
                        BusinessUtils.getDisplayPriceWithTax(
                            brandTaxMap[customisationCartProduct.taxCategory],
                            parentBrandMrp[product.parentBrandId], backCalculatedCustomizationTax,
                            customisationCartProduct.offerPrice
                        )
                }
            }
            // THIS LOOP FOR COMBOS
            val cartCombos: List<CartCombo>? = brand.cartCombos
            // An empty combo list skips to the next brand, and a null list is skipped by the ?.let
            // below. Either way the products of that brand have already been priced.
            if (cartCombos?.isEmpty()==true)
                continue

            cartCombos?.let {
                for (cartCombo: CartCombo in it) {
                    cartCombo.parentBrandId = brand.brandId
                    // Combo totals start at 0 and add one converted price per set, so a combo with
                    // no sets gets 0. Two sets converting to 100.0 and 50.0 give a displayPrice of
                    // 150.0.
                    var cartComboDisplayPrice = 0.0f
                    var cartComboOfferDisplayPrice = 0.0f
                    val cartComboSetList = cartCombo.cartComboSets
                    for (cartComboSet: CartComboSet in cartComboSetList) {
                        if (brandTaxMap[cartComboSet.taxCategory] == null) {
                            brandTaxMap[cartComboSet.taxCategory] = ProductManager.getBrandTaxValueList(cartComboSet.taxCategory)
                        }
                        if (parentBrandMrp[cartCombo.parentBrandId] == null) {
                            parentBrandMrp[cartCombo.parentBrandId] =
                            ProductManager.getInclusiveMrpFromBrand(cartCombo.parentBrandId!!)
                        }
                        // setPrice is converted to Float before conversion, and offerPrice goes in
                        // unchanged in the line below.
                        cartComboDisplayPrice += BusinessUtils.getDisplayPriceWithTax(
                            brandTaxMap[cartComboSet.taxCategory],
                            parentBrandMrp[cartCombo.parentBrandId], cartComboSet.backCalculatedTax,
                            cartComboSet.setPrice.toFloat()
                        )
                        cartComboOfferDisplayPrice += BusinessUtils.getDisplayPriceWithTax(
                            brandTaxMap[cartComboSet.taxCategory],
                            parentBrandMrp[cartCombo.parentBrandId], cartComboSet.backCalculatedTax,
                            cartComboSet.offerPrice
                        )
                        // Set product display prices are set here but are not added to the combo
                        // totals, which come only from the set prices above.
                        for (cartSetProduct: CartSetProduct in cartComboSet.cartSetProducts) {
                            cartSetProduct.parentBrandId = brand.brandId
                            if (brandTaxMap[cartSetProduct.taxCategory] == null) {
                                brandTaxMap[cartSetProduct.taxCategory] =
                                    ProductManager.getBrandTaxValueList(cartSetProduct.taxCategory)
                            }
                            if (parentBrandMrp[cartSetProduct.parentBrandId] == null) {
                                parentBrandMrp[cartSetProduct.parentBrandId] =
                                ProductManager.getInclusiveMrpFromBrand(cartSetProduct.parentBrandId!!)
                            }
                            cartSetProduct.displayPrice = BusinessUtils.getDisplayPriceWithTax(
                                brandTaxMap[cartSetProduct.taxCategory],
                                parentBrandMrp[cartSetProduct.parentBrandId], cartSetProduct.backCalculatedTax,
                                cartSetProduct.price
                            )
                            cartSetProduct.displayOfferPrice = BusinessUtils.getDisplayPriceWithTax(
                                brandTaxMap[cartSetProduct.taxCategory],
                                parentBrandMrp[cartSetProduct.parentBrandId], cartSetProduct.backCalculatedTax,
                                cartSetProduct.offerPrice
                            )
                            val cartCustomisationGroupList: List<CartCustomisationGroup>? =
                                cartSetProduct.customisationsGroups

                            val allCartCustomisationProduct =
                                cartCustomisationGroupList?.flatMap { customisationCartGroup ->
                                    customisationCartGroup.cartCustomisationProducts ?: mutableListOf()
                                }?.toMutableList() ?: mutableListOf()

                            for (cartCustomisationProduct: CartCustomisationProduct in allCartCustomisationProduct) {
                                val backCalculatedCustomizationTax2 =
                                    cartCustomisationProduct.backCalculatedCustomisation
                                if (brandTaxMap[cartCustomisationProduct.taxCategory] == null) {
                                    brandTaxMap[cartCustomisationProduct.taxCategory] =
                                        ProductManager.getBrandTaxValueList(cartCustomisationProduct.taxCategory)
                                }
                                // Customisations inside a set product take the set product's brand
                                // MRP value and their own tax category.
                                cartCustomisationProduct.displayPrice =
                                    BusinessUtils.getDisplayPriceWithTax(
                                        brandTaxMap[cartCustomisationProduct.taxCategory],
                                        parentBrandMrp[cartSetProduct.parentBrandId],
                                        backCalculatedCustomizationTax2, cartCustomisationProduct.price
                                    )
                                cartCustomisationProduct.displayOfferPrice =
                                    BusinessUtils.getDisplayPriceWithTax(
                                        brandTaxMap[cartCustomisationProduct.taxCategory],
                                        parentBrandMrp[cartSetProduct.parentBrandId],
                                        backCalculatedCustomizationTax2, cartCustomisationProduct.offerPrice
                                    )
                            }
                        }
                    }
                    // Assigned only after every set has been added, so the combo shows the full
                    // sum.
                    cartCombo.displayPrice = cartComboDisplayPrice
                    cartCombo.displayOfferPrice = cartComboOfferDisplayPrice
                }
            }
        }

        return brandsList
    }

    /**
     * Cancels the pending order sync work and enqueues a new one, delayed by 2.5s when asked to
     * @param context
     * @param orderCrn
     * @param delay
     */
    @Synchronized
    fun syncAndUpdateOrder(context: Context, orderCrn: Int, delay: Boolean = false) {
        // A crn of zero or less does nothing: no work is cancelled and none is enqueued.
        if (orderCrn > 0) {
            // Cancels work carrying this tag, and the same string is used below as the unique work
            // name.
            WorkManager.getInstance(context).cancelAllWorkByTag("orderSyncWorkTag")
            // The worker runs only while a network connection is available.
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // The crn goes to OrderDetailsSyncWorkManager as input data under the key order_crn.
            val data =
                Data.Builder().putAll(mapOf(Pair("order_crn", orderCrn))).build()
            val syncRequest =
                OneTimeWorkRequest.Builder(OrderDetailsSyncWorkManager::class.java).setInputData(data)
                    .setConstraints(constraints)
                    .apply {
                        // With delay set, the work waits 2500 ms before it becomes eligible to
                        // run.
                        if (delay) {
                            setInitialDelay(
                                2500L,
                                TimeUnit.MILLISECONDS
                            )
                        }
                    }
                    .build()
            // REPLACE cancels pending or running work under this name before enqueueing, so calls
            // for crn 10 and then crn 12 leave only the request for 12.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "orderSyncWorkTag",
                ExistingWorkPolicy.REPLACE, syncRequest
            )
        }
    }

    /**
     * Writes the delay status for the crn, then passes the same value to the store status update.
     * Note that updateOrderStoreStatus takes the status first and the crn second.
     */
    fun addOrderDelayStatus(orderCrn: Int, orderDelayStatus: Int) {
        object : DbResource() {
            override fun readOrWriteDb() {
                OrderDbManager.addOrderDelayStatus(
                    orderCrn,
                    orderDelayStatus
                )
                OrderDbManager.updateOrderStoreStatus(
                    orderDelayStatus,
                    orderCrn
                )
            }
        }
    }

    /**
     * Runs directly on the calling thread and not in a DbResource. It is called from
     * storeApiResult when the first page is stored.
     */
    fun clearOrders() {
        OrderDbManager.clearOrders()
    }

    /**
     * Saves the crn of the order whose feedback was dismissed
     * @param orderCrn order which feedback is dismissed
     */
    @Synchronized
    fun feedbackDismissed(orderCrn: Long) {
        // The crn is saved to app preferences inside a DbResource, and getDismissedOrderCrn reads
        // it back from the same preference.
        object : DbResource() {
            override fun readOrWriteDb() {
                PreferenceManager.getAppPreference().saveDismissedOrderCrn(orderCrn)
            }
        }
    }

    @Synchronized
    fun getDismissedOrderCrn(): Long {
        return PreferenceManager.getAppPreference().getDismissedOrderCrn()
    }

    fun getLastOrderDetails(): OrderDetailsResponse? {
        return OrderDbManager.getLastOrderDetails()
    }

    /**
     * shouldAlwaysFetchData is false, but shouldRefreshData always returns true, so every call
     * reaches the network after the db read.
     */
    fun getLatestOrderListing(currentPage: Int?, offset: Int?, limit: Int?,toShowDalbetorOrders:Boolean) :
            LiveData<DataResponse<List<OrderBrandMapper>>> {

        return object : NetworkDbBindingResource<OrderList, List<OrderBrandMapper>>() {

            override fun shouldAlwaysFetchData(): Boolean {
                return false
            }

            override fun shouldRefreshData(data: List<OrderBrandMapper>?): Boolean {
                return true
            }

            /**
             * Stops the db timer started in storeApiResult, so it measures the time from storing
             * to reading back.
             */
            override fun loadFromDb(): LiveData<List<OrderBrandMapper>> {
                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE GET LATEST ORDER LISTING")
                return OrderDbManager.getLatestOrder()
            }

            /**
             * Passes the caller's offset through, unlike getOrderListing, which always sends 0.
             */
            override fun createCall(): LiveData<DataResponse<OrderList>> {
                UserExperiorConstant.startTimer("GET LATEST ORDER LISTING API")
                return OrderApiManager.getOrderList(
                    getUserId(), currentPage, offset, limit,
                    getClientOs(), getOauthToken(),toShowDalbetorOrders
                )
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("GET LATEST ORDER LISTING API")
            }

            override fun storeApiResult(item: OrderList) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE GET LATEST ORDER LISTING")
                // Page 0 clears stored orders first, so a first page replaces the list and later
                // pages add to it.
                if (currentPage == 0) {
                    clearOrders()
                }
                OrderDbManager.storeOrderList(item)
            }

        }.resultLiveData
    }

    /**
     * Reads straight from the db with no network call.
     */
    fun getLiveOrderList() = OrderDbManager.getLiveOrderList()

    /**
     * Looks up stored orders by status string from the db only.
     */
    fun getOrderByStatus(status: String): List<OrderBrandMapper?>? {
        return OrderDbManager.getOrderByStatus(status)
    }

    /**
     * Returns a LiveData from the db that follows the stored order with the given status.
     */
    fun getOrderByStatusData(status: String): LiveData<OrderBrandMapper> {
        return OrderDbManager.getOrderByStatusData(status)
    }

    /**
     * Both flags are true, so the delay status is fetched on every call, and the stored order
     * details are then read back for the crn.
     */
    fun getOrderDelayStatus(orderCrn: Int): LiveData<DataResponse<OrderBrandMapper>> {
        return object : NetworkDbBindingResource<OrderDelayStatus, OrderBrandMapper>() {
            override fun loadFromDb(): LiveData<OrderBrandMapper> {

                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ORDER DELAY STATUS")

                return OrderDbManager.getOrderDetails(orderCrn)
            }

            override fun shouldAlwaysFetchData(): Boolean {
                return true
            }

            override fun shouldRefreshData(data: OrderBrandMapper?): Boolean {
                return true
            }

            override fun createCall(): LiveData<DataResponse<OrderDelayStatus>> {
                UserExperiorConstant.startTimer("ORDER DELAY STATUS  API")

                // The crn is widened to Long, and this call takes the token before the client OS,
                // unlike getOrderList.
                return OrderApiManager.getOrderDelayStatus(
                    orderCrn.toLong(), getOauthToken(),
                    getClientOs()
                )
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("ORDER DELAY STATUS  API")
            }

            override fun storeApiResult(item: OrderDelayStatus) {

                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ORDER DELAY STATUS")

                // The delay response and crn go to handleOrderDeliveryStatus, which updates the
                // order that loadFromDb then reads.
                OrderDbManager.handleOrderDeliveryStatus(
                    item,
                    orderCrn
                )

            }
        }.resultLiveData
    }

    /**
     * Delegates to the same db call as getOrderDetails below.
     */
    fun getOrderDetail(orderCrn: Int?) = OrderDbManager.getOrderDetails(orderCrn)

    fun getOrderDetails(orderCrn: Int?) = OrderDbManager.getOrderDetails(orderCrn)

    /**
     * Fetches a page of the order list
     * @param currentPage
     * @param pageLimit
     * @param toShowOnlyDalbetorOrders
     * @param refreshCheck when set, a first page already in the db is not fetched again
     * @return
     */
    fun getOrderListing(
        currentPage: Int?,
        pageLimit: Int,
        toShowOnlyDalbetorOrders: Boolean,
        refreshCheck:Boolean
    ): LiveData<DataResponse<OrderMapper>> {
        return object : NetworkDbBindingResource<OrderList, OrderMapper>() {

            override fun shouldAlwaysFetchData() = false

            /**
             * Only when refreshCheck is set and the page is 0 can the fetch be skipped, and then
             * only if the stored list has brand entries. For example, refreshCheck true, page 0
             * and a non-empty stored list give false, while page 1 gives true. With refreshCheck
             * false the result is always true.
             */
            override fun shouldRefreshData(data: OrderMapper?): Boolean {
                if(refreshCheck){
                    if(currentPage == 0){
                        return data==null||data.orderList ==null
                                ||data.orderList?.orderBrandMapper.isNullOrEmpty()
                    }
                }
                return true
            }

            override fun loadFromDb(): LiveData<OrderMapper> {

                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ORDER LISTING")
                return OrderDbManager.getOrderList()
            }

            override fun createCall(): LiveData<DataResponse<OrderList>> {

                UserExperiorConstant.startTimer("ORDER LISTING API")

                // The offset is always 0 here, and paging relies on currentPage and pageLimit.
                return OrderApiManager.getOrderList(
                    getUserId(), currentPage, 0, pageLimit,
                    getClientOs(), getOauthToken(), toShowOnlyDalbetorOrders
                )
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("ORDER LISTING API")
            }

            override fun storeApiResult(item: OrderList) {
                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ORDER LISTING")

                // The first page clears stored orders so the new list replaces them.
                if (currentPage == 0) {
                    clearOrders()
                }
                OrderDbManager.storeOrderList(item)
            }

        }.resultLiveData
    }

    fun getOrderSummary(orderCrn: Int?): LiveData<DataResponse<OrderBrandMapper>> {
        return object :
            NetworkDbBindingResource<OrderDetailsResponse, OrderBrandMapper>() {
            override fun shouldAlwaysFetchData() = false

            /**
             * Always true, so the summary is fetched after every db read.
             */
            override fun shouldRefreshData(data: OrderBrandMapper?): Boolean {
                return true
            }

            override fun loadFromDb(): LiveData<OrderBrandMapper> {

                UserExperiorConstant.endTimer("DB STORE AND RETRIEVE ORDER SUMMARY")
                return OrderDbManager.getOrderDetails(orderCrn)
            }

            override fun createCall(): LiveData<DataResponse<OrderDetailsResponse>> {
                UserExperiorConstant.startTimer("ORDER SUMMARY  API")

                // orderCrn must be non-null when the call is created, since !! throws otherwise.
                return OrderApiManager.getOrderSummary(
                    orderCrn!!.toLong(),
                    getClientOs(), getOauthToken()
                )
            }

            override fun apiCallSuccess() {
                UserExperiorConstant.endTimer("ORDER SUMMARY  API")
            }


            override fun storeApiResult(item: OrderDetailsResponse) {

                UserExperiorConstant.startTimer("DB STORE AND RETRIEVE ORDER SUMMARY")

                // The location of the selected store is stored with the order details, and it
                // stays null when no store is selected.
                val selectedStore: Store? = StoreManager.getStore()
                var storeLocation: StoreLocation? = null
                selectedStore?.let {
                    storeLocation = selectedStore.storeLocation
                }
                OrderDbManager.storeOrderDetails(
                    item,
                    storeLocation
                )
            }
        }.resultLiveData
    }

    /**
     * This method forms the request body and API calls the api for cart details
     */

    fun getReorderStatusForOrder(orderCrn: Int): LiveData<DataResponse<ReorderResponse>> {
        // The request body is built once, so later store or user changes do not affect this call.
        val userId = UserManager.getUserId()
        // A missing token becomes an empty string instead of failing the call.
        val token = UserManager.getOauthToken() ?: ""
        // -1 is passed to getSelectedStoreId, and the resulting id goes into the request body.
        val storeId = StoreManager.getSelectedStoreId(-1)

        val requestBody = ReorderPojo.ReorderRequestBody(userId, orderCrn, storeId)

        val mediatorLiveData = MediatorLiveData<DataResponse<ReorderResponse>>()
        val networkResource = object : NetworkResource<ReorderResponse>() {
            override fun createCall(): LiveData<DataResponse<ReorderResponse>> {
                // "26" is sent only when getRebelPlusValue() returns exactly 1, and any other
                // value sends "8".
                val rebelValue = if (StoreManager.getRebelPlusValue() != 1) {
                    "8"
                } else "26"
                return OrderApiManager.getReorderStatus(requestBody, userId, token, rebelValue)
            }

        }

        // On SUCCESS with data, pricing and availability are derived on the disk IO thread before
        // posting. SUCCESS with null data posts nothing. The other listed statuses are forwarded
        // unchanged, and any other status is ignored.
        mediatorLiveData.addSource(
            networkResource.apiResultLiveData,
            Observer { response ->
                when (response.status) {
                    DataResponse.Status.SUCCESS -> response.data?.let {
                        // A new AppExecutors instance is made for each successful response.
                        val appExecutorInstance = AppExecutors()
                        appExecutorInstance.diskIO().execute {
                            formReorderObject(it, mediatorLiveData)
                        }
                    }
                    DataResponse.Status.LOADING,
                    DataResponse.Status.CONNECTION_ESTABLISHED,
                    DataResponse.Status.NETWORK_FETCH_SUCCESS,
                    DataResponse.Status.ERROR ->
                        mediatorLiveData.postValue(response)
                    else -> {}
                }
            })
        // Returned before any response arrives, and callers get values only while observing it.
        return mediatorLiveData
    }

    /**
     * Hands the brands of an order to the cart for reordering
     */

    fun reorder(cartBrands: MutableList<CartBrand>): LiveData<Boolean> {
        // Hands the brands to CartManager, whose returned LiveData reports the outcome.
        return CartManager.reorder(cartBrands)
    }

    /**
     * Updates the status of the order and of its brands
     * @param orderBrandStatus
     * @param orderCrn
     */
    fun updateOrderAndBrandStatus(orderBrandStatus: String, orderCrn: Int) {
        // Updates brand status first and then order status, both for the same crn, inside one
        // DbResource.
        object : DbResource() {
            override fun readOrWriteDb() {
                OrderDbManager.updateOrderBrandStatus(
                    orderBrandStatus,
                    orderCrn
                )
                OrderDbManager.updateOrderStatus(
                    orderBrandStatus,
                    orderCrn
                )

                // Each call inverts the stored flag, so false becomes true and the next call makes
                // it false again. Its value alternates with each status update rather than holding
                // a status.
                val isOrderTrackingStatusUpdate =
                    PreferenceManager.getAppPreference().getTrackingStatusUpdate()
                PreferenceManager.getAppPreference().setTrackingStatusUpdate(!isOrderTrackingStatusUpdate)
            }
        }
    }

    fun updateOrderDriver(orderId: Int, orderDriver: OrderDriver) {
        object : DbResource() {
            override fun readOrWriteDb() {
                // Every brand of the order gets the same OrderDriver object, and the whole list is
                // written back in one update.
                val brandList = OrderDbManager.getBrandByOrderId(orderId)
                brandList.forEach {
                    it.driver = orderDriver
                }
                OrderDbManager.updateOrderBrand(brandList)
            }
        }
    }

    fun updateOrderPdtTime(
        orderCrn: Int,
        promiseTime: Int,
        expectedTime: Int,
        earlyThreshold: Int,
        lateThreshold: Int
    ) {
        object : DbResource() {
            override fun readOrWriteDb() {

                // The crn is checked again on the loaded details, and when no details are found
                // nothing is written.
                val orderDetails = OrderDbManager.getOrderDetailsByCrn(orderCrn)
                if (orderDetails != null && orderDetails.orderCrn == orderCrn) {
                    orderDetails.promisedTimeInMin = promiseTime
                    orderDetails.expectedTimeOfArrival = expectedTime
                    orderDetails.earlyThreshold = earlyThreshold
                    orderDetails.lateThreshold = lateThreshold

                    // The new delivery status update gets the already changed object before
                    // updateOrderDetails writes the details.
                    OrderDbManager.updateOrderNewDeliveryStatus(orderDetails)

                    OrderDbManager.updateOrderDetails(orderDetails)
                }
            }
        }
    }

    /**
     * Updates the status of the order and of its brands
     * @param orderStatus Status of Order to be updated
     * @param orderCrn OrderId of the respective Order
     */
    @Synchronized
    fun updateOrderStatus(orderStatus: String, orderCrn: Int) {
        // Runs under the shared object lock, but the db work itself is done by
        // updateOrderAndBrandStatus through its DbResource.
        updateOrderAndBrandStatus(orderStatus, orderCrn)
    }

    /**
     * This method returns the client OS type
     */
    internal fun getClientOs(): String {
        // A fixed client string sent with every order API call in this object.
        return "behrouz_android"
    }

}
