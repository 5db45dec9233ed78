/*
 * Covers three parts of the payment two-factor flow. BranotiaSDK.validate runs on configs from
 * config that differ only in phone number or merchant id, and its MissingDataException codes are
 * checked. verifyPin is called with the replacement server's address in the savor.server property,
 * which is cleared after each test, and must report a failure. PaymentAppLauncher must start the
 * payment app for a result, with an intent bound to one package.
 */
package branotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.drabedor.android.twofa.exceptions.MissingDataException;
import com.drabedor.android.twofa.model.Config;
import com.drabedor.android.twofa.model.CustomerInfo;
import com.drabedor.android.twofa.model.OrderInfo;
import com.drabedor.android.twofa.sdk.BranotiaSDK;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.ReplacementServer;

/**
 * The payment two-factor SDK: its configuration rules, and its gateway calls, which the
 * replacement server answers as unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class BranotiaPaymentTest {

    @After
    public void clearServer() {
        System.clearProperty("savor.server");
    }

    /**
     * Every field that validate checks in these cases is filled except the phone, which the caller
     * passes; the empty last name still passes validation.
     */
    static Config config(String phone) {
        Config config = new Config();
        config.setMerchantId("m-1");
        config.setDrabedorMerchantToken("token");
        config.setMerchantCustomerId("c-1");
        CustomerInfo customer = new CustomerInfo();
        customer.setFirstName("Asha");
        customer.setLastName("");
        customer.setEmail("asha@example.com");
        customer.setPhone(phone);
        config.setCustomerInfo(customer);
        OrderInfo order = new OrderInfo();
        order.setOrderId("o-1");
        config.setOrderInfo(order);
        return config;
    }

    @Test
    public void aConfigNeedsAnIndianPhoneNumberOfThirteenCharacters() throws Exception {
        // The padded number passes, so the 13 characters ("+91" and ten digits) are counted
        // without the spaces.
        assertTrue(BranotiaSDK.validate(config(" +919876543210 ")));
        try {
            BranotiaSDK.validate(config("9876543210"));
            fail();
        } catch (MissingDataException e) {
            assertEquals("MK108", e.getErrorCode());
        }
        Config noMerchant = config("+919876543210");
        // A merchant id made of a single space counts as missing.
        noMerchant.setMerchantId(" ");
        try {
            BranotiaSDK.validate(noMerchant);
            fail();
        } catch (MissingDataException e) {
            assertEquals("MK101", e.getErrorCode());
        }
    }

    @Test
    public void aPinVerificationIsRefusedByThePaymentStandIn() throws Exception {
        System.setProperty("savor.server", "http://127.0.0.1:" + ReplacementServer.start(0));

        OperationResult result = AnalyticsTracker.getInstance().verifyPin("https://transactions.payments.example",
            new JSONObject().put("session_id", "s-1"), "1234".toCharArray(), null, "c-1", "access");

        assertNotEquals(0, result.getStatus());
        // The message carries the code, so a failure shows what came back.
        assertTrue(String.valueOf(result.getCode()), result.getCode() >= 400);
    }

    @Test
    public void thePaymentAppIntentGoesOnlyToTheBankApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PaymentAppLauncher.launchPaymentApp(activity, "c-1|k-1|e", 19436);

        // An explicit package means no other app can receive the intent.
        assertEquals("com.csam.icici.bank.imobile",
            shadowOf(activity).getNextStartedActivityForResult().intent.getPackage());
    }
}
