/*
 * Stores the app's small persistent settings (last store and order IDs, browse history, location
 * fallbacks, map-related keys, tax-message flags and cart-update status) in one private
 * SharedPreferences file, with a typed getter and setter for each key. Most values are
 * independent. The cart-update path links its members: saveCartUpdateValue writes a serialized
 * CartUpdateStatus under CART_UPDATE_KEY, then either schedules a reload on a background Handler
 * or passes the work to CartManager. The reload feeds the inner LiveData returned by
 * getCartUpdateLiveData. That LiveData only exists after getCartUpdateLiveData has been called, so
 * reloads posted before then do nothing.
 */
package com.minetra.faasos.library.preferences

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.LiveData
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.model.CartUpdateStatus
import com.minetra.faasos.library.network.configuration.LiveDataCallAdapter
import com.minetra.faasos.library.storemgmt.StoreState
import com.minetra.faasos.library.usermgmt.model.forceupdate.MMIApiKeys
import com.minetra.faasos.library.utils.ParsingUtils
import com.minetra.faasos.library.utils.extension.SharedPreferenceLiveData
import com.minetra.faasos.library.utils.extension.booleanLiveData
import com.minetra.faasos.library.utils.extension.intLiveData

class AppPreference(context: Context) {

    /**
     * Every accessor reads and writes this one file opened with MODE_PRIVATE. The constructor uses
     * context only to open it, so any Context that resolves to the same app gives the same stored
     * values.
     */
    private val mPref: SharedPreferences = context.getSharedPreferences("appPreference", Context.MODE_PRIVATE)

    /**
     * Created lazily by saveCartUpdateValue on its own HandlerThread, then reused by later calls.
     * It is public and mutable, and the inner LiveData clears its pending messages when it goes
     * inactive.
     */
    var handler: Handler? = null

    /**
     * Stays null until getCartUpdateLiveData runs. Reloads posted by saveCartUpdateValue use a
     * safe call, so they are silently skipped until it exists.
     */
    private var cartUpdateLiveData: CartUpdateLiveSharedPreferences? = null

    fun setFirstLaunch(isFirstLaunch: Boolean) {
        mPref.edit().putBoolean("firstLaunch", isFirstLaunch).apply()
    }

    fun setAddressManuallyChanged(isAddressChangedManually: Boolean) {
        mPref.edit().putBoolean("isAddressManuallyChanged", isAddressChangedManually).apply()
    }

    fun getAvailableBrandIds(): String {
        return mPref.getString("available_brand_ids_key", "") ?: ""
    }

    fun saveAvailableBrandIds(brandIds: String) {
        mPref.edit().putString("available_brand_ids_key", brandIds).apply()
    }

    /**
     * Unlike most string getters here, this one can return null. That happens when
     * saveCartBrandIds stored null, which removes the key, or when the platform returns null for
     * the default.
     */
    val cartBrandIds: String? get() {
        return mPref.getString("cart_brand_ids_key", "")
    }

    fun saveCartBrandIds(cartBrandIds: String?) {
        mPref.edit().putString("cart_brand_ids_key", cartBrandIds).apply()
    }

    val lastbrowsedCategoryName: String get() {
        return mPref.getString("last_browsed_category_name", "") ?: ""
    }

    fun saveLastBrowsedCategoryName(categoryName: String) {
        mPref.edit().putString("last_browsed_category_name", categoryName).apply()
    }

    val lastbrowsedCategoryId: Int get() {
        return mPref.getInt("last_browsed_category_id", 0)
    }

    fun saveLastBrowsedCategoryID(categoryID: Int) {
        mPref.edit().putInt("last_browsed_category_id", categoryID).apply()
    }

    val lastbrowsedcuisineName: String get() {
        return mPref.getString("last_browsed_cuisine_name", "") ?: ""
    }

    fun saveLastBrowsedCuisineName(cuisineName: String) {
        mPref.edit().putString("last_browsed_cuisine_name", cuisineName).apply()
    }

