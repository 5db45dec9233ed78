/*
 * Helpers for a four-digit PIN screen and for storing fingerprint-protected secrets.
 * setupPinFields finds the four fields, sets masked numeric input and builds one OtpDigitWatcher
 * per field chained to the next, and attachPinWatchers adds or removes those watchers by index.
 * handlePinKey and clearPinsFrom clear digits backwards from a field, setViewsEnabled dims and
 * disables views, and storeEncryptedKeys encrypts two keys as JSON with a caller-supplied Cipher
 * into SecurePreferences.
 */
package branotia;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.behrouzbiryani.R;

import java.io.UnsupportedEncodingException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import branotia.core.data.MKCryptoException;

import org.json.JSONException;
import org.json.JSONObject;

public final class PinViewUtils {

    public static void storeEncryptedKeys(Cipher c, SecurePreferences sp, String tag, String mac,
                                          String... keys) throws MKCryptoException {
        // Does nothing when the cipher or preferences are null; keys must hold at least two
        // values, stored as private_key and mk_accesstoken_sec, and c must already be initialised
        // for encryption.
        if (c != null && sp != null) {
            try {
                JSONObject fpkeys = new JSONObject();
                fpkeys.put("private_key", keys[0]);
                fpkeys.put("mk_accesstoken_sec", keys[1]);
                String encKeysStr = ByteConverter.encodeBase64(c.doFinal(fpkeys.toString().getBytes("UTF-8")));
                // The Base64 ciphertext is stored with the mac argument as its preference key.
                sp.putString2(mac, encKeysStr);
            } catch (BadPaddingException | IllegalBlockSizeException | UnsupportedEncodingException | JSONException e) {
                CommonUtils.logError(tag, "Failed to encrypt the data with the generated key.", e);
                throw new MKCryptoException(tag, "Failed to encrypt the data with the generated key.", e);
            }
            sp.putBoolean2("branotia_use_fingerprint", true);
            // The flag is read before it is set true below, so clearKeys runs only on a store made
            // while the flag is still false.
            if (!sp.getBoolean("branotia_AES_GCM_cipher_bm_update", false)) {
                FingerprintKeyHelper.clearKeys(sp, 2, false);
            }
            sp.putBoolean2("branotia_AES_GCM_cipher_bm_update", true);
        }
    }

    public static void setEndDrawable(EditText control, Drawable d) {
        if (control != null) {
            if (d instanceof BitmapDrawable) {
                BitmapDrawable end = (BitmapDrawable) d;
                // setCompoundDrawables needs explicit bounds, so the drawable is sized to its
                // minimum width and height; any non-bitmap drawable, null included, clears all
                // four compound drawables.
                end.setBounds(0, 0, end.getMinimumWidth(), end.getMinimumHeight());
                control.setCompoundDrawables(null, null, end, null);
            } else {
                control.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    public static androidx.core.util.Pair<EditText[], TextWatcher[]> setupPinFields(View mView,
                                                                    OtpDigitWatcher.OnDigitChangedListener listener) {
        final EditText etPin1 = (EditText) mView.findViewById(R.id.etPin1);
        final EditText etPin2 = (EditText) mView.findViewById(R.id.etPin2);
        final EditText etPin3 = (EditText) mView.findViewById(R.id.etPin3);
        final EditText etPin4 = (EditText) mView.findViewById(R.id.etPin4);
        final EditText[] pins = {etPin1, etPin2, etPin3, etPin4};
        configurePins(etPin1, etPin2, etPin3, etPin4);
        // Each watcher gets its 1-based position, its own field and the next one, the last getting
        // null as no field follows; nothing is attached here, so attachPinWatchers must be called.
        OtpDigitWatcher pinWatcher1 = new OtpDigitWatcher(1, etPin1, etPin2, listener);
        OtpDigitWatcher pinWatcher2 = new OtpDigitWatcher(2, etPin2, etPin3, listener);
        OtpDigitWatcher pinWatcher3 = new OtpDigitWatcher(3, etPin3, etPin4, listener);
        OtpDigitWatcher pinWatcher4 = new OtpDigitWatcher(4, etPin4, null, listener);
        TextWatcher[] watchers = {pinWatcher1, pinWatcher2, pinWatcher3, pinWatcher4};
        // Both arrays share index order, which attachPinWatchers relies on.
        return androidx.core.util.Pair.create(pins, watchers);
    }

    @SuppressWarnings("unused")
    public static boolean handlePinKey(EditText[] pins, View view) {
        final int pin1 = R.id.etPin1;
        final int pin2 = R.id.etPin2;
        final int pin3 = R.id.etPin3;
        final int pin4 = R.id.etPin4;
        int pinNumber = -1;
        boolean handled = true;
        // Maps the view id to index 0 to 3; a view that is not one of the four returns false and
        // nothing is cleared.
        if (view.getId() == pin1) {
            pinNumber = 0;
        } else if (view.getId() == pin2) {
            pinNumber = 1;
        } else if (view.getId() == pin3) {
            pinNumber = 2;
        } else if (view.getId() == pin4) {
            pinNumber = 3;
        }
        if (pinNumber == -1) {
            handled = false;
        } else {
            clearPinsFrom(pins, pinNumber);
        }
        return handled;
    }

    public static void setViewsEnabled(final boolean enabled, final View... views) {
        for (View view : views) {
            if (enabled) {
                view.setAlpha(1);
            } else {
                // Disabled views are drawn at half opacity.
                view.setAlpha(0.5f);
            }
            view.setEnabled(enabled);
        }
    }

    public static void configurePins(EditText... pins) {
        if (pins != null) {
            for (EditText pin : pins) {
                pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                pin.setTransformationMethod(new MaskedTransformation());
            }
        }
    }

    public static void clearPinsFrom(EditText[] pins, int pinNumber) {
        boolean clearRest;
        clearRest = false;

        // Walks from the last field down: fields after pinNumber are cleared, the target is
        // cleared too, and only if it was already empty is the field before it also cleared and
        // focused. With digits 1,2,3,4 and pinNumber 2 the result is 1,2,_,_; with 1,2,_,4 it is
        // 1,_,_,_ with focus on the second field; with pinNumber 0 there is no earlier field.
        for (int i = pins.length - 1; i >= 0; i--) {
            if (i > pinNumber) {
                pins[i].setText("");
            } else if (i == pinNumber) {
                clearRest = pins[i].getText().length() == 0;
                pins[i].setText("");

                if (!clearRest) {
                    break;
                }
            } else if (i == pinNumber - 1) {
                if (clearRest) {
                    pins[i].setText("");
                    pins[i].requestFocus();
                    break;
                }
            }
        }
    }

    public static void attachPinWatchers(boolean doAttach, TextWatcher[] watchers, EditText[] pins,
                                         View.OnKeyListener onKeyListener) {
        // watchers must have at least as many entries as pins, matched by index; detaching also
        // clears the key listener, while attaching with a null onKeyListener keeps whatever key
        // listener the field had.
        for (int i = 0; i < pins.length; i++) {
            if (doAttach) {
                pins[i].addTextChangedListener(watchers[i]);
                if (onKeyListener != null) {
                    pins[i].setOnKeyListener(onKeyListener);
                }
            } else {
                pins[i].removeTextChangedListener(watchers[i]);
                pins[i].setOnKeyListener(null);
            }
        }
    }
}
