/*
 * Runs delivery feedback as a started, lifecycle-aware service: each start reads the order extras
 * from the intent, builds a DeliveryFeedbackRequest, dismisses the notification whose id came with
 * the intent and submits the request through DeliveryNotificationManager. The returned LiveData is
 * observed with the service itself as owner, so results arrive only while the service's lifecycle
 * is started, and the observer is dropped when the service is destroyed. On Android O and later
 * the foreground notification keeps the service running until the observer sees success or error.
 */
package com.minetra.faasos.firebase;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.LifecycleService;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.firebasebnotificationmgmt.manager.DeliveryNotificationManager;
import com.minetra.faasos.library.firebasebnotificationmgmt.model.DeliveryFeedbackRequest;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.preferences.PreferenceManager;
import com.minetra.faasos.library.threadexecutors.AppExecutors;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;

import app.media.AppVersionUtils;
import app.media.NotificationHelper;

public class Service_DeliveryUpdate extends LifecycleService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // LifecycleService dispatches its start event from this super call; without it the
        // observer below would stay inactive and no response would ever be delivered.
        super.onStartCommand(intent, flags, startId);
        // From O on, the service enters the foreground with notification id 11 before any work.
        // The success and error branches below remove that notification, through stopForeground(true).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(11,
                    NotificationHelper.buildNotification(this,
                            String.valueOf(3),
                            getString(R.string.recording_response_title),
                            getString(R.string.recording_response_message)));
        }
        if (intent != null) {
            /* if data not null then start the delivery api call*/
            Bundle  bundle = intent.getExtras();
            // Bundle getters return 0 or null for missing keys, so an absent flag reads as 0 and
            // the not-on-time toast is chosen later.
            int mDeliveryDoneKey = bundle.getInt("delivery_done_key");
            String mParentOrderId = bundle.getString("parent_order_id");
            int mOrderCrn = bundle.getInt("order_crn");
            int mNotifyId = bundle.getInt("notify_id_key");
           //build request
            DeliveryFeedbackRequest deliveryFeedbackRequest = new DeliveryFeedbackRequest();
            deliveryFeedbackRequest.setParentOrderId(mParentOrderId);
            deliveryFeedbackRequest.setOnTime(mDeliveryDoneKey);
            deliveryFeedbackRequest.setOrderCrn(mOrderCrn);
            deliveryFeedbackRequest.setClientOs("brand_android");
            // The token is read from preferences when the request is built and is not held by the
            // service.
            deliveryFeedbackRequest.setOauthToken(PreferenceManager.INSTANCE.getOauthPreference().getOauthToken());
            deliveryFeedbackRequest.setAppVersion(String.valueOf(AppVersionUtils.getVersionCode(this)));

            // The notification is dismissed before the network call, so it disappears even if the
            // submission later fails.
            NotificationHelper.dismissNotification(this, mNotifyId);
                DeliveryNotificationManager.INSTANCE.submitDeliveryFeedback(deliveryFeedbackRequest).observe(this,
                        dataResponse -> {
                            // NETWORK_FETCH_SUCCESS shows the toast; it and ERROR remove the
                            // foreground notification, while LOADING leaves it in place.
                            if (dataResponse.getStatus() == DataResponse.Status.NETWORK_FETCH_SUCCESS) {
                                UserExperiorConstant.INSTANCE.startTimer("DELIVERY FEEDBACK SCREEN RENDERING");
                                // The toast is posted through the main-thread executor instead of
                                // being shown directly inside the observer callback.
                                AppExecutors appExecutors = new AppExecutors();
                                appExecutors.mainThread().execute(
                                () -> Toast.makeText(getApplicationContext(), mDeliveryDoneKey == 1 ? R.string.delivery_feedback_yes : R.string.delivery_feedback_no, Toast.LENGTH_LONG).show());
                                stopForeground(true);
                                UserExperiorConstant.INSTANCE.endTimer("DELIVERY FEEDBACK SCREEN RENDERING");
                            } else if (dataResponse.getStatus() == DataResponse.Status.ERROR) {
                                stopForeground(true);
                            }
                        });

            }
        // START_NOT_STICKY tells the system not to recreate the service after it is killed unless
        // new start intents are pending.
        return Service.START_NOT_STICKY;
    }

}
