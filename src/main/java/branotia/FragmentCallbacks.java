/*
 * Declares what a hosted screen component must support: result handling, Android-style lifecycle
 * hooks, and attaching or notifying an ActivityInteractionListener.
 */
package branotia;

import android.content.Intent;
import android.os.Bundle;

public interface FragmentCallbacks {

	public Object handleResult(int resultCode, Object data);

	public Object handleActivityResult(int requestCode, int resultCode, Intent data);

	public void onStart();

	public void onPause();

	public void onDestroy();

	public void onCreate(Bundle savedInstanceState);

	public void setListener(ActivityInteractionListener listener);

	public void notifyListener(ActivityInteractionListener listener, Object data);
}
