/*
 * Turns push-message extras into system notifications and applies the order-status changes they
 * carry. showNotification reads the extras as strings and switches on the numeric notification
 * type. Each case may update order state through OrderManager, pick a tap target PendingIntent,
 * and build a NotificationCompat.Builder, either through createBaseBuilder or a builder that adds
 * Yes/No actions. The result is posted unless the profile-update case turns it off.
 * handleOrderStatus applies the same state changes without posting anything. Many tap targets open
 * an in-app screen when the app is in the foreground and the splash screen otherwise.
 */
package app.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.behrouzbiryani.R;
import com.minetra.faasos.activity.SplashActivity;
import com.minetra.faasos.activity.dalbetorOrderSummary.ui.OrderSummaryActivity;
import com.minetra.faasos.activity.eatsurefeedback.ui.FeedbackActivity;
import com.minetra.faasos.activity.eatsurewebview.WebViewActivity;
import com.minetra.faasos.activity.heateddelivery.HeatedDeliveryActivity;
import com.minetra.faasos.activity.heateddelivery.HeatedDeliveryDialogActivity;
import com.minetra.faasos.activity.more.CreditsActivity;
import com.minetra.faasos.activity.orderTracking.DalbeTorOrderTrackingBetaActivity;
import com.minetra.faasos.activity.orderTracking.PickupOrderTrackingActivity;
import com.minetra.faasos.firebase.ServiceHeatedDeliveryUpdate;
import com.minetra.faasos.firebase.Service_DeliveryUpdate;
import com.minetra.faasos.library.helpandsupport.api.UrlProvider;
import com.minetra.faasos.library.ordermgmt.managers.OrderManager;
import com.minetra.faasos.library.ordermgmt.model.details.OrderDriver;
import com.minetra.faasos.library.usermgmt.manager.UserManager;

import app.dialogs.BundleFactory;
import app.dialogs.ScreenIntents;

import java.util.Calendar;

/**
 * Only static methods and no fields, so every call works purely from its arguments and the
 * managers it reaches.
 */
public class NotificationHelper {



