/*
 * Shows country entries in a RecyclerView, inflating one row layout per item and handing each
 * entry, together with the shared listener, to its holder to bind.
 */
package app.countrycode;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.usermgmt.entity.CountryEntity;
import com.minetra.faasos.viewholder.CountryCodeHolder;

import app.cart.callback.CountryListener;

import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeHolder> {

    /**
     * Held by reference and must not be null, because getItemCount reads its size.
     */
    public List<CountryEntity> countries;

    /**
     * Null until setItemListener is called, so rows bound before then receive null.
     */
    public CountryListener itemListener;

    public void setItemListener(CountryListener itemListener) {
        this.itemListener = itemListener;
    }

    public CountryCodeAdapter(List<CountryEntity> countries) {
        this.countries = countries;
    }


    /**
     * Swaps in the new list and redraws every row so that no stale rows remain on screen.
     */
    public void updateCountries(List<CountryEntity> countries) {
        this.countries = countries;
        notifyDataSetChanged();
    }

    @Override
    public CountryCodeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.countrycode_child_view, parent, false);
        return new CountryCodeHolder(v);
    }

    @Override
    public void onBindViewHolder(CountryCodeHolder holder, final int position) {
        holder.bindCountry(countries.get(position), itemListener);
    }


    @Override
    public int getItemCount() {
        return countries.size();
    }
}
