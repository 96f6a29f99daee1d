/*
 * Shows plain strings in item_jyyx, one string per row in tv1.
 */
package com.bridaro.bearing.c;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridaro.bearing.R;

public class TextAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The adapter starts with no data, so rows must be supplied later through its data methods.
     */
    public TextAdapter() {
        super(R.layout.item_jyyx);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv1, item);
    }
}
