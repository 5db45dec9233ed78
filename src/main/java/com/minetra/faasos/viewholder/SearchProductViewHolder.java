/*
 * Renders one search result row, which may be a brand, a combo or a product, into a single
 * recycled RecyclerView holder whose views ButterKnife binds once in the constructor. Each bind
 * method loads the thumbnail, tints the row through applyOpeningStatus and applyStockState, and
 * sets the veg icon, highlighted name, price and rating. It then wires the row click to a
 * SearchItemListener and the add button to a ProductNoteListener. Because a holder is reused
 * across rows, each bind overwrites every view it touches, and a final check greys out the image
 * of unavailable items and clears that filter otherwise.
 */
package com.minetra.faasos.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.searchmgmt.model.SearchBrand;
import com.minetra.faasos.library.searchmgmt.model.SearchCombo;
import com.minetra.faasos.library.searchmgmt.model.SearchProduct;
import com.minetra.faasos.library.storemgmt.StoreState;
import com.minetra.faasos.library.utils.BusinessUtils;
import com.minetra.faasos.widget.AddButtonCustomView;

import app.cart.callback.ProductNoteListener;
import app.cart.callback.SearchItemListener;
import app.media.AppUtils;
import app.media.ImageLoader;
import app.media.ViewEffectsKt;
import app.ui.ext.helpers.ViewHelpersKt;