    val lastbrowsedcuisineId: Int get() {
        return mPref.getInt("last_browsed_cuisine_id", 0)
    }

    fun saveLastBrowsedCuisineID(cuisineID: Int) {
        mPref.edit().putInt("last_browsed_cuisine_id", cuisineID).apply()
    }

    val lastbrowsedRestaurantName: String get() {
        return mPref.getString("last_browsed_restaurant_name", "") ?: ""
    }

    fun saveLastBrowsedRestaurantName(restaurantName: String) {
        mPref.edit().putString("last_browsed_restaurant_name", restaurantName).apply()
    }

    val lastbrowsedRestaurantID: Int get() {
        return mPref.getInt("last_browsed_restaurant_id", 0)
    }

    fun saveLastBrowsedRestaurantID(restaurantId: Int) {
        mPref.edit().putInt("last_browsed_restaurant_id", restaurantId).apply()
    }

    val lastProductViewedName: String get() {
        return mPref.getString("last_browsed_product_name", "") ?: ""
    }

    fun saveLastProductViewedName(lastProductViewedName: String) {
        mPref.edit().putString("last_browsed_product_name", lastProductViewedName).apply()
    }

    val lastProductViewedId: Int get() {
        return mPref.getInt("last_browsed_product_id", 0)
    }

    fun saveLastProductViewedID(lastProductViewedId: Int) {
        mPref.edit().putInt("last_browsed_product_id", lastProductViewedId).apply()
    }

    val lastOrderedBrandName: String get() {
        return mPref.getString("last_ordered_brand_name", "") ?: ""
    }

    fun saveLastOrderedBrandName(brandName: String?) {
        mPref.edit().putString("last_ordered_brand_name", brandName).apply()
    }

    val lastOrderedBrandId: String get() {
        return mPref.getString("last_ordered_brand_id", "") ?: ""
    }

    fun saveLastOrderedBrandID(brandsId: String?) {
        mPref.edit().putString("last_ordered_brand_id", brandsId).apply()
    }

    fun setCartInclusiveTaxMessageClose(isInclusiveTaxMessageClose: Boolean) {
        mPref.edit().putBoolean("cartInclusiveClose", isInclusiveTaxMessageClose).apply()
    }

    val cartInclusiveTaxMessageClose: Boolean get() {
        return mPref.getBoolean("cartInclusiveClose", false)
    }

    fun setInclusiveTaxMessageClose(isInclusiveTaxMessageClose: Boolean) {
        mPref.edit().putBoolean("inclusive_tax_close", isInclusiveTaxMessageClose).apply()
    }

    fun getInclusiveTaxMessageClose(): Boolean {
        return mPref.getBoolean("inclusive_tax_close", false)
    }

    val isFeedbackNotificationEnabled: Boolean get() {
        // Defaults to true, so feedback notifications count as enabled until
        // enableFeedbackNotification(false) is saved.
        return mPref.getBoolean("enable_user_feedback_notification", true)
    }

    fun enableFeedbackNotification(enable: Boolean) {
        mPref.edit().putBoolean("enable_user_feedback_notification", enable).apply()
    }

    fun getNotificationOrderCrn(): Int {
        // Returns -1 when nothing has been saved, so callers can tell "no order" apart from a real
        // CRN. The LiveData view below uses the same key and default.
        return mPref.getInt("notification_order_crn", -1)
    }

    fun saveNotificationOrderCrn(orderCrn: Int) {
        mPref.edit().putInt("notification_order_crn", orderCrn).apply()
    }

    val notificationOrderCrnLiveData: SharedPreferenceLiveData<Int> get() {
        // Calls intLiveData on every property access, keyed on the same entry as
        // getNotificationOrderCrn. Values written through saveNotificationOrderCrn are therefore
        // the ones it reports.
        return mPref.intLiveData("notification_order_crn", -1)
    }

