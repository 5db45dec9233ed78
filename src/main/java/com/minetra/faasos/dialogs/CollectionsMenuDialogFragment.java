/*
 * Shows a collections menu as a dialog with a transparent background, offset inside its window.
 * onCreateView positions the window, inflates and binds the layout, then calls init. init starts
 * observing the menu list from a CollectionMenuViewModel scoped to this fragment. When a non-null
 * list arrives, the RecyclerView gets a layout manager, a divider and a new CollectionsMenuAdapter
 * built from sourceType and wired to listener.
 */
package com.minetra.faasos.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.behrouzbiryani.R;

import app.cart.callback.CollectionMenuListener;

import app.catalog.viewmodel.CollectionMenuViewModel;

import app.home.adapter.CollectionsMenuAdapter;

import app.customisation.decoration.DividerDecoration;

public class CollectionsMenuDialogFragment extends DialogFragment
{

    @BindView(R.id.rv_collections_menu)
    public RecyclerView rvCollectionsMenu;

    /**
     * Read only when the list arrives and then handed to the new adapter, so it must be set before
     * that point; otherwise it is null.
     */
    public CollectionMenuListener listener;

    /**
     * Passed to the CollectionsMenuAdapter constructor; it stays 0 unless the caller sets it.
     */
    public int sourceType;

    public final void init() {
        loadCollectionsMenu();
    }

    public final void loadCollectionsMenu()
    {

        // Observing is skipped while detached, because the layout manager and the divider both
        // need the activity as their context.
        if(getActivity()!=null){
            ViewModelProviders.of(this)
                    .get(CollectionMenuViewModel.class)
                    .getCollectionMenuList().observe(this,collectionMenuList -> {

                // Runs on every non-null emission, while a null list leaves the RecyclerView
                // unchanged.
                if (collectionMenuList != null) {
                    LinearLayoutManager llm = new LinearLayoutManager(getActivity());
                    rvCollectionsMenu.setLayoutManager(llm);
                    rvCollectionsMenu.addItemDecoration(new DividerDecoration(getActivity()));
                    CollectionsMenuAdapter collectionsMenuAdapter = new CollectionsMenuAdapter(sourceType);
                    collectionsMenuAdapter.setCollectionMenuListener(listener);
                    rvCollectionsMenu.setAdapter(collectionsMenuAdapter);
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // These become the window layout offsets: x stays 0 and y moves the dialog 120 pixels from
        // its gravity position.
        int[] location = new int[2];
        location[0] = 0;
        location[1] = 120;
        // Set the dialog in background transparent
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = location[0];
            params.y = location[1];
            window.setAttributes(params);
        }
        View view = inflater.inflate(R.layout.fragment_collections_menu_dialog, container, false);
        // Binding must come before init, because the observer callback uses rvCollectionsMenu.
        ButterKnife.bind(this,view);
        init();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();

        if (dialog != null && dialog.getWindow() != null)
        {
            // Set in onStart because the dialog window exists by then, and the null checks cover a
            // fragment that has no dialog.
            dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        }
    }

}
