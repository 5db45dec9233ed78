/*
 * Static helpers that convert bytes to Base64 or to uppercase hex text, and strings to UTF-8
 * bytes, using Android's Base64 with DEFAULT flags.
 */
package branotia;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

public class ByteConverter {
	
	public static String encodeBase64(byte[] b) {
		String base64CipherStr = Base64.encodeToString(b,
				Base64.DEFAULT);
		return base64CipherStr;
	}

	/**
	 * Each byte becomes two uppercase digits. Masking with 0xF0 avoids sign extension, so byte -1
	 * gives FF; null input returns null.
	 */
	public static String toHex(byte[] b) {
		if (b == null) {
			return null;
		}
        
        final StringBuilder sb = new StringBuilder(b.length * 2);
        final char HEXDIGITS[] = "0123456789ABCDEF".toCharArray();
        for (byte bb : b) {
            sb.append(HEXDIGITS[(bb & 0xF0) >> 4]);
            sb.append(HEXDIGITS[bb & 0xF]);
        }
        return sb.toString();
    }

	public static byte[] decodeBase64(String encryptionResult) {
		return Base64.decode(encryptionResult, Base64.DEFAULT);
	}

	public static byte[] toBytes(String data) {
		try {
			return data.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			Log.e("ConvUtil",
					"ConvUtil.toBytes() \u2014 Exception: ", e);
			throw new RuntimeException(e);
		}
    }
	
}