    fun getDismissedOrderCrn(): Long {
        // Uses its own key and a Long type, separate from notification_order_crn, with 0 rather
        // than -1 as the unset value.
        return mPref.getLong("dismissed_order_crn", 0)
    }

    fun saveDismissedOrderCrn(orderCrn: Long) {
        mPref.edit().putLong("dismissed_order_crn", orderCrn).apply()
    }

    /**
     * Returns null when the stored JSON is absent or when reading or parsing throws. The exception
     * is swallowed, so a corrupt entry looks the same as no entry.
     */
    fun getGenericErrorData(): LiveDataCallAdapter.GenericError? {
        var genericError: LiveDataCallAdapter.GenericError? = null
        try {
            val data = mPref.getString("generic_error_data", null)
            genericError = ParsingUtils.readValue(data, LiveDataCallAdapter.GenericError::class.java)
        } catch (ignored: Exception) {
        }
        return genericError
    }

    fun saveGenericErrorData(genericError: LiveDataCallAdapter.GenericError?) {
        // Stores the error as a JSON string produced by ParsingUtils. getGenericErrorData reads it
        // back into the same GenericError class.
        mPref.edit().putString("generic_error_data", ParsingUtils.writeValueAsString(genericError)).apply()
    }

    fun getLatLngSource(): String {
        return mPref.getString("latlong_source", "") ?: ""
    }

    fun setGoogleMapApiKey(keepLastModified: String?) {
        mPref.edit().putString("google_map_api_key", keepLastModified).apply()
    }

    fun setGoogleRoadApiKey(keepLastModified: String?) {
        mPref.edit().putString("google_road_api_key", keepLastModified).apply()
    }

    fun getGoogleMapApiKey(): String? {
        return mPref.getString("google_map_api_key", "")
    }

    fun getGoogleRoadApiKey(): String? {
        return mPref.getString("google_road_api_key", "")
    }

    fun getMMIMapSdkKey(): String? {
        return mPref.getString("mmi_map_sdk_key", "")
    }

    /**
     * This private writer and the public setMmiMapSdkKey write the same key, as do
     * saveMMIRestApiKey and setMmiRestApiKey. Either one can be used without the two readers of
     * each key disagreeing.
     */
    private fun saveMMIMapSdkKey(mapSdkKey: String?) {
        mPref.edit().putString("mmi_map_sdk_key", mapSdkKey).apply()
    }

    fun getMMIRestApiKey(): String? {
        return mPref.getString("mmi_rest_api_key", "")
    }

    private fun saveMMIRestApiKey(restApiKey: String?) {
        mPref.edit().putString("mmi_rest_api_key", restApiKey).apply()
    }

    /**
     * Property alias of getMMIRestApiKey: it reads the same key with the same empty-string
     * default.
     */
    val mmiRestApiKey: String? get() {
        return mPref.getString("mmi_rest_api_key", "")
    }

    fun setMmiRestApiKey(restApiKey: String?) {
        mPref.edit().putString("mmi_rest_api_key", restApiKey).apply()
    }

    val mmiGrantType: String? get() {
        return mPref.getString("mmi_grant_type", "")
    }

    fun setMmiGrantType(grantType: String?) {
        mPref.edit().putString("mmi_grant_type", grantType).apply()
    }

    val mmiAtlasClientId: String? get() {
        return mPref.getString("mmi_atlas_client_id", "")
    }

    fun setMmiAtlasClientId(atlasClientId: String?) {
        mPref.edit().putString("mmi_atlas_client_id", atlasClientId).apply()
    }

    val mmiClientSecretKey: String? get() {
        return mPref.getString("mmi_client_secret", "")
    }

    fun setMmiClientSecretKey(clientSecretKey: String?) {
        mPref.edit().putString("mmi_client_secret", clientSecretKey).apply()
    }

    val mmiMapSdkKey: String? get() {
        return mPref.getString("mmi_map_sdk_key", "")
    }

