/*
 * Serves app-level settings and home-screen needs mostly through one-line calls to the store,
 * product, cart, user and Besure managers and to preference setters. The apply methods unpack
 * server configuration objects (links, reorder settings, UVSure) into those setters and skip null
 * fields, so earlier stored values stay in place. It also keeps some screen state: a cart mode, a
 * refresh trigger, a loading flag and a visible-state counter. A Firebase performance trace for
 * the home screen is meant to be started and then stopped, and stopping clears it so that the next
 * start creates a new one.
 */
package app.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import h.d.a.j.w.profile.tooltip.EliteDetailsStore
import com.minetra.faasos.library.analytics.SavorEventManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartEntity
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.preferences.PreferenceManager
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.productmgmt.model.CartTotalQuantity
import com.minetra.faasos.library.storemgmt.manager.StoreManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.CustomerEntity
import com.minetra.faasos.library.usermgmt.manager.UserManager
import com.minetra.faasos.library.usermgmt.model.besure.BesureManager
import com.minetra.faasos.library.usermgmt.model.besure.BesureResponse
import com.minetra.faasos.library.usermgmt.model.besure.EliteDetails
import com.minetra.faasos.library.usermgmt.model.besure.Links
import com.minetra.faasos.library.usermgmt.model.besure.ReorderConfiguration
import com.minetra.faasos.library.usermgmt.model.besure.ZalriRex
import com.minetra.faasos.library.usermgmt.model.uvsure.UVSure
import com.minetra.faasos.library.utils.extension.SharedPreferenceLiveData
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class AppSettingsViewModel : ViewModel(){

    fun getParentStore(): LiveData<Store> {
        return StoreManager.getParentStore()
    }

    fun getBrandDataAvailable(): LiveData<Boolean> {
        return ProductManager.getBrandDataAvailableOrNot()
    }

    fun setAboutUsLink(urL : String?){
        PreferenceManager.getUserPreference().saveLinkAboutUs(urL)
    }

    fun getBesureDetails(userId : Long) : LiveData<DataResponse<BesureResponse>> {
        return BesureManager.getBesureDetails(userId);
    }

    /**
     * A null config writes nothing; a null reorderCellLimit is stored as 0, while toShowOrder is
     * passed through as is.
     */
    fun applyReorderConfiguration(config: ReorderConfiguration?) {
        config?.let {
            setReorderCellLimit(it.reorderCellLimit ?: 0)
            setShowReorderStatus(it.toShowOrder)
        }
    }

    fun saveZalriRex(zalriRex: ZalriRex?) {
        val appPreference = PreferenceManager.getAppPreference()
        // Unlike the other apply methods, a null zalriRex still writes 0, 0 and false,
        // overwriting earlier values.
        appPreference.setSignupZalriRex(zalriRex?.signupZalriRex ?: 0)
        appPreference.setMinimumSurePointValue(zalriRex?.minimumZalriRexValue ?: 0)
        appPreference.setZalriRexAvailable(zalriRex?.isApplicable ?: false)
    }

    /**
     * postValue lets this be called from a background thread; observers get the list later on the
     * main thread.
     */
    fun postEliteDetails(eliteDetails: List<EliteDetails>) {
        EliteDetailsStore.getEliteDetails().postValue(eliteDetails)
    }

    fun getCustomer() : LiveData<CustomerEntity>{
        return UserManager.getCustomer();
    }

    fun setLastActionTime(lastActionTime: Long) {
        PreferenceManager.getUserPreference().saveUpdateLastActionTime(lastActionTime)
    }

    fun setUserExperience(experience: Int) {
        PreferenceManager.getUserPreference().saveIsUserExperier(experience)
    }

    /**
     * The getter fetches the preference-backed LiveData from PreferenceManager on every access.
     */
    private val notificationOrderCrnLiveData: SharedPreferenceLiveData<Int>
        get() {
            return PreferenceManager.getAppPreference().notificationOrderCrnLiveData
        }

    // Re-emits the stored notification order CRN through its own LiveData
    val notificationOrderCrn: LiveData<Int?> by lazy {
        // One MutableLiveData is created inside the lazy block and reused; on each new preference
        // value switchMap sets that value on it and gets the same instance back, so switchMap
        // keeps one source and observers see every value.
        val liveData = MutableLiveData<Int?>()
        Transformations.switchMap<Int, Int?>(
                notificationOrderCrnLiveData) { integer ->
            NotificationCountMapper.passThroughValue(liveData, integer)
        }
    }

    fun getCartTotalQuantity() : LiveData<CartTotalQuantity> {
        return CartManager.cartTotalQuantity
    }

    fun setVideoViewLimit(limit : Int) {
        PreferenceManager.getUserPreference().saveUVSureVideoViewLimit(limit)
    }

    val videoViewCount: Int
        get() = PreferenceManager.getUserPreference().videoViewCount

    fun updateCart(): LiveData<DataResponse<CartEntity>> {
        return CartManager.updateCart(true, false)
    }

    fun setPrivacyLink(url:String){
        PreferenceManager.getUserPreference().saveLinkPrivacy(url)
    }

    fun setTermsLink(url:String){
        PreferenceManager.getUserPreference().savelinkTerms(url)
    }

    fun setFinishPipActivity(finishPipActivity : Boolean){

        PreferenceManager.getUserPreference().setIsFinishPIPActivity(finishPipActivity)

    }


    /**
     * A null uvSure does nothing; otherwise the whole object is saved to UserManager first, and
     * applicable and videoViewLimit are stored only when they are non-null.
     */
    fun applyUvSure(uvSure : UVSure?) {
        uvSure?.run {
            UserManager.saveUVSure(this)
            applicable?.let { setUvSureApplicable(it) }
            videoViewLimit?.let { setVideoViewLimit(it) }
        }
    }
    fun getCart(storeId:Long):LiveData<DataResponse<CartEntity>>{
        return CartManager.getCart(storeId)
    }


    fun setBesureLink(url:String){
        PreferenceManager.getUserPreference().saveBesureLink(url)
    }


    fun setZalriRexLink(url:String){
        PreferenceManager.getUserPreference().saveZalriRexLink(url)
    }



    fun setClickToBeSureLink(url:String){
        PreferenceManager.getUserPreference().saveClickToBeSureLink(url)
    }

    fun setFaqLink(url:String){
        PreferenceManager.getUserPreference().savelinkFAQ(url)
    }



    fun setReorderCellLimit(reorderCellLimit: Int){
        PreferenceManager.getUserPreference().saveReorderCellLimit(reorderCellLimit)
    }

    fun setShowReorderStatus(showReorderStatus:Boolean){
        PreferenceManager.getUserPreference().saveToShowReorderStatus(showReorderStatus)
    }

    fun setUvSureApplicable(applicable: Int){
        PreferenceManager.getUserPreference().saveUvSureApplicable(applicable)
    }

    /**
     * Each URL is saved only when the Links object and that field are both non-null, so missing
     * entries leave earlier links stored.
     */
    fun applyLinks(links: Links?) {
        links?.beSureUrl?.let { setBesureLink(it) }

        links?.zalriRexUrl?.let {
                setZalriRexLink(it)
        }
        links?.clickToBeSureUrl?.let {
              setClickToBeSureLink(it)
        }
        links?.faqUrl?.let {
              setFaqLink(it)
        }
        links?.termsUrl?.let {
              setTermsLink(it)
        }
        links?.privacyUrl?.let {
              setPrivacyLink(it)
        }
        links?.aboutUsUrl?.let {
              setAboutUsLink(it)
        }
    }

    fun saveCcPhoneNumber(ccPhoneNumber:String?){
        // A null number leaves the previously saved number untouched.
        ccPhoneNumber?.let { StoreManager.saveCCPhoneNumber(it) }
    }



    fun setPersistCart(persistCart:Boolean){
        PreferenceManager.getAppPreference().setPersistCart(persistCart)
    }

    fun trackBrands(
        totalBrands: String,
        totalLiveBrands: String,
        liveBrandIDs: String,
        totalDisableBrands: String,
        disableBrandIDs: String) {
        SavorEventManager.trackBrandsData(
                totalBrands,
                totalLiveBrands,
                liveBrandIDs,
                totalDisableBrands,
                disableBrandIDs)
    }

    fun trackCartError(
            errorCode: String,
            errorMsg: String,
            source: String){
        SavorEventManager.trackGetCartError(
                errorCode,
                errorMsg,
                source)
    }

    fun trackUserError(
        userId: String,
        toekn: String) {
        SavorEventManager.trackUserDetailsError(
                userId,
                toekn)
    }

    fun trackInAppUpdate(
            clicked: String){
        SavorEventManager.trackInAPPUpdateScreen(
                clicked)
    }

    fun trackStoreDetails(
        store: Store
    ) {
        // Null name, status and locality become empty strings, but the nullable coordinates and
        // times go through toString and become the text "null".
        SavorEventManager.trackStoreDetails(
            store.storeId.toString(),
            store.name ?: "",
            store.storeStatus?.status ?: "",
            store.storeLocation?.latitude.toString(),
            store.storeLocation?.longitude.toString(),
            store.storeLocation?.localityName ?: "",
            store.storeStatus?.defaultStore.toString(),
            store.storeStatus?.ontime.toString(),
            store.storeStatus?.offtime.toString(),
            store.storeStatus?.reopenTime.toString()
        )
    }

    /**
     * A plain field, not LiveData, so changes notify no observer.
     */
    var cartMode = 0

    val updateDialogLastActionTime: Long
        get(){
            return PreferenceManager.getUserPreference().updateDialoglastActionTime
        }

    /**
     * postValue may be called from any thread; several posts made before the main thread runs can
     * be delivered as only the last one.
     */
    val refreshTrigger = MutableLiveData<Boolean>()

    fun triggerRefresh() {
        refreshTrigger.postValue(true)
    }

    /**
     * Starts as false and is nullable, so observers can get null as a distinct third value.
     */
    val loadingState = MutableLiveData<Boolean?>(false)

    /**
     * Starts at 1, so hasVisibleState is true until updateVisibleState(0) is called.
     */
    private var visibleState = 1

    fun updateVisibleState(state: Int) {
        visibleState = state
    }

    /**
     * Any non-zero value counts as visible, for example 2 or -1 gives true.
     */
    fun hasVisibleState(): Boolean = visibleState != 0

    private var homeTrace: Trace? = null

    /**
     * A new trace is created for each start after a stop. Any exception from Firebase is printed and swallowed,
     * never rethrown.
     */
    fun startHomeTrace() {
        try {
            // A trace is created only when none is held, so a second start without a stop in
            // between reuses the same Trace object.
            if (homeTrace == null) {
                homeTrace = FirebasePerformance.getInstance().newTrace("HOME_SCREEN")
            }
            homeTrace?.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopHomeTrace() {
        try {
            if (homeTrace == null) {
                homeTrace = FirebasePerformance.getInstance().newTrace("HOME_SCREEN")
            }
            homeTrace?.stop()
            // Cleared so that the next startHomeTrace builds a new trace; if stop throws, this
            // line is skipped and the old trace is kept.
            homeTrace = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
