/*
 * Masks text in a password field. Every character reads as a black circle while the length follows
 * the real text, so the view can still size the text and place the cursor.
 */
package branotia;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import java.util.Arrays;

public class MaskedTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        return new MaskedSequence(source);
    }

    public static class MaskedSequence implements CharSequence {

        public final CharSequence sequence;

        public MaskedSequence(CharSequence sequence) {
            this.sequence = sequence;
        }

        @Override
        public int length() {
            return sequence.length();
        }

        @Override
        public char charAt(int index) {
            // Returns the circle for any index without looking at the underlying text.
            return '\u25CF';
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            // Wraps the slice again, so sub-sequences stay masked too.
            return new MaskedSequence(sequence.subSequence(start, end));
        }

        @Override
        public String toString() {
            // Built from the length alone, so the real characters never reach the string form.
            char[] masked = new char[length()];
            Arrays.fill(masked, '\u25CF');
            return new String(masked);
        }
    }
}
