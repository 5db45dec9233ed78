package com.minetra.faasos.activity.cart

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.address.list.holder.AddressDetailsViewHolder
import app.address.list.viewmodel.AddressListViewModel
import app.address.viewmodel.AddressViewModel
import app.cart.viewholders.DeliverySlotViewHolder
import com.behrouzbiryani.R
import com.minetra.faasos.fragment.DeliverySlotsBottomSheetFragment
import com.minetra.faasos.library.cartmgmt.managers.CartDbManager
import com.minetra.faasos.library.cartmgmt.managers.CartManager
import com.minetra.faasos.library.cartmgmt.managers.CartProductManager
import com.minetra.faasos.library.network.datahelper.DataResponse
import com.minetra.faasos.library.productmgmt.managers.product.ProductManager
import com.minetra.faasos.library.storemgmt.model.store.Store
import com.minetra.faasos.library.usermgmt.entity.UserLocation
import com.minetra.faasos.library.usermgmt.entity.UserSelectedAddress
import com.minetra.faasos.library.usermgmt.manager.UserManager
import host.PastOrders
import host.Screens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

/** The cart's delivery jobs (its address, its slot), and a cart without a saved address. */
@RunWith(RobolectricTestRunner::class)
class CartDeliveryTest {

    private lateinit var store: Store
    private lateinit var home: UserSelectedAddress
    private lateinit var homeLocation: UserLocation
    private val screens = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun signInWithAddressAndCart() {
        Screens.server()
        // the server's clock at noon of the store's day: the store is open, with later slots to deliver in
        PastOrders.clock(ZonedDateTime.now(ZoneId.of("Asia/Kolkata")).with(LocalTime.NOON).toInstant().toEpochMilli() - System.currentTimeMillis())
        PastOrders.logIn("98" + (10000000 + (Math.random() * 89999999).toInt()), "")
        val start = homeAndABiryaniInTheCart()
        store = start.store; home = start.home; homeLocation = start.homeLocation
    }

    /** The app keeps its preferences between tests: the order type goes back to the delivery a new cart starts with. */
    @After
    fun closeScreens() {
        screens.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        CartManager.saveOrderType("delivery", false)
        PastOrders.clock(0)
    }

    private fun <T> await(data: LiveData<DataResponse<T>>): T? {
        data.observeForever { }
        assertTrue(Screens.waitFor { data.value?.status == DataResponse.Status.SUCCESS || data.value?.status == DataResponse.Status.ERROR })
        assertTrue("${data.value?.errorResponse}", data.value?.status == DataResponse.Status.SUCCESS)
        return data.value?.data
    }

    /**
     * Opens the cart as the app does. The cart prices itself on opening and once more when it has confirmed the saved
     * address; each answer stores the delivery slots anew (new row ids). A choice made before the second answer would
     * be overwritten by it, so the customer acts after it.
     */
    private fun openCart(): CartActivity {
        val slots = CartDbManager.deliverySlots.apply { observeForever { } }
        assertTrue(Screens.waitFor { slots.value != null })
        val before = slots.value!!.maxOfOrNull { it.deliverySlotsDbId } ?: 0
        val cart = Robolectric.buildActivity(CartActivity::class.java, CartActivity.createIntent(RuntimeEnvironment.getApplication())).setup().also { screens += it }.get()
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Total bill") })
        assertTrue(Screens.waitFor { slots.value!!.isNotEmpty() && slots.value!!.minOf { it.deliverySlotsDbId } > before + slots.value!!.size })
        // a pricing still on its way would store the cart over the customer's choice: act once the screen is quiet
        Screens.waitFor(2000) { false }
        return cart
    }

    /** The server's answer for the cart, as the app stored it, is priced for the address. */
    private fun pricedFor(addressId: Int) {
        val cart = CartDbManager.cartEntityLiveData.apply { observeForever { } }
        assertTrue(Screens.waitFor { cart.value?.selectedLocationId == addressId })
    }

