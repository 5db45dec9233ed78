/*
 * Assigns a bank row's radio button, bank name text and parent container to the view holder's
 * fields. All three lookups throw if the view is missing, and the first two also throw on a wrong
 * type. The container is kept as a plain View with no cast.
 */
package com.minetra.faasos.viewholder.payment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class NetBankingViewHolder_ViewBinding implements Unbinder {

    public NetBankingViewHolder_ViewBinding(NetBankingViewHolder target, View source) {
        target.rbBank = Utils.findRequiredViewAsType(source, R.id.rbBank, "field 'rbBank'", RadioButton.class);
        target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tvBankName, "field 'tvBankName'", TextView.class);
        target.ParentView = Utils.findRequiredView(source, R.id.clParentViewBank, "field 'ParentView'");
    }

    // No reference to the target is kept, so there is nothing to clear.
    @Override
    public void unbind() {
    }
}
