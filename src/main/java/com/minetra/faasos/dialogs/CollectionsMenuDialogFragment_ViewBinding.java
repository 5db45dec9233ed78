/*
 * Assigns the fragment's rvCollectionsMenu from the rv_collections_menu id in the given view,
 * throwing with the field name if it is absent or not a RecyclerView; unbind leaves the field set.
 */
package com.minetra.faasos.dialogs;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.behrouzbiryani.R;

public class CollectionsMenuDialogFragment_ViewBinding implements Unbinder {
  public CollectionsMenuDialogFragment_ViewBinding(CollectionsMenuDialogFragment collectionsMenuDialogFragment, View view) {
    collectionsMenuDialogFragment.rvCollectionsMenu = Utils.findRequiredViewAsType(view, R.id.rv_collections_menu, "field 'rvCollectionsMenu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
