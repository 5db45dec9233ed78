/*
 * Shows mixed search results in one RecyclerView, where each item may be a product, a combo or a
 * brand. Every row uses the same layout and holder. onBindViewHolder picks the holder's bind
 * method by the item's runtime type and passes along the query, both callbacks, the selected
 * position, the price flag and the store state. An item of any other type is left unbound.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import com.minetra.faasos.library.storemgmt.StoreState;
import com.minetra.faasos.viewholder.SearchProductViewHolder;

import app.cart.callback.ProductNoteListener;
import app.cart.callback.SearchItemListener;

import java.util.List;

public class SearchResultsAdapter2 extends RecyclerView.Adapter<SearchProductViewHolder> {
    /**
     * Untyped so that products, combos and brands can share one list. It must not be null, because
     * getItemCount reads its size.
     */
    public List<Object> items;
    public String query = "";
    public StoreState storeState;
    public SearchItemListener clickListener;
    public ProductNoteListener filterCallback;
    public boolean showPrices;
    /**
     * Starts at -1 until setSelectedPosition is called, and holders receive the current value on
     * every bind.
     */
    public int selectedPosition = -1;

    public SearchResultsAdapter2(List<Object> items, String query, boolean showPrices, StoreState storeState) {
        this.items = items;
        this.query = query;
        this.showPrices = showPrices;
        this.storeState = storeState;
    }

    @Override
    public SearchProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.search_product_list_item, parent, false);

        return new SearchProductViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SearchProductViewHolder holder, int position) {
        if (items.get(position) instanceof SearchProduct) {
            holder.bindProduct((SearchProduct) (items.get(position)), query, filterCallback, clickListener, selectedPosition, showPrices, storeState);
        } else if (items.get(position) instanceof SearchCombo) {
            holder.bindCombo((SearchCombo) (items.get(position)), query, filterCallback, clickListener, selectedPosition, showPrices, storeState);
        } else if (items.get(position) instanceof SearchBrand) {
            holder.bindBrand((SearchBrand) (items.get(position)), query, filterCallback, clickListener, selectedPosition, showPrices, storeState);
        }

    }

    /**
     * Replaces the list and query without notifying the adapter, so the caller must trigger a
     * refresh for the rows to change.
     */
    public void setItems(List<Object> items, String query) {
        this.items = items;
        this.query = query;
    }

    public void setClickListener(SearchItemListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only stores the value; rows that are already bound keep the old one until they are bound
     * again.
     */
    public void setSelectedPosition(int selctedPosition) {
        this.selectedPosition = selctedPosition;
    }

    public void setFilterCallback(ProductNoteListener filterCallback) {
        this.filterCallback = filterCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
