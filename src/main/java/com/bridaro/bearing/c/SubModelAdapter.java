/*
 * Binds SubModel rows to item_acount cells, whose single text view carries both the state
 * background and a number.
 */
package com.bridaro.bearing.c;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridaro.bearing.R;
import com.bridaro.bearing.entity.SubModel;

import java.util.List;

public class SubModelAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<SubModel, BaseViewHolder> {

    public SubModelAdapter(List<SubModel> data) {
        super(R.layout.item_acount, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubModel item) {
        TextView tv = helper.getView(R.id.tv);
        // isRight 0 gives nor_digital_bg and any other value gives sel_digital_bg; type 2 blanks
        // the text, otherwise checkPos is shown, so 7 becomes "7".
        tv.setBackgroundResource(item.getIsRight() == 0?R.mipmap.nor_digital_bg:R.mipmap.sel_digital_bg);
        tv.setText(item.getType() == 2?"":item.getCheckPos()+"");
    }
}
