/*
 * Watches one digit box of an OTP entry row. After each edit it moves focus to the next box when
 * one character is present, then reports the digit, its position and whether this is the last box
 * to the listener.
 */
package branotia;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class OtpDigitWatcher implements TextWatcher {
    public final EditText currentField;
    public final EditText nextField;
    public final int index;
    public interface OnDigitChangedListener{
        void onDigitChanged(int index, char value, boolean lastField);
    }

    public final OnDigitChangedListener listener;

    public OtpDigitWatcher(int index, EditText currentField, EditText nextField, OnDigitChangedListener listener) {
        this.currentField = currentField;
        this.nextField = nextField;
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any length other than one, such as a cleared box, reports char value 0. The listener is
        // called after every edit, not only when a digit is typed.
        char value=0;

        if(currentField==null){
            return;
        }
        boolean lastField = (nextField==null);

        if(editable.length()==1){
            value = editable.charAt(0);

            if(!lastField){
                nextField.requestFocus();
            }

        }
        if(listener!=null){
            listener.onDigitChanged(index, value, lastField);
        }
    }


}
