/*
 * Lists every stored DigitalModel in a three-column grid and reloads them from LitePal on each
 * onResume. Tapping an item stores the item and its position, then shows an ad. When the ad
 * closes, an item whose getIsLock() is 0 gets a tip dialog instead. Any other item opens
 * DigitalActivity with type 1 and its position.
 */
package com.bridaro.bearing.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bridaro.bearing.R;
import com.bridaro.bearing.activty.DigitalActivity;
import com.bridaro.bearing.ad.AdFragment;
import com.bridaro.bearing.c.DigitalModelAdapter;
import com.bridaro.bearing.d.GridSpacingItemDecoration;
import com.bridaro.bearing.entity.DigitalModel;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import org.litepal.LitePal;

public class Tab4Fragment extends AdFragment {
    private DigitalModelAdapter adapter;
    @BindView(R.id.rv)
    RecyclerView list;
    /**
     * Set on tap and never cleared, so every later ad close acts on the last tapped item again.
     */
    private DigitalModel selectedItem;
    /**
     * Kept alongside selectedItem because DigitalActivity receives only the position, not the
     * item.
     */
    private int selectedPos;

    /**
     * Three-column grid whose two spacing values are both built from 10 by QMUIDisplayHelper.dp2px. The adapter
     * starts with null data and is filled in onResume.
     */
    private void setupList() {
        this.adapter = new DigitalModelAdapter(null);
        this.list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        this.list.addItemDecoration(new GridSpacingItemDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 10), QMUIDisplayHelper.dp2px(getContext(), 10)));
        this.list.setAdapter(this.adapter);
        // The method reference sends every item tap to onItemClick below.
        this.adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter itemAdapter, View view, int position) {
        // Read from the adapter's current list, which onResume replaces each time the fragment
        // resumes.
        this.selectedItem = this.adapter.getItem(position);
        this.selectedPos = position;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        setupList();
    }

    @Override
    protected void onAdClosed() {
        // Base handling runs before the post below.
        super.onAdClosed();
        this.list.post(new Runnable() {

            public void run() {
                if (Tab4Fragment.this.selectedItem != null) {
                    // A value of 0 stops here with the tip dialog and opens nothing.
                    if (Tab4Fragment.this.selectedItem.getIsLock() == 0) {
                        showTipDialog(list, "请先通关上一关卡");
                        return;
                    }
                    Intent intent = new Intent(Tab4Fragment.this.getContext(), DigitalActivity.class);
                    intent.putExtra("type", 1);
                    // pos is the grid position, which is the item's index in the list
                    // LitePal.findAll returned in onResume.
                    intent.putExtra("pos", Tab4Fragment.this.selectedPos);
                    Tab4Fragment.this.startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the whole list on every resume, so rows changed elsewhere appear when the
        // fragment returns. A query with no rows gives an empty grid.
        this.adapter.setList(LitePal.findAll(DigitalModel.class));
    }
}
