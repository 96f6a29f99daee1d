/*
 * Binds DigitalModel rows to item_digital, where each row shows its 1-based position and an image
 * chosen by getIsLock.
 */
package com.bridaro.bearing.c;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridaro.bearing.R;
import com.bridaro.bearing.entity.DigitalModel;

import java.util.List;

public class DigitalModelAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<DigitalModel, BaseViewHolder> {

    public DigitalModelAdapter(List<DigitalModel> data) {
        super(R.layout.item_digital, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DigitalModel item) {
        helper.setText(R.id.title,""+(helper.getAdapterPosition()+1));
        TextView titleView = helper.getView(R.id.title);
        int resId;
        // 0 maps to sj_3bg, 1 to sj_2bg and 2 to sj_1bg; any other value returns before iv2 is
        // set, so a reused holder keeps its earlier image.
        switch (item.getIsLock()) {
            case 0:
                resId = R.mipmap.sj_3bg;
                break;
            case 1:
                resId = R.mipmap.sj_2bg;
                break;
            case 2:
                resId = R.mipmap.sj_1bg;
                break;
            default:
                return;
        }
        helper.setImageResource(R.id.iv2, resId);
    }

}
