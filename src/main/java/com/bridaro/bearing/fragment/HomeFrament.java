/*
 * Home screen that fills a spinning wheel from every stored ZhutiContent. When a spin ends it
 * shows the result in a dialog titled with the first stored ZhutiEntity. The two settings buttons
 * go through onClick, which saves the clicked view and shows an ad; onAdClosed then reads that
 * view, opens EditZhutiActivity for the entity's id and clears it. A RefreshEvent handled by
 * refresh reloads the wheel data on the main thread.
 */
package com.bridaro.bearing.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.bridaro.bearing.R;
import com.bridaro.bearing.activty.EditZhutiActivity;
import com.bridaro.bearing.ad.AdFragment;
import com.bridaro.bearing.entity.RefreshEvent;
import com.bridaro.bearing.entity.ZhutiContent;
import com.bridaro.bearing.entity.ZhutiEntity;
import com.bridaro.bearing.view.StrokeTextView;
import com.bridaro.bearing.view.ResultDialogs;
import com.turntableview.TurntableView;
import com.turntableview.RotateListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HomeFrament extends AdFragment {
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ivStart)
    ImageView ivStart;
    /**
     * Carries which settings button started the ad from onClick to onAdClosed; null means nothing
     * is pending.
     */
    private View clickedView;
    @BindView(R.id.seting)
    QMUIAlphaImageButton seting;
    @BindView(R.id.setint1)
    QMUIAlphaImageButton setint1;
    @BindView(R.id.st)
    TextView st;
    @BindView(R.id.st_start)
    StrokeTextView stStart;
    @BindView(R.id.turntable)
    TurntableView turntable;
    @BindView(R.id.zpbg)
    ImageView zpbg;

    /**
     * Loaded once in initView from the first ZhutiEntity row. refresh does not reload it, so the
     * title and id it supplies stay as first read.
     */
    ZhutiEntity zhutiEntity;

    /**
     * Reads all ZhutiContent rows and gives the wheel their count and their trimmed text, in the
     * order LitePal returns them. With no rows the wheel gets 0 and an empty list.
     */
    private void loadContent() {
        List<ZhutiContent> contents = LitePal.findAll(ZhutiContent.class);
        List<String> labels = new ArrayList<>();
        for (ZhutiContent content : contents) {
            labels.add(content.getContent().trim());
        }
        this.turntable.setData(contents.size(), labels);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        // Loaded before the listeners are set, because both spin-end callbacks read this entity's
        // title.
        this.zhutiEntity = LitePal.findFirst(ZhutiEntity.class);
        loadContent();
        // The image button and the stroke text button start the same spin and show the same
        // dialog, so a change to one's handling usually belongs in both.
        this.ivStart.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                HomeFrament.this.turntable.startRotate(new RotateListener() {

                    @Override
                    public void onRotateStart() {
                    }

                    @Override
                    public void onRotateEnd(int position, String result) {
                        // result is the label the wheel reports for where it stopped; it is shown
                        // under the entity's title.
                        ResultDialogs.show(HomeFrament.this.activity, HomeFrament.this.zhutiEntity.getTitle(), result);
                    }
                });
            }
        });
        this.stStart.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                HomeFrament.this.turntable.startRotate(new RotateListener() {

                    @Override
                    public void onRotateStart() {
                    }

                    @Override
                    public void onRotateEnd(int position, String result) {
                        ResultDialogs.show(HomeFrament.this.activity, HomeFrament.this.zhutiEntity.getTitle(), result);
                    }
                });
            }
        });
    }

    @Override
    protected void onAdClosed() {
        // Posted to the view's message queue, so the editor launch runs after the ad-close
        // callback has returned.
        this.iv.post(new Runnable() {

            public void run() {
                View view = HomeFrament.this.clickedView;
                if (view != null) {
                    int id = view.getId();
                    // Both settings buttons open the editor for the same entity id. Any other
                    // saved view launches nothing and is only cleared.
                    if (id == R.id.seting || id == R.id.setint1) {
                        EditZhutiActivity.launcher.start(HomeFrament.this.activity, HomeFrament.this.zhutiEntity.getId());
                    }
                }
                // Cleared on every path, so a later ad close without a fresh click opens nothing.
                HomeFrament.this.clickedView = null;
            }
        });
    }

    @OnClick
    public void onClick(View view) {
        // The view is saved before showAd because onAdClosed reads it once the ad is dismissed.
        this.clickedView = view;
        showAd();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshEvent refreshEvent) {
        // Only the wheel data is rebuilt; zhutiEntity keeps the value loaded in initView.
        loadContent();
    }
}