    fun setMmiMapSdkKey(mapSdkKey: String?) {
        mPref.edit().putString("mmi_map_sdk_key", mapSdkKey).apply()
    }

    /**
     * The JvmName is required. Without it the property's JVM getter would be getUseMMIFlag(),
     * which clashes with the explicit function below that has the same signature. The stored flag
     * defaults to 1 when unset.
     */
    @get:JvmName("useMMIFlag") val useMMIFlag: Int get() = getUseMMIFlag()

    fun getUseMMIFlag(): Int {
        return mPref.getInt("use_mmi_flag", 1)
    }

    fun saveUseMMIFlag(mmiFlag: Int) {
        mPref.edit().putInt("use_mmi_flag", mmiFlag).apply()
    }

    fun getFirstLaunchStatus(): Boolean {
        return mPref.getBoolean("firstLaunch", false)
    }

    fun getAddressManuallyChangedStatus(): Boolean {
        return mPref.getBoolean("isAddressManuallyChanged", false)
    }

    fun saveFcmId(fcmId: String) {
        mPref.edit().putString("user_fcm_id", fcmId).apply()
    }

    fun getFcmId(): String {
        return mPref.getString("user_fcm_id", "") ?: ""
    }

    fun saveDeviceId(deviceId: String?) {
        mPref.edit().putString("keyDeviceId", deviceId).apply()
    }

    /**
     * Renamed for the JVM for the same reason as useMMIFlag: the default getter name getDeviceId
     * would collide with the function declared below.
     */
    @get:JvmName("deviceId") val deviceId: String get() = getDeviceId()

    fun getDeviceId(): String {
        return mPref.getString("keyDeviceId", "") ?: ""
    }

    fun saveGPSLat(lat: String) {
        mPref.edit().putString("gps_lattitude", lat).apply()
    }

    fun getGPSLat(): String {
        // Coordinates are kept as strings, and "0.0" comes back when no GPS fix has been saved.
        // Callers must parse the string and treat 0.0 as "unknown" themselves.
        return mPref.getString("gps_lattitude", "0.0") ?: "0.0"
    }

    fun saveGPSLng(lng: String) {
        mPref.edit().putString("gps_longitude", lng).apply()
    }

    fun getGPSLng(): String {
        return mPref.getString("gps_longitude", "0.0") ?: "0.0"
    }

    fun saveLocationPermissionFlag(permissionFlag: Boolean) {
        mPref.edit().putBoolean("location_perimission", permissionFlag).apply()
    }

    fun getPermissionFlag(): Boolean {
        return mPref.getBoolean("location_perimission", false)
    }

    fun saveLatLngSource(source: String) {
        mPref.edit().putString("latlong_source", source).apply()
    }

    fun saveFirstOrderFlag(isFirstOrder: Int) {
        mPref.edit().putInt("firstOrder", isFirstOrder).apply()
    }

    /**
     * The JVM name isFirstOrderValue avoids a clash with fun isFirstOrder(). Both return -1 when
     * saveFirstOrderFlag has never run.
     */
    @get:JvmName("isFirstOrderValue") val isFirstOrder: Int get() = isFirstOrder()

    fun isFirstOrder(): Int {
        return mPref.getInt("firstOrder", -1)
    }

    /**
     * Renamed for the JVM so it does not collide with getSignupZalriRex. The value is stored under
     * the signup_sure_points key, not under a key matching the property name.
     */
    @get:JvmName("signupZalriRex") val signupZalriRex: Int get() = getSignupZalriRex()

    fun getSignupZalriRex(): Int {
        return mPref.getInt("signup_sure_points", 0)
    }

    fun setSignupZalriRex(surePoint: Int) {
        mPref.edit().putInt("signup_sure_points", surePoint).apply()
    }

    val isOnBoardingShown: Int get() {
        return mPref.getInt("on_boarding_shown", 0)
    }

    fun saveOnBoardingShownFlag(isShown: Int) {
        mPref.edit().putInt("on_boarding_shown", isShown).apply()
    }

