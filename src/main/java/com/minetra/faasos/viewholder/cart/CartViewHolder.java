/*
 * Renders one cart line: product image, veg or non-veg mark, a name split over two lines,
 * customisation names with an add-on count, quantity controls, and a price block. The price block
 * picks sure offer, coupon offer, plain total or nothing. bind runs on every rebind and reads the
 * adapter position to pick margins and the divider, so the layout depends on where the row sits.
 * Margin snapshots taken in the constructor let bind undo the fixed pixel margins it applies to
 * later rows. User actions go to a CartItemListener, and bind itself calls onProductOptionsChanged
 * when the warning shows.
 */
package com.minetra.faasos.viewholder.cart;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationGroup;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartCustomisationProduct;
import com.minetra.faasos.library.cartmgmt.model.cartresponse.CartProduct;
import com.minetra.faasos.library.utils.BusinessUtils;
import com.minetra.faasos.widget.RupeeTextView;

import app.cart.callback.CartItemListener;
import app.media.ImageLoader;
import app.search.animation.BounceAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewHolder for a product shown in the cart.
 */
@SuppressLint("NonConstantResourceId")
public class CartViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivProductImage)
    public ImageView ivProductImage;



    /**
     * Shows the per-unit total display price on every bind, whatever offer applies; the offer or
     * quantity total goes to tvCartProductSpecialPrice.
     */
    @BindView(R.id.tvCartProductPrice)
    public RupeeTextView tvCartProductPrice;

    /**
     * Holds the full product name, or only its first three words when the name has more.
     */
    @BindView(R.id.tvProductName)
    public TextView productTitleTextView;

    /**
     * Holds words four onward, each followed by a space; hidden for names of three words or fewer.
     */
    @BindView(R.id.tvProductNameSubText)
    public TextView productTitleTextViewSubText;

    @BindView(R.id.tvEditCustomisation)
    public TextView editCustomisationTextView;

    @BindView(R.id.tvProductCustomisations)
    public TextView customisationTextView;



    @BindView(R.id.tvAddProduct)
    public ImageView tvAddProduct;

    @BindView(R.id.tvSubProduct)
    public ImageView tvSubProduct;

    @BindView(R.id.tvCurrentQuantity)
    public AppCompatTextView tvCurrentQuantity;

    /**
     * Shows the sure offer price, the coupon offer price or display price times quantity,
     * depending on which price branch in bind matches.
     */
    @BindView(R.id.tv_cart_price)
    public RupeeTextView tvCartProductSpecialPrice;

    @BindView(R.id.tvOfferApplied)
    public AppCompatTextView tvOfferApplied;

    @BindView(R.id.llZalriRexPriceContainer)
    public LinearLayout llSurePriceContainer;

    @BindView(R.id.ll_cart_price_container)
    public LinearLayout llCartPriceContainer;

    @BindView(R.id.tvSlashedPrice)
    public RupeeTextView tvSlashedPrice;

    /**
     * Shows how many customisations go beyond the first two; tapping it reports this bind's
     * unavailable and available ids.
     */
    @BindView(R.id.tvProductCount)
    public TextView tvProductCount;

    /**
     * Gets a 55 px top margin for products without customisations and its layout margins back
     * otherwise.
     */
    @BindView(R.id.ll_counter_layout_add_to_cart)
    public LinearLayout ll_counter_layout_add_to_cart;

    @BindView(R.id.tvCustomisationUnavailableMessage)
    public AppCompatTextView tvCustomisationUnavailableMessage;

    @BindView(R.id.ivCartElitePricing)
    public AppCompatImageView ivCartElitePricing;

    /**
     * Hidden for the row at adapter position 0 and shown at every other position.
     */
    @BindView(R.id.vComboProductDivider)
    public View vComboProductDivider;

    /**
     * Copies of each view's margins, taken right after binding and before bind edits anything;
     * restoreMargins reads them to undo the fixed pixel margins. The copy constructor separates
     * them from the live params, which bind changes in place.
     */
    private final ViewGroup.MarginLayoutParams defaultImageMargins;
    private final ViewGroup.MarginLayoutParams defaultTitleMargins;
    private final ViewGroup.MarginLayoutParams defaultPriceMargins;
    private final ViewGroup.MarginLayoutParams defaultCounterMargins;

    /**
     * Fields must be bound before the snapshots, since each copy reads a bound view's layout
     * params; the casts need those params to be margin params.
     */
    public CartViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        defaultImageMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) ivProductImage.getLayoutParams());
        defaultTitleMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) productTitleTextView.getLayoutParams());
        defaultPriceMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) llSurePriceContainer.getLayoutParams());
        defaultCounterMargins = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) ll_counter_layout_add_to_cart.getLayoutParams());
    }

    /**
     * Copies only the top, left and right margins back, leaving the bottom margin and all other
     * layout settings as they are. The cast means the view must sit directly in a
     * ConstraintLayout.
     */
    private static void restoreMargins(View view, ViewGroup.MarginLayoutParams source) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = source.topMargin;
        params.leftMargin = source.leftMargin;
        params.rightMargin = source.rightMargin;
        view.setLayoutParams(params);
    }

    /**
     * Runs on every rebind. Most views get both states set here. The strike-through flag and the
     * slashed price are only ever added, so a recycled holder keeps them.
     */
    public void bind(CartProduct cartProduct, CartItemListener cartActionListener, boolean showCustomisationWarning) {
        // A position of RecyclerView.NO_POSITION (-1) shows the divider and, below, keeps the
        // snapshot margins, since it is neither 0 nor above 0.
        if(getAdapterPosition()==0)
        {
            vComboProductDivider.setVisibility(View.GONE);
        }
        else
        {
            vComboProductDivider.setVisibility(View.VISIBLE);
        }
        if (getAdapterPosition() > 0) {
            // Margin values are raw pixels, not dp, and are restored from the layout when l() is 0.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ivProductImage.getLayoutParams();
            params.topMargin = 35;
            params.leftMargin = 30;
            ivProductImage.setLayoutParams(params);

            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) productTitleTextView.getLayoutParams();
            params2.topMargin = 35;
            params2.leftMargin = 15;

            productTitleTextView.setLayoutParams(params2);

            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) llSurePriceContainer.getLayoutParams();
            params1.topMargin = 35;
            params1.rightMargin = 30;

            llSurePriceContainer.setLayoutParams(params1);

        } else {
            // Restoring here matters for recycling: a holder that showed row 2 and now shows row 0
            // would otherwise keep the 35 px margins.
            restoreMargins(ivProductImage, defaultImageMargins);
            restoreMargins(productTitleTextView, defaultTitleMargins);
            restoreMargins(llSurePriceContainer, defaultPriceMargins);
        }
        // A null or empty symbol gives an empty prefix; otherwise the trimmed symbol is put in
        // front of every price string set below.
        String currencySymbol = "";
        if (!TextUtils.isEmpty(cartProduct.getCurrencySymbol())) {
            currencySymbol = cartProduct.getCurrencySymbol().trim();
        }

        // Both views start visible; the customisable flag below then decides the edit link, and
        // the group check decides the customisation list.
        customisationTextView.setVisibility(View.VISIBLE);
        editCustomisationTextView.setVisibility(View.VISIBLE);

        // No spans are attached here, so the label shows as its plain string.
        SpannableString content = new SpannableString(itemView.getResources().getString(R.string.ca_customization_label));
        editCustomisationTextView.setText(content);

        tvCurrentQuantity.setText(String.valueOf(cartProduct.getQuantity()));

        List<CartCustomisationGroup> cartCustomisationGroups = cartProduct.getCartCustomisationGroups();

        // Only the value 1 shows the edit link; 0 or any other value hides it.
        if(cartProduct.getCustomisableCartProduct()==1){
            editCustomisationTextView.setVisibility(View.VISIBLE);
        }
        else{
            editCustomisationTextView.setVisibility(View.GONE);
        }

        // Collected across every customisation of every group. The two id lists are new on each
        // bind and are captured by the tvProductCount listener below, so taps report this bind's
        // ids.
        boolean areAllCustomisationIdsValid = true;
        ArrayList<Integer> unavailableIds = new ArrayList<>();
        ArrayList<Integer> availableIds = new ArrayList<>();
        int customisationCount= 0;

        // A null or empty group list takes the else branch: no names, no count and the 55 px
        // counter margin.
        if (cartCustomisationGroups != null && cartCustomisationGroups.size() > 0) {
            StringBuilder customisationNameBuilder = new StringBuilder();

            for (CartCustomisationGroup customisationGroup : cartCustomisationGroups) {
                List<CartCustomisationProduct> cartCustomisationProducts = customisationGroup.getCartCustomisationProducts();

                // A group with a null product list adds neither names nor count.
                if (cartCustomisationProducts != null) {
                    for (CartCustomisationProduct customisationProduct : cartCustomisationProducts) {
                        customisationCount += 1;
                        // The separator goes before every name but the first across all groups, so
                        // groups [A, B] and [C] give "A, B, C".
                        if (customisationNameBuilder.length() > 0) {
                            customisationNameBuilder.append(", ");
                        }

                        // Only 0 marks a customisation unavailable. Each product adds its id to
                        // exactly one list, so a repeated id appears once per occurrence.
                        if ( customisationProduct.getAvailableCustomization() == 0)
                        {
                            areAllCustomisationIdsValid = false;
                            unavailableIds.add(customisationProduct.getCustomisationId());
                        }
                        else
                        {
                            availableIds.add(customisationProduct.getCustomisationId());
                        }

                        // add customisation name to the string builder
                        customisationNameBuilder.append(customisationProduct.getName());

                    }
                }
            }
            customisationTextView.setVisibility(View.VISIBLE);
            customisationTextView.setText(customisationNameBuilder);
            // Undoes the 55 px margin a recycled holder may carry from a product without
            // customisations.
            restoreMargins(ll_counter_layout_add_to_cart, defaultCounterMargins);
            // Example: 5 customisations give the addontext string with 3. With 1 or 2 the count is
            // hidden, though all names still show.
            if(customisationCount>2)
            {
                tvProductCount.setVisibility(View.VISIBLE);
                tvProductCount.setText(itemView.getContext().getString(R.string.addontext, customisationCount-2));
            }
            else
            {
                tvProductCount.setVisibility(View.GONE);
            }
        } else {
            // The 55 px top margin is set only in this branch and is restored from the layout
            // when the holder is reused for a customised product.
            customisationTextView.setVisibility(View.GONE);
            tvProductCount.setVisibility(View.GONE);

            ConstraintLayout.LayoutParams layoutParams2 =( ConstraintLayout.LayoutParams) ll_counter_layout_add_to_cart.getLayoutParams();
            layoutParams2.topMargin = 55;
            ll_counter_layout_add_to_cart.setLayoutParams(layoutParams2);
        }

        // The listener call happens inside bind, so every rebind that shows the warning reports
        // the unavailable ids again. The tint changes even when tvProductCount is hidden.
        if (!areAllCustomisationIdsValid && showCustomisationWarning) {
            tvCustomisationUnavailableMessage.setVisibility(View.VISIBLE);
            cartActionListener.onProductOptionsChanged(cartProduct,unavailableIds);
            tvProductCount.setBackgroundTintList(ContextCompat.getColorStateList(itemView.getContext(), R.color.light_trans_pink));
        }
        else
        {
            tvCustomisationUnavailableMessage.setVisibility(View.GONE);
            tvProductCount.setBackgroundTintList(ContextCompat.getColorStateList(itemView.getContext(), R.color.white_four));

        }

        // All listeners are replaced on each bind and capture this bind's cartProduct, so a
        // recycled row acts on its current product.
        editCustomisationTextView.setOnClickListener(v -> cartActionListener.onProductSelected(cartProduct));

        // The add call runs only from the animator's end callback, once the animation with
        // duration 500 ends, not on the tap itself.
        tvAddProduct.setOnClickListener(view -> {

            BounceAnimator animator = new BounceAnimator(tvAddProduct);
            animator.setDuration(500);
            animator.setScaleX(0.8f);
            animator.setScaleY(0.8f);
            animator.setEndCallback(() -> cartActionListener.addCartProduct(cartProduct));
            animator.start();

        });

        // Removal is put off the same way, to the end of the animation.
        tvSubProduct.setOnClickListener(view -> {

            BounceAnimator animator = new BounceAnimator(tvSubProduct);
            animator.setDuration(500);
            animator.setScaleX(0.8f);
            animator.setScaleY(0.8f);
            animator.setEndCallback(() -> cartActionListener.onProductRemoved(cartProduct));
            animator.start();

        });

        // Passes the unavailableIds and availableIds lists built above; they are not rebuilt at
        // tap time.
        tvProductCount.setOnClickListener(v-> cartActionListener.onProductCustomised(cartProduct,unavailableIds,availableIds));


        // adding veg non veg drawable indicator
        int vegNonVegIcon = (cartProduct.getVegCartProduct() == 1) ? R.drawable.ic_veg_product : R.drawable.ic_non_veg_product;
        // Only the value 1 counts as veg. The icon goes on the start side, so it moves to the
        // right in right-to-left layouts.
        productTitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(itemView.getContext(), vegNonVegIcon), null, null, null);

        //making sub text
        String[] words = cartProduct.getProductName().split(" ");
        // Splitting is on single spaces. Example: "Chicken Dum Biryani Family Pack" gives the
        // title "Chicken Dum Biryani" and the sub text "Family Pack " with a trailing space; "Veg
        // Dum Biryani" stays whole and hides the sub text. Consecutive spaces yield empty words
        // that still count toward the three.
        if(words.length>3)
        {
            String productName= words[0].concat(" ").concat(words[1]).concat(" ").concat(words[2]);
            productTitleTextView.setText(productName);
            productTitleTextViewSubText.setVisibility(View.VISIBLE);
            String productNameSubText ="";
            for( int j=3; j<words.length;j++)
            {
                productNameSubText = productNameSubText.concat(words[j]).concat(" ");
            }
            productTitleTextViewSubText.setText(productNameSubText);
        }
        else
        {
            productTitleTextViewSubText.setVisibility(View.GONE);
            productTitleTextView.setText(cartProduct.getProductName());

        }
        // Price branches are tried in order: sure offer, coupon, plain total, then nothing; the
        // first that matches wins.
        Float sureOfferPrice = cartProduct.getSureOfferPrice();
        Float couponDiscountAmount = cartProduct.getCouponDiscountAmount();

        // Prices are compared after rounding, so a sure offer of 199.4 against a view cart price
        // of 199.0 counts as equal and falls through to the coupon check.
        if (sureOfferPrice != null && Math.round(sureOfferPrice) != Math.round(cartProduct.getViewCartPrice())) {
            llSurePriceContainer.setVisibility(View.VISIBLE);
            // The special price is the sure offer price as given, while the slashed price is
            // display price times quantity: display 150 at quantity 2 slashes 300.
            float displayPrice = cartProduct.getSureOfferPrice();
            float totalPrice = cartProduct.getTotalDisplayPrice() * cartProduct.getQuantity();
            tvSlashedPrice.setTextWithSymbol(currencySymbol.concat(BusinessUtils.getFloatWithPrecision(totalPrice, 0)));
            tvSlashedPrice.setVisibility(View.VISIBLE);
            strikeThrough(tvSlashedPrice);


            tvCartProductSpecialPrice.setTextWithSymbol(currencySymbol.concat(BusinessUtils.getFloatWithPrecision(displayPrice, 0)));

            tvOfferApplied.setVisibility(View.VISIBLE);
            tvOfferApplied.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.bg_sure_points));
            tvOfferApplied.setText(itemView.getResources().getString(R.string.str_sure_points_applied));
            tvOfferApplied.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.ic_sure_points_cart, null),
                    null, null, null);

        } else if (couponDiscountAmount != null && couponDiscountAmount != 0) {
            // show discount price
            llSurePriceContainer.setVisibility(View.VISIBLE);
            // Reached only with a non-null, non-zero coupon discount. The slashed total is display
            // price times quantity, and the special price is the coupon offer price, not
            // multiplied.
            float totalPrice = cartProduct.getTotalDisplayPrice() * cartProduct.getQuantity();
            tvSlashedPrice.setTextWithSymbol(currencySymbol.concat(BusinessUtils.getFloatWithPrecision(totalPrice, 0)));
            tvSlashedPrice.setVisibility(View.VISIBLE);
            strikeThrough(tvSlashedPrice);

            float couponoffferPrice = cartProduct.getCouponOfferPrice();
            tvCartProductSpecialPrice.setTextWithSymbol(currencySymbol.concat(BusinessUtils.getFloatWithPrecision(couponoffferPrice, 0)));

            tvOfferApplied.setVisibility(View.VISIBLE);
            tvOfferApplied.setText(itemView.getResources().getString(R.string.str_offer_applied));
            tvOfferApplied.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.very_light_green));
            tvOfferApplied.setCompoundDrawablesWithIntrinsicBounds(ResourcesCompat.getDrawable(itemView.getResources(), R.drawable.ic_coupon_apply_cart, null),
                    null, null, null);

        } else if (cartProduct.getTotalDisplayPrice() > 0) {
            // With no offer the total shows unstruck and no slashed price. A display price of 0 or
            // less hides the price container, the slashed price and the offer badge.
            llSurePriceContainer.setVisibility(View.VISIBLE);
            tvSlashedPrice.setVisibility(View.GONE);

            // Example: display price 120 at quantity 3 shows 360 as the special price.
            float totalPrice = cartProduct.getTotalDisplayPrice() * cartProduct.getQuantity();
            tvCartProductSpecialPrice.setTextWithSymbol(currencySymbol.concat(BusinessUtils.getFloatWithPrecision(totalPrice, 0)));

            tvOfferApplied.setVisibility(View.GONE);
        } else {
            llSurePriceContainer.setVisibility(View.GONE);
            tvSlashedPrice.setVisibility(View.GONE);
            tvOfferApplied.setVisibility(View.GONE);
        }

        // total display price
        float totalDisplayPrice = cartProduct.getTotalDisplayPrice();
        // Set after the price branches whichever one matched, so even the hidden-container case
        // sets this unit price; 120 at quantity 3 shows 120 here, not 360.
        tvCartProductPrice.setTextWithSymbol(currencySymbol.concat(BusinessUtils.getFloatWithPrecision(totalDisplayPrice, 0)));

        // The image is requested on every bind, so a recycled view gets the new product's image.
        ImageLoader.INSTANCE.loadImage(itemView.getContext(), cartProduct.getProductImageUrl(), ivProductImage);

    }


    /**
     * Strike through a TextView
     */
    public final void strikeThrough(TextView view) {
        // The OR keeps the other paint flags, and a second call changes nothing.
        view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

}
