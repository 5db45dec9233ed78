/*
 * Shows the customisation options of one product inside a set, grouped under headings, and saves
 * each changed choice through the view model. On the first view creation it reads the product,
 * set, store and cart ids from the arguments, sets the title and asks the view model for the
 * groups. It uses the filtered query when editing an existing cart entry. Responses pass through
 * handleResponse. On success it reveals the hidden view and flattens the groups into the adapter;
 * on error it hands them to handleError.
 */
package com.minetra.faasos.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;
import com.minetra.faasos.library.network.datahelper.DataResponse;
import com.minetra.faasos.library.productmgmt.mappers.SetSelreTiaGroupMapper;
import com.minetra.faasos.library.productmgmt.model.customisation.SelreTia;
import com.minetra.faasos.library.productmgmt.model.customisation.SetSelreTia;
import com.minetra.faasos.library.userexperior.UserExperiorConstant;

import app.home.adapter.CustomisationAdapter;
import app.delivery.BaseNavigationFragment;
import app.catalog.viewmodel.SetSelreTiaViewModel;
import app.cart.callback.CustomisationListener;

import java.util.ArrayList;
import java.util.List;

public class SetSelreTiaFragment extends BaseNavigationFragment implements CustomisationListener {

    @BindView(R.id.rv_product_customization)
    public RecyclerView rvProductCustomization;

    @BindView(R.id.tvProductName)
    public TextView tvProductName;

    public SetSelreTiaViewModel viewModel;

    public ArrayList<Object> items;
    public CustomisationAdapter adapter;


    @Override
    public void onCustomisationChanged(SelreTia selreTia, SetSelreTia setSelreTia, int position) {
        // Only a non-null set choice is saved; the choice object and the position go unused.
        if (setSelreTia != null) {
            viewModel.saveCustomisationSelection(setSelreTia);
        }
    }

    @Override
    public void onCustomisationSelected(SelreTia selreTia, SetSelreTia setSelreTia, int brandId) {

    }

    @Override
    public void onCustomisationToggled(int brandId, boolean isRemove) {

    }

    @Override
    public void onCustomisationRemoved(int brandId) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating, binding and loading happen only when getView() returns null. The view is
        // hidden on every call and shown only when a successful response arrives, so an error
        // leaves it invisible.
        View view = getView();
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_product_customization, container, false);
            ButterKnife.bind(this, view);
            loadCustomisations();
        }

        view.setVisibility(View.INVISIBLE);
        return view;
    }

    public final void setupRecyclerView() {
        rvProductCustomization.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * A null response, or any status other than SUCCESS and ERROR, does nothing. Both branches
     * time their work under the same rendering label. On error, handleError runs only when there
     * is an error body and an attached activity.
     */
    public final void handleResponse(DataResponse<List<SetSelreTiaGroupMapper>> dataResponse) {
        if (dataResponse != null) {
            switch (dataResponse.getStatus()) {

                case SUCCESS:
                    UserExperiorConstant.INSTANCE.startTimer("GET SET PRODUCT CUSTOMISATION SCREEN RENDERING");
                    if(getView() != null){
                        getView().setVisibility(View.VISIBLE);
                    }
                    updateAdapter(dataResponse.getData());
                    UserExperiorConstant.INSTANCE.endTimer("GET SET PRODUCT CUSTOMISATION SCREEN RENDERING");
                    break;

                case ERROR:
                    UserExperiorConstant.INSTANCE.startTimer("GET SET PRODUCT CUSTOMISATION SCREEN RENDERING");
                    if (dataResponse.getErrorResponse() != null && getActivity() != null)
                        handleError(dataResponse.getErrorResponse());
                    UserExperiorConstant.INSTANCE.endTimer("GET SET PRODUCT CUSTOMISATION SCREEN RENDERING");
                    break;
            }
        }
    }

    /**
     * Missing ids default to -1, and quantity and cart group default to 0. With no arguments the
     * view model is not created and nothing loads. The observers are tied to the view lifecycle,
     * so results stop arriving once the view is destroyed.
     */
    public final void loadCustomisations() {
        if (getArguments() != null) {
            String productName = getArguments().getString("product_name_key", "");
            int productId = getArguments().getInt("product_id_key", -1);
            int setId = getArguments().getInt("set_id_key", -1);
            int similarSetId = getArguments().getInt("similar_set_id", -1);
            int productQuantity = getArguments().getInt("product_quantity_key", 0);
            int cartGroupId = getArguments().getInt("cart_group_id_key", 0);
            int brandId = getArguments().getInt("brand_id_key", -1);
            int storeId = getArguments().getInt("store_id_key", -1);
            boolean isEditCustomisation = getArguments().getBoolean("is_edit_product_customisation", false);

            setProductName(productName);
            setupRecyclerView();

            viewModel = ViewModelProviders.of(SetSelreTiaFragment.this).get(SetSelreTiaViewModel.class);

            // Editing an existing entry adds the cart group id to the query; a new selection
            // leaves it out.
            if(isEditCustomisation) {
                viewModel.getSetProductCustomisationsFiltered(storeId, brandId, setId, productId, cartGroupId, productQuantity)
                        .observe(getViewLifecycleOwner(), dataResponse -> handleResponse(dataResponse));
            } else {
                viewModel.getSetProductCustomisations(storeId, brandId, setId, productId, productQuantity)
                        .observe(getViewLifecycleOwner(), dataResponse -> handleResponse(dataResponse));
            }



        }
    }

    /**
     * Flattens the groups into one list in which each group object is followed by its
     * customisations. For example, groups with 2 and 3 options give 7 rows: G1 a b G2 c d e. The
     * same items list is cleared and refilled each time. The adapter is built only on the first
     * call, and later calls redraw every row. A null list shows no rows.
     */
    public final void updateAdapter(List<SetSelreTiaGroupMapper> dataList) {
        if (items == null) {
            items = new ArrayList<>();
        } else {
            items.clear();
        }

        if (dataList != null) {
            int size = dataList.size();

            // Each group is followed by its set product customisations
            for (int i = 0; i < size; i++) {
                SetSelreTiaGroupMapper dataObject = dataList.get(i);
                items.add(dataObject.getGroupWithCustomisation());
                items.addAll(dataObject.getGroupWithCustomisation().getSetProductCustomisations());
            }
        }

        if (adapter == null) {
            adapter = new CustomisationAdapter();
            adapter.setCustomisationList(items);
            adapter.setCustomisationSelectionListener(this);
            rvProductCustomization.setAdapter(adapter);
        } else {
            adapter.setCustomisationList(items);
            adapter.notifyDataSetChanged();
        }
    }

    public final void setProductName(String productName) {
        tvProductName.setText(productName);
    }

    @Override
    public String getScreenName() {
        return "COMBO SET SELECTION";
    }

    @Override
    public int getContainerId() {
        return -1;
    }
}