    /**
     * Callers pass the id chosen in showNotification, which for order notifications is the CRN or
     * order id. After cancelling, it broadcasts ACTION_CLOSE_SYSTEM_DIALOGS so the system closes
     * open system dialogs such as the notification shade.
     */
    public static void dismissNotification(Context context, int orderCrn) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(orderCrn);
        }

        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }


    /**
     * Numeric extras are parsed with Integer.parseInt. A present but non-numeric order_crn,
     * order_id or notification_type therefore throws NumberFormatException out of this method
     * before anything is posted. Only store_id is guarded. A missing notification_type defaults to
     * "0", which reaches the default case.
     */
    public static void showNotification(Bundle extras, Context context) {
        String notificationType = extras.getString("notification_type", "0");
        String message;

        // When both keys are present, "message" wins over "alert". When neither is present,
        // message stays null and the notification has no body text.
        if(extras.containsKey("alert"))
            message = extras.getString("alert");
        else
            message = null;

        if(extras.containsKey("message")){
            message = extras.getString("message");
        }


        boolean takeAwayKey = false;
        // Only the exact string "1" counts as takeaway. The flag makes createOrderTrackingIntent
        // open the pickup tracking screen instead of the delivery one.
        String isTakeAwayOrder = extras.getString("is_takeaway", "");
        if(isTakeAwayOrder.equals("1")){
             takeAwayKey = true;
        }

        String title = extras.getString("title", "dalbetor");
        int orderCrn = 0;
        String parentOrderId = null;
        int orderId = 0;
        int storeId = 0;
        String deeplinkUrl = "";
        String phoneNo = "";


        if(extras.containsKey("order_crn")){
            // If the key holds an empty string, parseInt throws and the whole method aborts.
            orderCrn = Integer.parseInt(extras.getString("order_crn", ""));
        }

        if(extras.containsKey("parent_order_id")){
            parentOrderId = extras.getString("parent_order_id");
        }

        if(extras.containsKey("order_id")){
            orderId = Integer.parseInt(extras.getString("order_id", ""));
        }

        // A malformed value leaves storeId at 0. The "-1" default only applies when the key exists
        // but maps to null, because containsKey has already ruled out an absent key.
        try {
            if(extras.containsKey("store_id")){
                storeId = Integer.parseInt(extras.getString("store_id", "-1"));
            }
        } catch (Exception ignored) {}

        if(extras.containsKey("deeplink_url")){
            deeplinkUrl  = extras.getString("deeplink_url");
        }




        // Only case 2 can set this false, which skips posting but keeps every side effect that
        // case has already run.
        boolean ask = true;

        PendingIntent notificationPendingIntent;
        NotificationCompat.Builder builder;
        int type = Integer.parseInt(notificationType);
        // The notification id is the type itself unless a case picks an order based id
        int notificationId = type;

        // The notification id decides which notifications replace each other. Cases 1, 15 and 17
        // use the order id, falling back to the CRN. Cases 3 and 13 use the CRN, and case 18 uses
        // the order id or CRN. Every other type reuses the type number, so a newer push of that
        // type replaces the older one.
        switch (type) {

            case 1 :
                // The local order status is updated before the tap target is built, so the
                // tracking screen opened from the notification sees the new status.
                OrderManager.INSTANCE.updateOrderAndBrandStatus("out_for_delivery",orderCrn);
                notificationPendingIntent = createOrderTrackingIntent(context, orderCrn, parentOrderId, orderId, takeAwayKey);
                builder = createBaseBuilder(context, notificationType, title, message);
                // For example, order_crn "5012" with no order_id leaves orderId 0, so it becomes
                // 5012 and the notification id is 5012.
                if (orderId == 0)
                    orderId = orderCrn;
                notificationId = orderId;

                break;
            case 2 :
                // The push carries its values as strings. Any type other than "2" makes ask false
                // and posts nothing, but handleProfileUpdate still stores the email and profile fields.
                int profileType = Integer.parseInt(extras.getString("profile_update_type", "0"));
                notificationPendingIntent = handleProfileUpdate(context, extras);

                if (profileType == 2)
                    ask = true;
                else
                    ask = false;
                builder = createBaseBuilder(context, notificationType, title, message);
                break;

            case 4:
                // The tap target depends on foreground state at the moment the push arrives, not
                // when the user taps.
                notificationPendingIntent = createHomeIntent(context);
                builder = createBaseBuilder(context, notificationType, title, message);
                break;

            case 5:
                notificationPendingIntent = createSplashIntent(context);
                builder = createBaseBuilder(context, notificationType, title, message);
                break;

            case 6:
                notificationPendingIntent = createFeedbackIntent(orderCrn, context);
                builder = createBaseBuilder(context, notificationType, title, message);
                break;

            case 10:
                OrderManager.INSTANCE.updateOrderAndBrandStatus("cooked",orderCrn);
                notificationPendingIntent = createOrderTrackingIntent(context, orderCrn, parentOrderId, orderId, takeAwayKey);
                builder = createBaseBuilder(context, notificationType, title, message);

                break;

            // This case has no tap target; the user answers through the Yes/No actions from
            // buildDeliveryUpdateNotification. Using the CRN as the id lets
            // dismissNotification(context, crn) remove it later.
            case 3:
                OrderManager.INSTANCE.updateOrderAndBrandStatus("delivered",orderCrn);
                builder = buildDeliveryUpdateNotification(context, notificationType, title, message, parentOrderId, orderCrn);
                notificationPendingIntent = null;
                notificationId = orderCrn;
                break;

            case 12:
                // The tap intent is built before the two status updates, which run in this order,
                // so "void" is the last status written.
                notificationPendingIntent = createOrderSummaryIntent(orderCrn, context);
                OrderManager.INSTANCE.updateOrderAndBrandStatus("bad",orderCrn);
                OrderManager.INSTANCE.updateOrderAndBrandStatus("void",orderCrn);
                builder = createBaseBuilder(context, notificationType, title, message);
                break;

            // The tap target and the Yes/No actions are built separately. Both carry the parent
            // order id and CRN.
            case 13:
                notificationPendingIntent = createHeatedDeliveryDialogIntent(context, orderCrn, parentOrderId);
                builder = buildHeatedDeliveryNotification(context, notificationType, title, message, parentOrderId, orderCrn);
                notificationId = orderCrn;
                break;

            case 14:
                // Both the order id and the store id go into the help page bundle. A malformed
                // store_id arrives here as 0.
                notificationPendingIntent = createHelpIntent(context, orderId, storeId);
                builder = createBaseBuilder(context, notificationType, title, message);
                break;
            case 9:

                // Unlike cases 1 and 10, no order status is changed here. The notification id
                // stays 9, so a newer type-9 push replaces it even for a different order.
                notificationPendingIntent = createOrderTrackingIntent(context, orderCrn, parentOrderId, orderId, takeAwayKey);
                builder = createBaseBuilder(context, notificationType, title, message);

                break;

            case 15:
                notificationPendingIntent = createOrderTrackingIntent(context, orderCrn, parentOrderId, orderId, takeAwayKey);
                builder = createBaseBuilder(context, notificationType, title, message);
                if (orderId == 0)
                    orderId = orderCrn;
                notificationId = orderId;
            break;

            // The same dial PendingIntent serves as both the tap target and the Call action. A
            // missing phone_number leaves phoneNo empty, giving a tel: URI with no number.
            case 16:
                notificationPendingIntent = null;
                builder = createBaseBuilder(context, notificationType, title, message);
                try{
                    if (extras.containsKey("phone_number")) {
                        phoneNo = extras.getString("phone_number", "");
                    }
                    notificationPendingIntent = createDialIntent(context, phoneNo);
                    builder.setCategory("event").addAction(R.drawable.ic_call, context.getString(R.string.tv_call), notificationPendingIntent);
                }catch(NumberFormatException ne){
                    ne.printStackTrace();
                }
                break;


            case 8:
                // When deeplink_url is absent, an empty string is passed to the deep-link intent
                // factory.
                notificationPendingIntent = createDeepLinkIntent(context, deeplinkUrl);
                builder = createBaseBuilder(context, notificationType, title, message);
                break;

            case 18:
                notificationPendingIntent = createOrderTrackingIntent(context, orderCrn, parentOrderId, orderId, takeAwayKey);
                // orderCrn is overwritten only after the tracking intent has been built with the
                // original CRN. updateDriver receives orderId, or the CRN when the key is absent.
                if (orderId != 0)
                    orderCrn = orderId;
                notificationId = orderCrn;

                builder = createBaseBuilder(context, notificationType, title, message);

                updateDriver(orderCrn, extras);
                break;

            case 17:
                // The notification id prefers the order id, but the delivery times are stored
                // under the original CRN.
                notificationPendingIntent = createOrderTrackingIntent(context, orderCrn, parentOrderId, orderId, takeAwayKey);
                if (orderId == 0)
                    orderId = orderCrn;
                notificationId = orderId;

                builder = createBaseBuilder(context, notificationType, title, message);
                updateDeliveryTime(orderCrn, extras);
                break;

            // Unknown types, including the default "0", still post a plain notification with no
            // tap target, using the type as the id.
            default:
                notificationPendingIntent = null;
                builder = createBaseBuilder(context, notificationType, title, message);
                break;
        }

        // Cases 3 and default leave this null, and the notification then does nothing when tapped.
        if(notificationPendingIntent!=null)
            builder.setContentIntent(notificationPendingIntent);

        if (ask) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (notificationManager != null) {
                // The builder posts on the channel whose id is notificationType, which
                // createBaseBuilder has already created. This channel with id "0" shares that id
                // only when the type is "0".
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    NotificationChannel channel = new NotificationChannel("0", "dalbetor", NotificationManager.IMPORTANCE_DEFAULT);
                    notificationManager.createNotificationChannel(channel);
                }
                // Posting with an id that is already showing replaces that notification in place.
                notificationManager.notify(notificationId, builder.build());
            }

        }
    }

    /**
     * Updates state only, with the same parsing rules and the same exceptions on non-numeric ids
     * as showNotification. Cases 1 and 3 also call syncAndUpdateOrder, which showNotification
     * never does. Types without a case are ignored.
     */
    public static void handleOrderStatus(Context context, Bundle extras){
        String notificationType = extras.getString("notification_type", "0");
        int orderCrn = 0;
        int orderId = 0;
        int storeId = 0;

        if(extras.containsKey("order_crn")){
            orderCrn = Integer.parseInt(extras.getString("order_crn", ""));
        }

        if(extras.containsKey("order_id")){
            orderId = Integer.parseInt(extras.getString("order_id", ""));
        }

        try {
            if(extras.containsKey("store_id")){
                storeId = Integer.parseInt(extras.getString("store_id", "-1"));
            }
        } catch (Exception ignored) {}

        switch (Integer.parseInt(notificationType)) {

            case 11:

                OrderManager.INSTANCE.updateOrderAndBrandStatus("router_done",orderCrn);

                break;

            case 10:
                OrderManager.INSTANCE.updateOrderAndBrandStatus("cooked",orderCrn);

                break;

            case 3:
                OrderManager.INSTANCE.updateOrderAndBrandStatus("delivered",orderCrn);
                OrderManager.INSTANCE.syncAndUpdateOrder(context, orderCrn, false);
                break;

            case 1:
                OrderManager.INSTANCE.updateOrderAndBrandStatus("out_for_delivery",orderCrn);
                OrderManager.INSTANCE.syncAndUpdateOrder(context, orderCrn, false);
            break;


            case 18:

                // This picks the same id as case 18 in showNotification: the order id when present
                // and non-zero, otherwise the CRN.
                updateDriver(orderId != 0 ? orderId : orderCrn, extras);
                break;

            case 17:

                updateDeliveryTime(orderCrn, extras);
                break;

            default:

                break;
        }


    }

    /**
     * Adding 7 to DAY_OF_MONTH relies on the default lenient Calendar rolling past the month end,
     * while the time of day is kept. For example, the 28th of a 31-day month becomes day 35, which
     * resolves to the 4th of the next month.
     */
    public static long getOneWeekLaterMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 7);

        return calendar.getTimeInMillis();
    }

    /**
     * Using the CRN as the request code keeps summary intents for different orders apart. With
     * FLAG_UPDATE_CURRENT, a matching pending intent would otherwise have its extras replaced.
     */
    public static PendingIntent createOrderSummaryIntent(int orderCrn, Context context) {
        Intent intent = OrderSummaryActivity.Launcher.createIntent(context);
        intent.putExtras(BundleFactory.orderCrnScreenPath(orderCrn,"NOTIFICATIONS"));
        return PendingIntent.getActivity(context, orderCrn, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * Both branches use request code 4 but target different activities, so each branch gets its
     * own PendingIntent.
     */
    public static PendingIntent createHomeIntent(Context context) {

        PendingIntent notificationPendingIntent;
        Intent homeIntent;
        if (AppUtils.isAppInForeground(context)) {
            homeIntent = CreditsActivity.newIntent(context);

            notificationPendingIntent = PendingIntent.getActivity(context, 4, homeIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {

            notificationPendingIntent = PendingIntent.getActivity(context, 4, SplashActivity.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return notificationPendingIntent;
    }

    public static PendingIntent createDeepLinkIntent(Context context,String deeplinkUrl) {

        PendingIntent notificationPendingIntent;
        Intent deepLinkIntent = ScreenIntents.INSTANCE.createDeepLinkIntent(deeplinkUrl);
        notificationPendingIntent = PendingIntent.getActivity(context, 7, deepLinkIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        return notificationPendingIntent;
    }

    /**
     * Uri.fromParts encodes the number into a tel: URI. ACTION_DIAL only opens the dialer with the
     * number filled in and places no call.
     */
    public static PendingIntent createDialIntent(Context context, String phoneNumber) {
        return PendingIntent.getActivity(context, 16, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)), PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * Yes starts ServiceHeatedDeliveryUpdate; No opens HeatedDeliveryActivity. The two bundles
     * differ only in their boolean flag. Request codes CRN+1 and CRN-1 (5013 and 5011 for CRN
     * 5012) keep the actions apart from each other and from the dialog tap intent that uses the
     * CRN. On Android O and above, the Yes service is started as a foreground service.
     */
    public static NotificationCompat.Builder buildHeatedDeliveryNotification(Context context, String notificationType, String title, String message, String parentOrderId, int orderCrn) {
        NotificationCompat.Builder builder = createBaseBuilder(context, notificationType, title, message);
        builder.setCategory("event");


        Intent yesIntent = new Intent(context, ServiceHeatedDeliveryUpdate.class);
        Intent noIntent = new Intent(context, HeatedDeliveryActivity.class);

        Bundle yesBundle = BundleFactory.notifyTitleBundle(title, message, parentOrderId, true, orderCrn,"NOTIFICATIONS");
        noIntent.putExtras(BundleFactory.notifyTitleBundle(title, message, parentOrderId, false, orderCrn,"NOTIFICATIONS"));
        yesIntent.putExtras(yesBundle);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_close, "Yes", PendingIntent.getForegroundService(context, orderCrn + 1, yesIntent, PendingIntent.FLAG_UPDATE_CURRENT)));
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_close, "No", PendingIntent.getActivity(context, orderCrn - 1, noIntent, PendingIntent.FLAG_UPDATE_CURRENT)));
        }
        else {
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_close, "Yes", PendingIntent.getService(context, orderCrn + 1, yesIntent, PendingIntent.FLAG_UPDATE_CURRENT)));
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_close, "No", PendingIntent.getActivity(context, orderCrn - 1, noIntent, PendingIntent.FLAG_UPDATE_CURRENT)));
        }
        builder.setAutoCancel(true);

        return builder;
    }

    /**
     * In the foreground, the dialog intent uses the CRN as its request code so each order keeps
     * its own extras. In the background, every such tap shares request code 13 and simply opens
     * the splash screen.
     */
    public static PendingIntent createHeatedDeliveryDialogIntent(Context context, int orderCrn,String parentOrderId) {
        Intent intent;
        PendingIntent notificationPendingIntent;
        if (AppUtils.isAppInForeground(context)) {
            intent = HeatedDeliveryDialogActivity.Companion.createIntent(context);
            intent.putExtras(BundleFactory.sourceParentOrderCrn("NOTIFICATION", parentOrderId, orderCrn,"NOTIFICATIONS"));
            notificationPendingIntent = PendingIntent.getActivity(context, orderCrn, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {

            notificationPendingIntent = PendingIntent.getActivity(context, 13, SplashActivity.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return notificationPendingIntent;
    }



    /**
     * Both actions target the same service and differ only by the boolean in their bundles. The
     * distinct request codes CRN+1 and CRN-1 are therefore what keep them as two PendingIntents.
     * With an equal code, FLAG_UPDATE_CURRENT would let one action's extras overwrite the other's.
     */
    public static NotificationCompat.Builder buildDeliveryUpdateNotification(Context context, String notificationType, String title, String message, String parentOrderId, int orderCrn) {
        NotificationCompat.Builder builder = createBaseBuilder(context, notificationType, title, message);
        builder.setCategory("event");


        Intent yesIntent = new Intent(context, Service_DeliveryUpdate.class);
        Intent noIntent = new Intent(context, Service_DeliveryUpdate.class);

        Bundle yesExtras = BundleFactory.deliveryDoneBundle(parentOrderId, true, orderCrn, "NOTIFICATIONS");
        Bundle noExtras = BundleFactory.deliveryDoneBundle(parentOrderId, false, orderCrn, "NOTIFICATIONS");

        yesIntent.putExtras(yesExtras);
        noIntent.putExtras(noExtras);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_close, context.getResources().getString(R.string.yes_text), PendingIntent.getForegroundService(context, orderCrn + 1, yesIntent, PendingIntent.FLAG_UPDATE_CURRENT)));
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_close, context.getResources().getString(R.string.no_text), PendingIntent.getForegroundService(context, orderCrn - 1, noIntent, PendingIntent.FLAG_UPDATE_CURRENT)));
        }
        else{
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_close, context.getResources().getString(R.string.yes_text), PendingIntent.getService(context, orderCrn + 1, yesIntent, PendingIntent.FLAG_UPDATE_CURRENT)));
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_close, context.getResources().getString(R.string.no_text), PendingIntent.getService(context, orderCrn - 1, noIntent, PendingIntent.FLAG_UPDATE_CURRENT)));
        }

        // This overrides the auto-cancel set by createBaseBuilder. Together with the missing
        // content intent, the notification stays until it is cancelled by id.
        builder.setAutoCancel(false);

        return builder;
    }

    /**
     * Returns the base notification with no tap target or actions. On Android O and above it still
     * registers the per-type channel as a side effect.
     */
    public static Notification buildNotification(Context context, String notificationType, String title, String message) {
        NotificationCompat.Builder builder = createBaseBuilder(context, notificationType, title, message);
        return builder.build();
    }


    /**
     * The fixed request code 14 means a newer help notification replaces the order and store
     * extras of an older pending one.
     */
    public static PendingIntent createHelpIntent(Context context, int orderId, int storeId) {

        PendingIntent notificationPendingIntent;

        Intent intent = WebViewActivity.Companion.createIntent(context);
        String url = UrlProvider.INSTANCE.getHelpAndSupportUrl();

        Bundle bundle = BundleFactory.termsPrivacyBundle("NOTIFICATION", "helpAndSupportScreen", url, orderId,"NOTIFICATIONS", "",storeId);
        intent.putExtras(bundle);
        notificationPendingIntent = PendingIntent.getActivity(context, 14, intent, PendingIntent.FLAG_UPDATE_CURRENT);


        return notificationPendingIntent;
    }


    /**
     * On Android O and above, this creates or updates a channel whose id is the notification type,
     * named after the title and described by the message. The builder uses the same id, so each
     * type posts on its own channel. Below O the channel id is ignored.
     */
    public static NotificationCompat.Builder createBaseBuilder(Context context, String notificationType, String title, String message) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                NotificationChannel notificationChannel = createNotificationChannel(context, notificationType, title, message);
                manager.createNotificationChannel(notificationChannel);
            }

        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, notificationType);
        Bitmap largeIconBitmap = null;
        // The launcher icon is decoded again on every call and used as the large icon.
        largeIconBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        builder.setSmallIcon(R.drawable.ic_ct_notification_bb);
        builder.setLargeIcon(largeIconBitmap);
        builder.setContentText(message);
        // DEFAULT_ALL asks for the default sound, vibration and lights, which only apply below
        // Android O, where channels do not govern them.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setColor(DrawableUtils.getColor2(context, R.color.notification_bg_color));
        builder.setAutoCancel(true);
        // BigTextStyle lets a long message expand beyond the single collapsed line set by
        // setContentText.
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
        bigText.bigText(message);
        builder.setStyle(bigText);
        // An empty or null title falls back to "dalbetor".
        if (!TextUtils.isEmpty(title))
            builder.setContentTitle(title);
        else
            builder.setContentTitle("dalbetor");
        return builder;
    }

    public static NotificationChannel createNotificationChannel(Context context, String notificationType, String title, String message) {
        CharSequence title1 = title;
        String discription = message;
        int importance = NotificationManager.IMPORTANCE_HIGH;
        // The channel id is the notification type string, which must match the id given to the
        // builder.
        NotificationChannel mChannel = new NotificationChannel(notificationType, title1, importance);
        mChannel.setDescription(discription);
        mChannel.enableLights(true);
        mChannel.setLightColor(DrawableUtils.getColor2(context, R.color.text_title));
        return mChannel;
    }

    /**
     * Every caller in this file passes the CRN as orderId. It serves both as the request code and
     * as the order id in the tracking bundle, so each order keeps its own tracking extras. In the
     * background, all tracking taps share request code 1 and open the splash screen.
     */
    public static PendingIntent createOrderTrackingIntent(Context context, int orderId, String parentOrderId, int brandid, boolean takeAwayKey) {
        Intent intent;
        PendingIntent notificationPendingIntent;
        if (AppUtils.isAppInForeground(context)) {
            if(takeAwayKey) {
                intent = PickupOrderTrackingActivity.createIntent(context);
            }else {
                intent = DalbeTorOrderTrackingBetaActivity.Companion.createIntent(context);
            }
            intent.putExtras(BundleFactory.sourceParentOrderCrn("NOTIFICATION", parentOrderId, orderId,"NOTIFICATIONS"));
            notificationPendingIntent = PendingIntent.getActivity(context, orderId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {

            notificationPendingIntent = PendingIntent.getActivity(context, 1, SplashActivity.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }

        return notificationPendingIntent;
    }

    /**
     * The email and profile fields are stored before the profile type is checked, so they are
     * saved even when the function returns null. A non-numeric is_email_verified throws from
     * parseInt.
     */
    public static PendingIntent handleProfileUpdate(Context context, Bundle extras) {
        PendingIntent notificationPendingIntent = null;

        int profileType = Integer.parseInt(extras.getString("profile_update_type", "0"));
        String isEmailVerify;
        if(!TextUtils.isEmpty(extras.getString("is_email_verified"))){
            isEmailVerify = extras.getString("is_email_verified","");
            int verifyFlag = Integer.parseInt(isEmailVerify);
            UserManager.INSTANCE.updateEmailstatus(verifyFlag);
        }

        String emailId = extras.getString("email_id");
        if(!TextUtils.isEmpty(emailId)) {
            UserManager.INSTANCE.updateEmail(emailId);
        }

        // Boolean.parseBoolean accepts only "true" (case-insensitive). A false or missing value
        // never clears a profile-completed flag stored earlier.
        boolean isProfileCompleted = Boolean.parseBoolean(extras.getString("is_profile_completed"));

        if(isProfileCompleted) {
            UserManager.INSTANCE.updateUserProfileCompleted(true);
        }

        // Only profile type 2 gets a tap target, matching the case in showNotification that posts
        // only for type 2.
        if(profileType != 2){
            return null;
        }

        if(AppUtils.isAppInForeground(context)){
            notificationPendingIntent = PendingIntent.getActivity(context, 2, CreditsActivity.newIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }else{
            notificationPendingIntent = PendingIntent.getActivity(context, 2, SplashActivity.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }


        return notificationPendingIntent;
    }


    public static PendingIntent createSplashIntent(Context context) {
        // Fixed request code 5, so every splash-only notification of this type shares one
        // PendingIntent.
        return PendingIntent.getActivity(context, 5, SplashActivity.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
    }


    /**
     * showNotification passes the CRN as orderId, and it goes into the rating bundle. Request code
     * 7 is used in both branches.
     */
    public static PendingIntent createFeedbackIntent(int orderId, Context context) {
        PendingIntent notificationPendingIntent;
        if (AppUtils.isAppInForeground(context)) {
            Intent intent = FeedbackActivity.FeedbackIntentFactory.createIntent(context);
            intent.putExtras(BundleFactory.foodRatingBundle("NOTIFICATION", orderId,"NOTIFICATIONS",null));
            notificationPendingIntent = PendingIntent.getActivity(context, 7, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            notificationPendingIntent = PendingIntent.getActivity(context, 7, SplashActivity.createIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return notificationPendingIntent;
    }


    /**
     * Reads an action id from a notification action's extras and logs it. It cancels the
     * notification only when autoCancel is true (the default) and notificationId is a non-negative
     * int. Because getInt is used, an id stored as a string reads as -1 and nothing is cancelled.
     */
    public static void handleNotificationAction(Context context, Bundle extras){
        if (extras != null){
            String actionId = extras.getString("actionId");
            if (actionId != null) {

                Log.d("ACTION_ID", actionId);

                boolean autoCancel = extras.getBoolean("autoCancel", true);
                int notificationId = extras.getInt("notificationId", -1);
                if (autoCancel && notificationId > -1) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

                    notificationManager.cancel(notificationId);
                }

                System.out.println("Action ID is: "+actionId);

            }
        }
    }


    /**
     * Parses the four timing extras through NumberParser and stores them for the order in one
     * OrderManager call, keyed by the id the caller passes.
     */
    public static void updateDeliveryTime(int orderCrn, Bundle extras) {

        int pdtTime = NumberParser.parseInteger(extras.getString("promised_delivery_time"));
        int etaTime = NumberParser.parseInteger(extras.getString("expected_time_of_arrival"));
        int minTime = NumberParser.parseInteger(extras.getString("early_threshold"));
        int maxTime = NumberParser.parseInteger(extras.getString("late_threshold"));

        OrderManager.INSTANCE.updateOrderPdtTime(orderCrn, pdtTime, etaTime, minTime, maxTime);

    }

    /**
     * Builds a fresh OrderDriver from the push extras and hands it to OrderManager for the given
     * id. The caller chooses that id: the order id, or the CRN when no order id is present. The
     * phone_number key here is the same one case 16 reads for its dial action.
     */
    public static void updateDriver(int orderId, Bundle extras) {


        System.out.println("Notification Driver Update "+orderId);

        OrderDriver orderDriver = new OrderDriver();
        orderDriver.setDriverId(NumberParser.parseInteger(extras.getString("driver_id")));
        orderDriver.setName(extras.getString("driver_name"));
        orderDriver.setPhoto(extras.getString("driver_photo"));
        orderDriver.setDriverRating(NumberParser.parseDecimal(extras.getString("driver_rating")));
        orderDriver.setPhoneNumber(extras.getString("phone_number"));
        orderDriver.setLatitude(NumberParser.parseDecimal(extras.getString("latitude")));
        orderDriver.setLongitude(NumberParser.parseDecimal(extras.getString("longitude")));
        orderDriver.setTemperature(extras.getString("temperature"));
        orderDriver.setTemperatureUnit(extras.getString("temperature_unit"));
        OrderManager.INSTANCE.updateOrderDriver(orderId, orderDriver);
    }
}