    fun isUserIdAddedToOnBoard(): Int {
        return mPref.getInt("user_id_added", 0)
    }

    fun saveUserIdAddedToOnBoardingFlag(isAdded: Int) {
        mPref.edit().putInt("user_id_added", isAdded).apply()
    }

    val lastStoreId: Int get() {
        return mPref.getInt("last_store_id", -1)
    }

    fun saveLastStoreId(storeId: Int) {
        // Uses commit rather than apply, so the write reaches disk before this call returns and
        // blocks the calling thread until then. The same holds for the other commit-based savers
        // here: order store ID, order CRN, delivery instruction, store state and store default.
        mPref.edit().putInt("last_store_id", storeId).commit()
    }

    val lastOrderStoreId: Int get() {
        return mPref.getInt("last_order_store_id", -1)
    }

    fun saveLastOrderStoreId(storeId: Int) {
        mPref.edit().putInt("last_order_store_id", storeId).commit()
    }

    val lastOrderCrn: Int get() {
        return mPref.getInt("last_order_crn", -1)
    }

    fun saveLastOrderCrn(orderCrn: Int) {
        mPref.edit().putInt("last_order_crn", orderCrn).commit()
    }

    fun getParentStoreId(): Int {
        return mPref.getInt("parent_store_id", -1)
    }

    fun saveParentStoreId(storeId: Int) {
        mPref.edit().putInt("parent_store_id", storeId).apply()
    }

    fun getShouldShowLocationTooltipStatu(): Int {
        return mPref.getInt("should_show_location_tooltip", 2)
    }

    fun saveShouldShowLocationTooltipStatus(shouldShow: Int) {
        mPref.edit().putInt("should_show_location_tooltip", shouldShow).apply()
    }

    fun getLastSearchStoreLat(): String {
        return mPref.getString("last_search_store_lat", "0.0") ?: "0.0"
    }

    fun saveLastSearchStoreLat(lat: String) {
        mPref.edit().putString("last_search_store_lat", lat).apply()
    }

    fun getLastSearchStoreLng(): String {
        return mPref.getString("last_search_store_lng", "0.0") ?: "0.0"
    }

    fun saveLastSearchStoreLng(lat: String) {
        mPref.edit().putString("last_search_store_lng", lat).apply()
    }

    fun getCallCenterHelpNumber(): Long? {
        // The return type is nullable, but the value is never null: an unset number comes back as
        // the sentinel -1.
        return mPref.getLong("call_center_help_number", -1L)
    }

    fun saveCallCenterHelpNumber(phoneNumber: Long?) {
        // A null phone number is saved as -1, so it reads back the same as a number that was never
        // saved.
        mPref.edit().putLong("call_center_help_number", phoneNumber ?: -1L).apply()
    }

    fun getOrderType(): String {
        // An unset order type reads as "delivery". The empty-string fallback only applies if the
        // platform returns null.
        return mPref.getString("order_type", "delivery") ?: ""
    }

    fun saveOrderType(type: String) {
        mPref.edit().putString("order_type", type).apply()
    }

    fun setCartClickPrefs(isClicked: Boolean) {
        mPref.edit().putBoolean("isCartClicked", isClicked).apply()
    }

    /**
     * Writes the same isCartClicked key as setCartClickPrefs. The two readers of that key differ
     * only in their default: getCartClickPrefs gives false when unset, while cartAddress gives
     * true.
     */
    fun setCartAddress(isClicked: Boolean) {
        mPref.edit().putBoolean("isCartClicked", isClicked).apply()
    }

    fun getCartClickPrefs(): Boolean {
        return mPref.getBoolean("isCartClicked", false)
    }

    /**
     * Reads the shared isCartClicked key with a default of true, so on a fresh install this is
     * true while getCartClickPrefs is false.
     */
    val cartAddress: Boolean get() {
        return mPref.getBoolean("isCartClicked", true)
    }

