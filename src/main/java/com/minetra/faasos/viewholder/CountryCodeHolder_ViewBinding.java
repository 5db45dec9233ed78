/*
 * Assigns the two TextViews of a CountryCodeHolder by id from the row view; a missing or mistyped
 * view makes the lookup throw with the field named in its message. unbind is empty, so nothing is
 * cleared.
 */
package com.minetra.faasos.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class CountryCodeHolder_ViewBinding implements Unbinder {
  public CountryCodeHolder_ViewBinding(CountryCodeHolder target, View source) {
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TextView.class);
    target.diallingCode = Utils.findRequiredViewAsType(source, R.id.country_diallingCode, "field 'diallingCode'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
