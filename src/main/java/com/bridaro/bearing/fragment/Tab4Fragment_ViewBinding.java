/*
 * Assigns the fragment's list field from the view with id rv. Utils reports an error if that view
 * is missing or is not a RecyclerView.
 */
package com.bridaro.bearing.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridaro.bearing.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
    public Tab4Fragment_ViewBinding(Tab4Fragment tab4Fragment, View view) {
        tab4Fragment.list = Utils.findRequiredViewAsType(view, R.id.rv, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