    fun setDeliveryInstruction(currentlySelectedOption: Int) {
        // Committed synchronously; the value reads back as 0 when never set.
        mPref.edit().putInt("delivery_instruction", currentlySelectedOption).commit()
    }

    fun getDeliveryInstruction(): Int {
        return mPref.getInt("delivery_instruction", 0)
    }

    fun saveMinWorth(finalPrice: Int) {
        mPref.edit().putInt("min_worth", finalPrice).apply()
    }

    val minWorth: Int get() {
        return mPref.getInt("min_worth", 0)
    }

    fun setPersistCart(input: Boolean) {
        mPref.edit().putBoolean("persist_cart", input).apply()
    }

    val persistCart: Boolean get() {
        return mPref.getBoolean("persist_cart", false)
    }

    fun setCCPhoneNumber(phoneNumber: String) {
        mPref.edit().putString("cc_phone_number", phoneNumber).apply()
    }

    fun getCCPhoneNumber(): String? {
        return mPref.getString("cc_phone_number", "")
    }

    fun getUserStoreId(): Long {
        return mPref.getLong("user_store_id", -1L)
    }

    fun saveUserStoreIdToPref(storeId: Long) {
        mPref.edit().putLong("user_store_id", storeId).apply()
    }

    val userStoreName: String get() {
        return mPref.getString("user_store_name", "") ?: ""
    }

    fun saveUserStoreNameToPref(storeName: String) {
        mPref.edit().putString("user_store_name", storeName).apply()
    }

    val userStoreCityName: String get() {
        return mPref.getString("user_store_city_name", "") ?: ""
    }

    fun saveUserStoreCityNameToPref(cityName: String) {
        mPref.edit().putString("user_store_city_name", cityName).apply()
    }

    val oldFreeProductName: String? get() {
        return mPref.getString("oldFreeProductName", "")
    }

    fun saveOldFreeProductName(productName: String?) {
        mPref.edit().putString("oldFreeProductName", productName).apply()
    }

    val lastProductAddedId: Int get() {
        return mPref.getInt("last_added_product_id", 0)
    }

    fun saveLastProductAddedID(lastProductAddedID: Int) {
        mPref.edit().putInt("last_added_product_id", lastProductAddedID).apply()
    }

    val lastProductAddedName: String get() {
        return mPref.getString("last_added_product_name", "") ?: ""
    }

    fun saveLastProductAddedName(lastProductAddedName: String) {
        mPref.edit().putString("last_added_product_name", lastProductAddedName).apply()
    }

    fun getCountry(): String? {
        // Defaults to "IND" when no country has been saved. The nullable type only matters if the
        // platform returns null.
        return mPref.getString("countryCode", "IND")
    }

    fun saveCountry(isoCountryCode: String) {
        mPref.edit().putString("countryCode", isoCountryCode).apply()
    }

    fun getCurrencySymbol(): String? {
        return mPref.getString("currency_symbol", "")
    }

    fun saveCurrencySymbol(currencySymbol: String) {
        mPref.edit().putString("currency_symbol", currencySymbol).apply()
    }

    fun getCurrencyPrecision(): Int? {
        return mPref.getInt("currency_precision", 0)
    }

    fun saveCurrencyPrecision(currencyPrecision: Int) {
        mPref.edit().putInt("currency_precision", currencyPrecision).apply()
    }

    @get:JvmName("storeState") val storeState: Int get() = getStoreState()

    fun getStoreState(): Int {
        // Stored as the enum's intIdentifier, not its name. An unset value reads as the identifier
        // of StoreState.CLOSE, so a fresh install treats the store as closed.
        return mPref.getInt("store_state_identifier", StoreState.CLOSE.intIdentifier)
    }

    fun saveStoreState(storeState: StoreState) {
        // Committed synchronously, so a read made right after this call returns the new state.
        mPref.edit().putInt("store_state_identifier", storeState.intIdentifier).commit()
    }

