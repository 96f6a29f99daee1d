/*
 * Shows a two-column grid of icons from TabIconProvider. Tapping an icon records its position and
 * shows an ad. When the ad closes, NbwcActivity opens with that position in the "pos" extra.
 */
package com.bridaro.bearing.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bridaro.bearing.R;
import com.bridaro.bearing.activty.NbwcActivity;
import com.bridaro.bearing.ad.AdFragment;
import com.bridaro.bearing.c.TabIconAdapter;
import com.bridaro.bearing.e.TabIconProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class Tab2Frament extends AdFragment {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * -1 means no item has been tapped. It is never reset, so after the first tap, any later ad
     * close reopens the last chosen position.
     */
    private int selectedPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        this.rv.setLayoutManager(new GridLayoutManager(this.activity, 2));
        // Each grid cell is one Integer from TabIconProvider.getTabIcons, in list order.
        BaseQuickAdapter<Integer, BaseViewHolder> tabIconAdapter = new TabIconAdapter(TabIconProvider.getTabIcons());
        this.rv.setAdapter(tabIconAdapter);
        tabIconAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Stored before showAd so onAdClosed can read it.
                Tab2Frament.this.selectedPos = position;
                Tab2Frament.this.showAd();
            }
        });
    }

    @Override
    protected void onAdClosed() {
        // Posted so the launch runs after the ad-close callback returns.
        this.rv.post(new Runnable() {

            public void run() {
                // Skips the launch when the ad closes before any item has been tapped.
                if (Tab2Frament.this.selectedPos != -1) {
                    Intent intent = new Intent();
                    intent.putExtra("pos", Tab2Frament.this.selectedPos);
                    intent.setClass(Tab2Frament.this.activity, NbwcActivity.class);
                    Tab2Frament.this.startActivity(intent);
                }
            }
        });
    }
}