    @Test
    fun anotherSavedAddressIsPicked() {
        val work = UserSelectedAddress().apply {
            latitude = 12.9360; longitude = 77.6250; localityName = "Koramangala"; societyName = "Tech Park"
            flatNumber = "4"; nickName = "Work"; storeId = store.storeId; cityId = 1L; cityName = "Bengaluru"
            deliveryLocalityId = 5001
        }
        await(AddressViewModel(RuntimeEnvironment.getApplication()).addUserAddress(work, store, false))
        val saved = UserManager.getUserLocations().apply { observeForever { } }
        assertTrue(Screens.waitFor { saved.value?.size == 2 })
        val workId = saved.value!!.first { it.nickName == "Work" }.id
        // a new address becomes the selected one: home is chosen again
        AddressListViewModel().saveSelectedAddress(homeLocation)
        val selected = UserManager.getUserSelectedAddressLiveData().apply { observeForever { } }
        assertTrue(Screens.waitFor { selected.value?.id == home.id })

        val cart = openCart()
        pricedFor(home.id)
        assertEquals("Home", cart.findViewById<TextView>(R.id.tvSelectedAddressIcon).text.toString())
        cart.findViewById<View>(R.id.clSelectedAddressInfo).performClick()
        val sheet = shown(cart, "address_lists")
        val rows = rows(sheet.requireView().findViewById(R.id.rv_address_lists)).filterIsInstance<AddressDetailsViewHolder>()
            .associateBy { it.itemView.findViewById<TextView>(R.id.address_list_title).text.toString() }
        // the sheet lists both saved addresses
        assertEquals(setOf("home", "work"), rows.keys)
        rows.getValue("work").itemView.findViewById<View>(R.id.address_lists_layout).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // the server prices the cart for the new address, and the cart shows it
        pricedFor(workId)
        assertTrue(Screens.texts(cart), Screens.waitFor { cart.findViewById<TextView>(R.id.tvSelectedAddressIcon).text.toString() == "Work" })
        assertTrue(cart.findViewById<TextView>(R.id.tvSelectedAddress).text.contains("Tech Park"))
    }

    @Test
    fun deliverySlotIsChosen() {
        val cart = openCart()
        cart.findViewById<View>(R.id.rbDeliverLater).performClick()
        val sheet = shown(cart, "delivery_slots_dialog") as DeliverySlotsBottomSheetFragment
        val slots = rows(sheet.rvDeliverySlots).filterIsInstance<DeliverySlotViewHolder>()
        // the sheet lists only real slots, a time range from the first on
        val first = slots.first().timeText.text.toString()
        assertTrue(first, first.matches(Regex("\\d\\d:\\d\\d [AP]M - \\d\\d:\\d\\d [AP]M")))
        val slot = slots.last()
        val chosen = slot.timeText.text.toString()
        slot.itemView.performClick()
        // the server's cart is now a future order, and the cart shows its slot
        val brands = CartDbManager.brandMappers.apply { observeForever { } }
        assertTrue(Screens.waitFor { brands.value?.firstOrNull()?.cartBrand?.futureOrder == 1 })
        val later = cart.findViewById<RadioButton>(R.id.rbDeliverLater)
        assertTrue(later.text.toString(), Screens.waitFor { later.isChecked && later.text.toString() == chosen })
    }

    @Test
    fun aCustomerWithNoSavedAddressSeesTheBill() {
        // another customer signs in and picks the store by its location alone; no address of theirs is saved
        PastOrders.signIn("98" + (10000000 + (Math.random() * 89999999).toInt()))
        val biryani = await(ProductManager.getProductDetails(store.storeId, 1001, 8))!!.productWithDetails
        CartProductManager.addProductToCart(biryani)
        val cart = Robolectric.buildActivity(CartActivity::class.java, CartActivity.createIntent(RuntimeEnvironment.getApplication())).setup().also { screens += it }.get()
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Total bill") })
        // with no address to deliver to, the cart asks for one
        assertTrue(Screens.texts(cart), Screens.waitFor { Screens.texts(cart).contains("Add address") })
    }
}