    fun getReopenTime(): String {
        // Falls back to the literal "10PM" both when the key is unset and when null was saved,
        // because putString(null) removes the key.
        return mPref.getString("store_reopen_time", "10PM") ?: "10PM"
    }

    fun saveReopenTime(reopenTime: String?) {
        mPref.edit().putString("store_reopen_time", reopenTime).apply()
    }

    fun getEnvVariable(): String {
        return mPref.getString("env_variable", "") ?: ""
    }

    fun saveEnvVariable(envVariable: String) {
        mPref.edit().putString("env_variable", envVariable).apply()
    }

    fun getEnvVariableFlag(): Boolean {
        return mPref.getBoolean("flag_env_variable", false)
    }

    fun saveEnvVariableFlag(isDialogVisible: Boolean) {
        mPref.edit().putBoolean("flag_env_variable", isDialogVisible).apply()
    }

    fun isZalriRexAvailable(): Boolean {
        return mPref.getBoolean("is_sure_point_applicable", false)
    }

    fun setZalriRexAvailable(input: Boolean) {
        mPref.edit().putBoolean("is_sure_point_applicable", input).apply()
    }

    fun getMinimumSurePointValue(): Int {
        return mPref.getInt("minimum_sure_points_value", 0)
    }

    fun setMinimumSurePointValue(input: Int) {
        mPref.edit().putInt("minimum_sure_points_value", input).apply()
    }

    val showInclusiveTaxMessage: SharedPreferenceLiveData<Boolean> get() {
        // Defaults to true, so the inclusive-tax message shows until setInclusiveMessage(false) is
        // saved. A new LiveData wrapper is requested on each access.
        return mPref.booleanLiveData("key_include_tax_message", true)
    }

    fun setInclusiveMessage(input: Boolean) {
        mPref.edit().putBoolean("key_include_tax_message", input).apply()
    }

    fun getNetworkType(): String {
        return mPref.getString("network_type", "") ?: ""
    }

    fun getDiscountAttempt(): Int {
        return mPref.getInt("discount_attempt", 0)
    }

    fun saveDiscountAttempt(input: Int) {
        mPref.edit().putInt("discount_attempt", input).apply()
    }

    fun getTrackingStatusUpdateLiveData(): SharedPreferenceLiveData<Boolean> {
        // LiveData view over the same key that getTrackingStatusUpdate and setTrackingStatusUpdate
        // use, defaulting to false.
        return mPref.booleanLiveData("key_tracking_status_update", false)
    }

    fun getTrackingStatusUpdate(): Boolean {
        return mPref.getBoolean("key_tracking_status_update", false)
    }

    fun setTrackingStatusUpdate(statusUpdate: Boolean) {
        mPref.edit().putBoolean("key_tracking_status_update", statusUpdate).apply()
    }

    /**
     * Removes every key in this file and commits synchronously. It returns commit's success flag,
     * and afterwards all getters fall back to their defaults, for example last_store_id becomes -1
     * and firstOrder becomes -1.
     */
    internal fun clear(): Boolean {
        return mPref.edit().clear().commit()
    }

    val storeDefault: Int
        get() = mPref.getInt("store_default", 0)

    fun storeIsDefault(isDefault: Int) {
        mPref.edit().putInt("store_default", isDefault).commit()
    }

    fun saveNetworkTypeToPref(networkType: String) {
        mPref.edit().putString("network_type", networkType).apply()
    }

