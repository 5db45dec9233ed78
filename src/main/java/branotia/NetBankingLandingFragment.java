package branotia;

import android.os.Bundle;

/**
 * The net banking landing screen shown before the bank's app checkout; the checkout itself runs in
 * the bank's app, so the screen shows the placeholder.
 */
public class NetBankingLandingFragment extends PlaceholderFragment {

    public static NetBankingLandingFragment newInstance(PaymentInfo config, String sessionId) {
        NetBankingLandingFragment fragment = new NetBankingLandingFragment();
        Bundle args = new Bundle();
        args.putSerializable("CONFIG", config);
        args.putString("session_id", sessionId);
        fragment.setArguments(args);
        return fragment;
    }
}
