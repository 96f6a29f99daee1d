/*
 * Shows a list of drawable resource ids, one image per item in item_tab2.
 */
package com.bridaro.bearing.c;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridaro.bearing.R;

import java.util.List;

public class TabIconAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<Integer, BaseViewHolder> {

    public TabIconAdapter(List<Integer> data) {
        super(R.layout.item_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        // The Integer item is passed straight to setImageResource, so it must be a valid resource
        // id.
        helper.setImageResource(R.id.iv,item);
    }
}
