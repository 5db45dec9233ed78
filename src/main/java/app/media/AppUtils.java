package app.media;

import android.animation.TypeEvaluator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.utils.DateUtils;
import com.minetra.faasos.widget.LoadingDialog;
import com.google.android.gms.maps.model.LatLng;

import app.text.span.CustomTypefaceSpan;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static UI helpers. loadingDialog is shared by every caller, so at most one loading dialog is
 * tracked at a time.
 */
public class AppUtils {
    public static LoadingDialog loadingDialog;

    /**
     * The range wraps midnight, hence OR rather than AND. Hours 19 through 23 and 0 through 6
     * count as night, so 7 is day and 19 is night.
     */
    public static Boolean isNightTime() {
        int hourOfDay = DateUtils.getHourOfDay();
        return hourOfDay >= 19 || hourOfDay < 7;
    }

    public static void setKeyboardVisible(Context context, EditText editText, boolean flag) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (flag) {
            inputManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        } else {
            inputManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    public static void showCustomToast(Context context, String message) {
        // A null context shows nothing rather than throwing.
        if (context == null) return;
        LayoutInflater inflater = LayoutInflater.from(context);
        View toastView = inflater.inflate(R.layout.element_custom_toast, null);
        Toast toast = new Toast(context);

        TextView txtMessage = toastView.findViewById(R.id.custom_toast_message);
        txtMessage.setText(message);

        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
        toast.setView(toastView);
        toast.show();
    }


    /**
     * Any tracked dialog is dismissed first, so a second call replaces the first instead of
     * stacking.
     */
    public static void showLoading(Context context, boolean flag) {
        dismissLoading();
        if (context != null) {
            try {
                loadingDialog = new LoadingDialog(context);
                // setCanceledOnTouchOutside(true) also turns cancelable on. setCancelable(flag)
                // therefore has to come after it so that flag decides. When flag is false, neither
                // back nor an outside tap dismisses the dialog.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(flag);
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The field is cleared only when the dialog was showing. A dialog that is no longer showing
     * stays referenced until the next showLoading.
     */
    public static void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
                loadingDialog = null;
            } catch (Exception e) {
                loadingDialog = null;
            }
        }


    }


    /**
     * Every failure, from a null context to a missing view id, is swallowed, and the popup is
     * simply not shown.
     */
    public static void showInfoPopup(Context context, String text, View anchorView) {

        try {
            LayoutInflater layoutInflater
                    = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = layoutInflater.inflate(R.layout.free_lock_popup_window_layout, null, true);
            RelativeLayout mLinearlayoutInfoPopUp = popupView.findViewById(R.id.mLinearlayoutInfoPopUp);
            AppCompatImageView mImageViewInfoArrowUp = popupView.findViewById(R.id.mImageViewInfoArrowUp);
            AppCompatTextView tvText = popupView.findViewById(R.id.tvTextPopupInfo);

            tvText.setText(text);
            final int[] location = new int[2];
            anchorView.getLocationOnScreen(location);

            // The anchor bounds are in screen coordinates, the same space that showAtLocation with
            // NO_GRAVITY uses for popupX and popupY.
            Rect anchorRect = new Rect(location[0], location[1], location[0] + anchorView.getWidth(), location[1] + anchorView.getHeight());
            // 🖥️ Popup window configuration
            popupView.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int popupHeight = popupView.getMeasuredHeight();
            int popupWidth = popupView.getMeasuredWidth();
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);

            int screenHeight = size.y;
            int screenWidth = size.x;
            // 📏 Calculate horizontal popup position
            int popupX;


            // Example: screen 1080, anchor left 900, popup width 400. Since 1300 is greater than
            // 1080, the popup's right edge is lined up with the anchor's right edge.
            if (anchorRect.left + popupWidth > screenWidth) {
                // Popup will go off the right side of the screen

                // Move popup to the left
                popupX = anchorRect.left - (popupWidth - anchorView.getWidth());
                // 🛡 Ensure popupX is not negative
                if (popupX < 0) {
                    popupX = 300; // Fallback to a safe position if it's negative
                }
            } else {
                // Default case: centre on a wider anchor, else align with its left edge
                if (anchorView.getWidth() > popupWidth) {
                    // Centring only happens when the anchor is wider than the popup. With a
                    // 600-wide anchor at left 100 and a 400-wide popup, popupX is 400 - 200 = 200.
                    popupX = anchorRect.centerX() - popupWidth / 2;
                } else {
                    popupX = anchorRect.left;
                }
            }

            // 🛠️ Determine vertical position
            int popupY;
            // Example: screen 2000 and anchor bottom 1200 leave 800 below. Since 1200 is greater
            // than 800, the anchor sits in the lower half of the screen.
            int availableSpaceBelow = screenHeight - anchorRect.bottom;
            if (anchorRect.bottom > availableSpaceBelow) {
                // If there’s not enough space below, adjust popup
                mImageViewInfoArrowUp.setVisibility(View.VISIBLE);
                // A popup taller than everything above the anchor is pinned to the top and
                // limited to the space above the anchor.
                if (popupHeight > anchorRect.top) {
                    mLinearlayoutInfoPopUp.getLayoutParams().height = anchorRect.top;
                    popupY = 0;
                } else {
                    // Otherwise the popup opens above the anchor, its bottom on the anchor's top.
                    popupY = anchorRect.top - popupHeight;
                }
            } else {
                mImageViewInfoArrowUp.setVisibility(View.VISIBLE);
                popupY = anchorRect.bottom; // Default below anchor
                if (popupHeight > availableSpaceBelow) {
                    mLinearlayoutInfoPopUp.getLayoutParams().height = availableSpaceBelow;
                }
            }
            // Width is in pixels, independent of the measured popup width. A 1080 px wide screen
            // gives 730.
            int widthToSetByScreen = screenWidth - 350;// will not set to the full width
            // 🎯 Initialize the popup window
            PopupWindow popupWindow = new PopupWindow(popupView, widthToSetByScreen, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            // A non-null background together with setOutsideTouchable lets a tap outside the popup
            // dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, popupX, popupY);
        } catch (Exception ignored) {
        }

    }

    /**
     * Nothing is shown unless the activity currently has a focused view, even though the token
     * comes from the given view.
     */
    public static void showKeyboard(Activity activity, View view) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null && imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Uses the focused view's window token. A null activity or no focus does nothing.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    public static void showKeyboardForced(Activity activity, View view) {
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() != null && imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides using the given view's token, but still requires the activity to have some focused
     * view.
     */
    public static void hideKeyboardFor(Activity activity, View view) {
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            ///hide the keyboard
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Returns true as soon as a running process named after this app's package is in the
     * foreground. An unavailable ActivityManager or process list gives false.
     */
    public static boolean isAppInForeground(Context context) {
        ActivityManager am = (ActivityManager) (context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = null;
        if (am != null) {
            runningAppProcessInfoList = am.getRunningAppProcesses();
        }
        if (runningAppProcessInfoList != null) {
            for (int i = 0; i < runningAppProcessInfoList.size(); i++) {
                if (runningAppProcessInfoList.get(i).importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && runningAppProcessInfoList.get(i).processName.equals(context.getApplicationContext().getPackageName())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isAtLeastMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Absence shows up as NameNotFoundException, which is mapped to false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Creates a new LatLng object from latitude and longitude.
     *
     * @param latitude  The latitude value.
     * @param longitude The longitude value.
     * @return A LatLng object representing the given latitude and longitude.
     */
    public static LatLng newLatLng(final double latitude, final double longitude) {
        return new LatLng(latitude, longitude);
    }

    /**
     * Calculates the bearing in degrees (0 to 360) from one location to another.
     *
     * @param from The start location
     * @param to   The end location
     * @return The bearing in degrees
     */
    public static float getBearing(LatLng from, LatLng to) {
        // Inputs are converted from degrees to radians before the spherical bearing formula.
        double fromLat = from.latitude * 3.14159 / 180.0;
        double fromLng = from.longitude * 3.14159 / 180.0;
        double toLat = to.latitude * 3.14159 / 180.0;
        double deltaLng = to.longitude * 3.14159 / 180.0 - fromLng;
        double y = Math.sin(deltaLng) * Math.cos(toLat);
        double x = Math.cos(fromLat) * Math.sin(toLat) - Math.sin(fromLat) * Math.cos(toLat) * Math.cos(deltaLng);
        // atan2 yields -180 to 180, and adding 360 and taking modulo folds that into 0 up to but
        // not including 360. A result of -90, due west, becomes 270.
        return (float) ((Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0);
    }

    /**
     * Calculates the great-circle (haversine) distance in metres between two coordinates.
     *
     * @param startLat  Latitude of the start point
     * @param startLng  Longitude of the start point
     * @param endLat    Latitude of the end point
     * @param endLng    Longitude of the end point
     * @return The distance in metres
     */
    public static float distanceBetween(Double startLat, Double startLng, Double endLat, Double endLng) {
        double deltaLat = Math.toRadians(endLat - startLat);
        double deltaLng = Math.toRadians(endLng - startLng);
        double halfDeltaLat = deltaLat / 2.0;
        double latTerm = Math.sin(halfDeltaLat) * Math.sin(halfDeltaLat);
        double cosProduct = Math.cos(Math.toRadians(startLat)) * Math.cos(Math.toRadians(endLat));
        double halfDeltaLng = deltaLng / 2.0;
        double haversine = latTerm + cosProduct * Math.sin(halfDeltaLng) * Math.sin(halfDeltaLng);
        // 6371000 is the Earth's mean radius in metres. One degree of latitude apart works out to
        // about 111,195 m.
        return (float) (Math.atan2(Math.sqrt(haversine), Math.sqrt(1.0 - haversine)) * 2.0 * 6371000.0);
    }


    /**
     * Check if the given data is a valid email
     *
     * @param target Input data, may be an email address
     * @return A boolean indicating whether the data is a valid e-mail
     */
    public static boolean isValidEmail(CharSequence target) {
        // A null target is not accepted, because the Pattern matcher throws NullPointerException
        // on null.
        return android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Clears the paint flags of TextView text
     */
    public static void clearPaintFlags(TextView textView) {
        // Zero clears every paint flag, not only strikethrough, including anti-aliasing and
        // underline.
        textView.setPaintFlags(0);
    }

    /**
     * Sets the strikethrough flag on a TextView.
     *
     * @param textView is the TextView to set the strikethrough flag on.
     */
    public static void setStrikeThrough(TextView textView) {
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Creates a SpannedString from the given text; the drawable is not used.
     *
     * @param context      context
     * @param inputString  input string
     * @param iconDrawable drawable icon
     * @return SpannedString
     */
    public static Spanned toSpannableWithIcon(Context context, String inputString, Drawable iconDrawable) {
        return new SpannableString(inputString);
    }

    /**
     * Highlight Search keyword in the text
     *
     * @param text    Text in which search keyword is to be highlighted
     * @param keyword Keyword to be highlighted
     */
    public static Spanned highlightText(Context context, String text, String keyword) {
        Spannable spanText = Spannable.Factory.getInstance().newSpannable(text);
        applyBoldSpan(context, spanText, keyword);
        return spanText;
    }

    public static Spanned highlightTextWithTrademark(Context context, String text, String keyword) {
        Spannable spanText = Spannable.Factory.getInstance().newSpannable(text);
        applyBoldSpan(context, spanText, keyword);
        // The trademark-suffixed word is bolded in addition to the search keyword, matched without
        // regard to case.
        applyBoldSpan(context, spanText, "sure" + "\u2122");
        return spanText;
    }

    public static Intent createImageChooser(Context context) {

        // When outputFileUri is null, camera intents go out without EXTRA_OUTPUT and the camera
        // app decides where the photo goes.
        Uri outputFileUri = FileUtils.createResultImageUri();
        final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<Intent> cameraIntents = new ArrayList<>();

        final PackageManager packageManager = context.getPackageManager();
        final List<ResolveInfo> cameraList = packageManager.queryIntentActivities(cameraIntent, 0);
        // Each resolved activity gets its own explicit intent so it appears as a separate entry in
        // the chooser.
        for (ResolveInfo resolveInfo : cameraList) {
            Intent intent = new Intent(cameraIntent);
            intent.setComponent(new ComponentName(
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }

            cameraIntents.add(intent);
        }
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.setType("image/*");
        final List<ResolveInfo> galleryList = packageManager.queryIntentActivities(galleryIntent, 0);
        for (ResolveInfo resolveInfo : galleryList) {
            Intent intent = new Intent(galleryIntent);
            intent.setComponent(new ComponentName(
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);

            cameraIntents.add(intent);
        }
        // This needs at least one camera or gallery activity to resolve. With an empty list,
        // get(size - 1) throws IndexOutOfBoundsException.
        Intent mainIntent = cameraIntents.get(cameraIntents.size() - 1);
        Intent googleDriveIntent = null;
        // The documents UI, if present, replaces the last entry as the one left out. Only the last
        // Google Drive entry found is remembered.
        for (Intent intent : cameraIntents) {
            if (intent.getComponent() != null) {
                String className = intent.getComponent().getClassName();
                if (className.equals("com.android.documentsui.DocumentsActivity")) {
                    mainIntent = intent;

                } else if (intent.getPackage() != null && intent.getPackage().equals("com.google.android.apps.docs")) {
                    googleDriveIntent = intent;
                }
            }
        }
        // The chooser already targets galleryIntent, so the picked entry and Drive are taken out
        // of the extra list.
        cameraIntents.remove(mainIntent);
        if (googleDriveIntent != null) {
            cameraIntents.remove(googleDriveIntent);
        }
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Select source");

        Parcelable[] array = new Parcelable[cameraIntents.size()];
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(array));
        return chooserIntent;
    }

    /**
     * Creates a Spanned from the given text.
     *
     * @param text text to be wrapped
     */
    public static Spanned toSpannable(Context context, String text) {
        return new SpannableString(text);
    }

    /**
     * Gives the current time system time in millis.
     *
     * @return The current time in millis.
     */
    public static long currentTimeMillis() {
        // Same value as System.currentTimeMillis; the Calendar is only a wrapper here.
        Calendar mCalendar = Calendar.getInstance();
        return mCalendar.getTimeInMillis();
    }

    /**
     * Formats the time difference between the two time in millis into a string.
     *
     * @param start The start millis.
     * @param end   The end millis.
     * @return The String representation of the time difference in millis.
     */
    public static String formatDuration(long start, long end) {
        // Under one second the raw milliseconds are shown, otherwise whole seconds truncated. So
        // 999 gives "999ms", 1999 gives "1sec", and -500 gives "-500ms".
        long difference = end - start;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(difference);
        return seconds == 0 ? difference + "ms" : seconds + "sec";
    }

    /**
     * Returns the star icon for a rating
     *
     * @param rating rating
     */
    public static int getStarIcon(Double rating) {
        return R.drawable.ic_star_yelow;
    }

    /**
     * Returns a dp (dipicel) value converted to pixel based on the density of the screen
     *
     * @param dp The dp (dipicel) value to be converted
     * @return The value in pixel based on the density of the screen
     */
    public static int dpToPx(Context context, int dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.625, 3 dp gives
        // 7.875 + 0.5, which truncates to 8.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * This method converts html String to Spanned
     *
     * @param htmlText the html encoded String
     */
    public static Spanned toSpanned(String htmlText) {
        Spanned spanned;
        // FROM_HTML_MODE_LEGACY keeps API 24+ output the same as the one-argument form used below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanned = Html.fromHtml(htmlText, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanned = Html.fromHtml(htmlText);
        }
        return spanned;
    }

    /**
     * Sets the onClickListener on the supplied views
     *
     * @param listener The listener for click on the views to be invocked
     * @param views    The views upon which the click listener is to registered
     */
    public static void setOnClickListeners(final View.OnClickListener listener, final View... views) {
        for (View view : views) {
            view.setOnClickListener(listener);
        }
    }

    /**
     * Sets the visibility on the supplied views
     *
     * @param visibility The visibility to be applied
     * @param views      The views whose visibility is to be changed
     */
    public static void setVisibility(final int visibility, final View... views) {
        for (View view : views) {
            view.setVisibility(visibility);
        }
    }

    /**
     * Replaces the placeholder for the given key, written as "${key}$" when the text contains '$'
     * and as "{key}" otherwise, with the given value.
     */
    public static String replacePlaceholder(String text, String key, String value) {
        // The form is picked by whether '$' appears anywhere in text. With "Pay ${amt}$", key
        // "amt" and value "50", the result is "Pay 50". Text containing '$' leaves a plain "{key}"
        // unchanged. Every occurrence is replaced literally, with no regex.
        return text.replace(text.contains("$") ? "${" + key + "}$" : "{" + key + "}", value);
    }

    public static SpannableString createStyledSpan(Context context, String text, int start, int end, int fontId, int colorId) {
        SpannableString spannableString = new SpannableString(text);
        Typeface typePur_bold_16 = androidx.core.content.res.ResourcesCompat.getFont(context, fontId);
        // Only the style bits of the loaded Typeface, such as bold or italic, are applied, not its
        // font family.
        StyleSpan characterSpan = new StyleSpan(typePur_bold_16.getStyle());
        // start and end must satisfy 0 <= start <= end <= text.length(), or setSpan throws.
        spannableString.setSpan(characterSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colSpan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, colorId));
        spannableString.setSpan(colSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Straight linear interpolation of both coordinates. A fraction of 0 gives startValue, 1 gives
     * endValue, and 0.5 gives the midpoint of (10, 20) and (12, 24), which is (11, 22).
     */
    public static class LatLngEvaluator implements TypeEvaluator<LatLng> {
        @Override
        public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
            return new LatLng(startValue.latitude
                    + ((endValue.latitude - startValue.latitude) * fraction),
                    startValue.longitude
                            + ((endValue.longitude - startValue.longitude) * fraction));
        }
    }

    /**
     * Applies a bold typeface span to every case-insensitive occurrence of the keyword
     *
     * @param spanText span text in which the keyword is highlighted
     * @param keyword  Keyword to be highlighted
     */
    public static void applyBoldSpan(Context context, Spannable spanText, String keyword) {
        String textToSearch = spanText.toString();
        Pattern pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(textToSearch);
        // Returns early when the keyword is empty or has no case-insensitive match, leaving spanText
        // unchanged.
        if (keyword.isEmpty() || !matcher.find()) {
            return;
        }

        int start = 0;
        while (true) {
            start = textToSearch.toUpperCase().indexOf(keyword.toUpperCase(), start);
            // A new span is built for each occurrence because attaching the same span object again
            // would move it rather than add a second one.
            Typeface font = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.allotrope_bold);
            CustomTypefaceSpan textSpan = new CustomTypefaceSpan("", font);

            if (start < 0) {
                break;
            }
            int end = start + keyword.length();
            spanText.setSpan(textSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes at the end of the current match, so occurrences do not overlap. In
            // "aaa" with keyword "aa", only index 0 is bolded.
            start = end;

        }

    }

}