public class SearchProductViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_product_image)
    public AppCompatImageView imgProductImage;
    @BindView(R.id.tv_product_name)
    public AppCompatTextView tvProductName;
    @BindView(R.id.tv_product_price)
    public AppCompatTextView tvProductPrice;
    @BindView(R.id.tv_protein)
    public AppCompatTextView tvProtein;
    @BindView(R.id.customAddCartBtn)
    public AddButtonCustomView customAddCartBtn;
    @BindView(R.id.iv_product_veg_type)
    public AppCompatImageView ivProductVegType;
    @BindView(R.id.tv_rating)
    public AppCompatTextView tv_rating;

    public SearchProductViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only this bind fills the benefits text; combo and product rows clear it.
     */
    public void bindBrand(SearchBrand brand, String query, ProductNoteListener mProductNoteListener, SearchItemListener clickListener, int openingStatus, boolean isWahCustomer, StoreState storeState) {
        // A null brand skips the whole bind, so the holder keeps whatever text, tint and listeners
        // its previous row left.
        if (brand != null) {
            ImageLoader.INSTANCE.loadThumbnailImage(itemView.getContext(), brand.getProductImageUrl(), imgProductImage);

            // The brand's own order opening status is passed as the second argument;
            // applyOpeningStatus combines the pair to pick the row tint.
            applyOpeningStatus(openingStatus, brand.getOrderOpeningStatus());
            // Only a value of exactly 1 counts as veg; any other value shows the non-veg icon,
            // which the grey-out check below may still replace.
            if (brand.getVegProduct() == 1) {
                ivProductVegType.setImageResource(R.drawable.ic_veg_icon);
            } else {
                ivProductVegType.setImageResource(R.drawable.ic_non_veg_icon);
            }

            tvProductName.setText(AppUtils.highlightText(itemView.getContext(), brand.getProductName(), query));
            // The currency symbol is joined directly in front of the price, with no space, after
            // BusinessUtils formats the price with the item's currency precision.
            tvProductPrice.setText(brand.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(brand.getDisplayPrice(), brand.getCurrencyPrecision()));
            tvProtein.setText(brand.getBenefits());

            // The rating is unboxed for the comparison, so it must not be null. Only ratings
            // strictly above 2.0 are shown: 4.3 gets a star icon from AppUtils.getStarIcon and the
            // text "4.3", while 2.0 hides the view. INVISIBLE keeps the rating's space in the
            // layout.
            Double rating = brand.getRating();
            if (rating > 2.0) {
                int starIcon = AppUtils.getStarIcon(rating);
                tv_rating.setVisibility(View.VISIBLE);
                tv_rating.setCompoundDrawablesWithIntrinsicBounds(starIcon, 0, 0, 0);
                tv_rating.setText(String.valueOf(rating));

            } else
                tv_rating.setVisibility(View.INVISIBLE);

            // getAdapterPosition is read when the click happens, not at bind time, so the listener
            // gets the row's current position even after items above it have moved.
            itemView.setOnClickListener(view -> clickListener.onBrandClick(getAdapterPosition(), brand, brand.getObjectID()));
            customAddCartBtn.setMainButtonText(itemView.getContext().getString(R.string.add_to_cart));
            customAddCartBtn.setProductQuantity(brand.getQuantity());
            // A new listener is set on every bind so the button never reports a previously bound
            // item. For a non-customisable brand the main button only animates to the counter; a
            // customisable one (value 1) goes to onProductNoteChanged instead. Add maps to
            // onProductNoteChanged and subtract to onProductNoteAdded.
            customAddCartBtn.setListener(new AddButtonCustomView.CounterListener() {
                @Override
                public void onMainButtonClick() {
                    if (brand.getCustomisableProduct() != 1) {
                        customAddCartBtn.animateToCounter();
                    } else {
                        mProductNoteListener.onProductNoteChanged(brand, brand.getObjectID());
                    }
                }

                @Override
                public void onAddButtonShown() {

                }

                @Override
                public void onAddClick() {
                    mProductNoteListener.onProductNoteChanged(brand, brand.getObjectID());
                }

                @Override
                public void onCounterShown() {

                }

                @Override
                public void onSubtractClick() {
                    mProductNoteListener.onProductNoteAdded(brand, brand.getObjectID());
                }
            });

            // This runs after the veg icon is set, so the disabled icon wins. The else branch is
            // needed because a recycled holder may still carry the greyscale filter from an
            // unavailable row.
            if (isWahCustomer || storeState == StoreState.CLOSE || storeState == StoreState.TEMP_PAUSED || storeState == StoreState.PAUSED || brand.getSwitchedOff() == 1) {
                ViewHelpersKt.setGrayscale(imgProductImage);
                ivProductVegType.setImageResource(R.drawable.ic_product_type_disable);
            } else {
                ViewHelpersKt.resetColorFilter(imgProductImage);
            }
        }
    }

    /**
     * Like bindBrand, except the main button always reports to the listener and the benefits text
     * is cleared.
     */
    public void bindCombo(SearchCombo combo, String query, ProductNoteListener mComboNoteListener, SearchItemListener clickListener, int openingStatus, boolean isWahCustomer, StoreState storeState) {
        if (combo != null) {
            ImageLoader.INSTANCE.loadThumbnailImage(itemView.getContext(), combo.getComboImageUrl(), imgProductImage);

            // The tint, icon, price and rating steps match bindBrand but read the combo's fields.
            applyOpeningStatus(openingStatus, combo.getOrderOpeningStatus());
            if (combo.getVegCombo() == 1) {
                ivProductVegType.setImageResource(R.drawable.ic_veg_icon);
            } else {
                ivProductVegType.setImageResource(R.drawable.ic_non_veg_icon);
            }
            tvProductName.setText(AppUtils.highlightText(itemView.getContext(),combo.getComboName(), query));
            tvProductPrice.setText(combo.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(combo.getDisplayPrice(), combo.getCurrencyPrecision()));
            tvProtein.setText("");

            Double rating = combo.getRating();
            if (rating > 2.0) {
                int starIcon = AppUtils.getStarIcon(rating);
                tv_rating.setVisibility(View.VISIBLE);
                tv_rating.setCompoundDrawablesWithIntrinsicBounds(starIcon, 0, 0, 0);
                tv_rating.setText(String.valueOf(rating));

            } else
                tv_rating.setVisibility(View.INVISIBLE);

            itemView.setOnClickListener(view -> clickListener.onComboClick(getAdapterPosition(), combo, combo.getObjectID()));

            // Here the grey-out check runs before the button setup, which does not change the
            // result since it touches only the image and the veg icon.
            if (isWahCustomer || storeState == StoreState.CLOSE || storeState == StoreState.PAUSED || storeState == StoreState.TEMP_PAUSED || combo.getSwitchedOff() == 1) {
                ViewHelpersKt.setGrayscale(imgProductImage);
                ivProductVegType.setImageResource(R.drawable.ic_product_type_disable);
            } else {
                ViewHelpersKt.resetColorFilter(imgProductImage);
            }
            customAddCartBtn.setMainButtonText(itemView.getContext().getString(R.string.add_to_cart));
            customAddCartBtn.setProductQuantity(combo.getQuantity());
            // Combos have no customisable check: the main button and add both go to
            // onComboNoteAdded, and subtract goes to onComboNoteChanged, so the counter is never
            // animated locally.
            customAddCartBtn.setListener(new AddButtonCustomView.CounterListener() {
                @Override
                public void onMainButtonClick() {
                    mComboNoteListener.onComboNoteAdded(combo, combo.getObjectID());
                }

                @Override
                public void onAddButtonShown() {

                }

                @Override
                public void onAddClick() {
                    mComboNoteListener.onComboNoteAdded(combo, combo.getObjectID());
                }

                @Override
                public void onCounterShown() {

                }

                @Override
                public void onSubtractClick() {
                    mComboNoteListener.onComboNoteChanged(combo, combo.getObjectID());
                }
            });
        }
    }

    /**
     * Same flow as bindBrand, except the benefits text is cleared here.
     */
    public void bindProduct(SearchProduct product, String query, ProductNoteListener mProductNoteListener, SearchItemListener clickListener, int openingStatus, boolean isWahCustomer, StoreState storeState) {

        // As in the other binds, a null product leaves the holder's previous content in place.
        if (product != null) {
            ImageLoader.INSTANCE.loadThumbnailImage(itemView.getContext(), product.getProductImageUrl(), imgProductImage);
            applyOpeningStatus(openingStatus, product.getOrderOpeningStatus());
            if (product.getVegProduct() == 1) {
                ivProductVegType.setImageResource(R.drawable.ic_veg_icon);
            } else {
                ivProductVegType.setImageResource(R.drawable.ic_non_veg_icon);
            }
            tvProductName.setText(AppUtils.highlightText(itemView.getContext(),product.getProductName(), query));
            tvProductPrice.setText(product.getCurrencySymbol() + BusinessUtils.getFloatWithPrecision(product.getDisplayPrice(), product.getCurrencyPrecision()));
            tvProtein.setText("");

            Double rating = product.getRating();
            if (rating > 2.0) {
                int starIcon = AppUtils.getStarIcon(rating);
                tv_rating.setVisibility(View.VISIBLE);
                tv_rating.setCompoundDrawablesWithIntrinsicBounds(starIcon, 0, 0, 0);
                tv_rating.setText(String.valueOf(rating));

            } else
                tv_rating.setVisibility(View.INVISIBLE);

            itemView.setOnClickListener(view -> clickListener.onProductClick(getAdapterPosition(), product, product.getObjectID()));

            if (isWahCustomer || storeState == StoreState.CLOSE || storeState == StoreState.PAUSED || storeState == StoreState.TEMP_PAUSED || product.getSwitchedOff() == 1) {
                ViewHelpersKt.setGrayscale(imgProductImage);
                ivProductVegType.setImageResource(R.drawable.ic_product_type_disable);
            } else {
                ViewHelpersKt.resetColorFilter(imgProductImage);
            }
            customAddCartBtn.setMainButtonText(itemView.getContext().getString(R.string.add_to_cart));
            customAddCartBtn.setProductQuantity(product.getQuantity());
            // Main button, add and subtract route exactly as in bindBrand, using the product's
            // customisable flag.
            customAddCartBtn.setListener(new AddButtonCustomView.CounterListener() {
                @Override
                public void onMainButtonClick() {
                    if (product.getCustomisableProduct() != 1) {
                        customAddCartBtn.animateToCounter();
                    } else {
                        mProductNoteListener.onProductNoteChanged(product, product.getObjectID());
                    }
                }

                @Override
                public void onAddButtonShown() {

                }

                @Override
                public void onAddClick() {
                    mProductNoteListener.onProductNoteChanged(product, product.getObjectID());
                }

                @Override
                public void onCounterShown() {

                }

                @Override
                public void onSubtractClick() {
                    mProductNoteListener.onProductNoteAdded(product, product.getObjectID());
                }
            });
        }
    }

    /**
     * The checks run in order: a first argument of 2 restores colour, and 3 desaturates the whole
     * item view. Otherwise the second argument of 2, or anything else, also restores colour, since
     * showDefaultImage and showAvailableImage both call restoreColor. So only a first argument of
     * 3 greys the item out.
     */
    public final void applyStockState(int orderOpeningStatus, int productStockStatus) {
        if (orderOpeningStatus == 2)
            showAvailableImage();
        else if (orderOpeningStatus == 3)
            showUnavailableImage();
        else if (productStockStatus == 2)
            showAvailableImage();
        else
            showDefaultImage();
    }

    public final void showUnavailableImage() {
        ViewEffectsKt.desaturate(itemView);
    }

    public final void showDefaultImage() {
        ViewEffectsKt.restoreColor(itemView);
    }

    public final void showAvailableImage() {
        ViewEffectsKt.restoreColor(itemView);
    }

    // Status 3 greys out the whole item; with opening status 1 or 2 the colours are otherwise restored
    public final void applyOpeningStatus(int openingStatus, int productStockStatus) {
        // The item's status goes to applyStockState as its first argument and openingStatus as its
        // second. Example: openingStatus 1 with item status 3 gives applyStockState(3, 1), which
        // desaturates; item status 2 gives applyStockState(2, 1), which restores. Any
        // openingStatus other than 1, 2 or 3 changes nothing, so a recycled row keeps its earlier
        // tint.
        if (openingStatus == 1 || openingStatus == 2)
            applyStockState(productStockStatus, openingStatus);
        else if (openingStatus == 3)
            showUnavailableImage();
    }
}