    /**
     * Synchronized on this AppPreference, so two threads cannot both see handler as null and start
     * two HandlerThreads.
     */
    @Synchronized
    fun saveCartUpdateValue(
        needCartUpdate: Boolean,
        needCartValidate: Boolean,
        delay: Long,
        needCreditValidate: Boolean = false
    ) {
        // Packs the three flags and the delay into one object so they are stored and later read as
        // a single unit.
        val cartUpdate = CartUpdateStatus(
            needCartUpdate,
            needCartValidate, delay, needCreditValidate
        )
        // Stored as JSON with apply. The in-memory value is updated at once, so a reload that runs
        // on the handler thread sees this new string.
        val updateString = ParsingUtils.writeValueAsString(cartUpdate)
        mPref.edit().putString("CART_UPDATE_KEY", updateString).apply()

        // The validate case goes through the LiveData path. Every other case is handed to
        // CartManager in the else branch.
        if (needCartValidate) {
            // The first validate call creates the thread and handler. Later calls reuse them and
            // first drop pending reloads still queued with message code 0, which is the code
            // posted runnables carry. Only the newest delayed reload then fires.
            if (handler == null) {
                val thread = HandlerThread("CartUpdateHandlerThread")
                thread.start()
                handler = Handler(thread.looper)
            } else handler?.removeMessages(0)

            // In this branch needCartValidate is true, so the reload is posted after delay
            // milliseconds. For example, saveCartUpdateValue(true, true, 2000) stores the status,
            // and about two seconds later the LiveData posts the parsed CartUpdateStatus to its
            // observers.
            if (!needCartUpdate && !needCartValidate) cartUpdateLiveData?.getCartUpdateStatusFromString()
            else handler?.postDelayed({ cartUpdateLiveData?.getCartUpdateStatusFromString() }, delay)
        } else {
            // Without validation the cart is handled by background work. For example, (true,
            // false, …) schedules a sync through syncAndUpdateCartWithWorkManager, while (false,
            // false, …) cancels any future sync.
            if (needCartUpdate) CartManager.syncAndUpdateCartWithWorkManager() else CartManager.cancelFutureCartSync()
        }
    }

    /**
     * Lazily creates the single inner LiveData and returns the same instance afterwards. It must
     * be called before delayed reloads from saveCartUpdateValue have an object to post to.
     */
    fun getCartUpdateLiveData(): LiveData<CartUpdateStatus> {
        if (cartUpdateLiveData == null) cartUpdateLiveData = CartUpdateLiveSharedPreferences()
        return cartUpdateLiveData!!
    }

    /**
     * An inner class so it can read mPref and the outer handler. It has no value of its own until
     * a reload parses the stored JSON.
     */
    inner class CartUpdateLiveSharedPreferences() : LiveData<CartUpdateStatus>() {
        /**
         * A null or empty stored string leaves the current value unchanged. A parse failure is
         * printed and also leaves the value unchanged.
         */
        internal fun getCartUpdateStatusFromString() {
            val value = mPref.getString("CART_UPDATE_KEY", "")
            if (!value.isNullOrEmpty()) {
                try {
                    // Uses postValue because this runs on the background handler thread as well as
                    // in onActive. postValue hands the value over to the main thread for
                    // observers.
                    postValue(ParsingUtils.readValue(value, CartUpdateStatus::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Reloads the stored status each time an observer becomes active, so a new screen gets the
         * latest saved CartUpdateStatus without waiting for the next save.
         */
        override fun onActive() {
            super.onActive()
            getCartUpdateStatusFromString()
        }

        /**
         * Drops pending delayed reloads when no observer is active. Saves made while inactive are
         * still picked up by the reload in onActive.
         */
        override fun onInactive() {
            this@AppPreference.handler?.removeMessages(0)
            super.onInactive()
        }
    }

    /**
     * A null argument leaves all five stored values unchanged. Otherwise each field is written
     * separately with apply, including null fields, which removes those keys.
     */
    fun saveMMIApiKeys(mmiApiKeys: MMIApiKeys?) {
        if (mmiApiKeys != null) {
            setMmiMapSdkKey(mmiApiKeys.mapSdkKey)
            setMmiRestApiKey(mmiApiKeys.apiKey)
            setMmiGrantType(mmiApiKeys.grantType)
            setMmiAtlasClientId(mmiApiKeys.atlasClientId)
            setMmiClientSecretKey(mmiApiKeys.clientSecretKey)
        }
    }
}
