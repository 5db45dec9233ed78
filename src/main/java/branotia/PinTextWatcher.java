package branotia;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.widget.EditText;

import java.util.Arrays;

public class PinTextWatcher implements TextWatcher {

	public final int index;
	public final EditText currentField;
	public final EditText nextField;
	public final int maxLength;
	public final DigitsListener listener;

	public PinTextWatcher(int index, EditText currentField, EditText nextField, DigitsListener listener) {
		this(index, currentField, nextField, 4, listener);
	}

	public PinTextWatcher(int index, EditText currentField, EditText nextField, int maxLength, DigitsListener listener) {
		this.index = index;
		this.currentField = currentField;
		this.nextField = nextField;
		this.listener = listener;
		this.maxLength = maxLength;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

	@Override
	public void afterTextChanged(Editable editable) {
		if (this.listener != null) {
			char[] digits = new char[editable.length()];
			editable.getChars(0, editable.length(), digits, 0);
			this.listener.onDigitsChanged(this.index, digits);
			Arrays.fill(digits, '\u0000');
		}
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
		if (this.currentField != null) {

			int sp = 18;
			int spacing = 0;

			if (charSequence.length() != 0) {
				sp = 25;
				spacing = 1;
			}

			this.currentField.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
			this.currentField.setLetterSpacing(spacing);

			if (this.nextField != null && this.currentField.getText().length() == this.maxLength) {
				this.nextField.requestFocus();
			}

		}
	}

	public interface DigitsListener {
		void onDigitsChanged(int index, char[] digits);
	}
}
