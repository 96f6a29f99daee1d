/*
 * Full-screen horizontal pager over one list of strings picked by the "pos" extra, with a banner
 * ad and a close button in the top bar. Views come from findViewCached, which looks each id up
 * once and reuses the result. Tapping the qibTg button hides it and the tip text and shows the
 * list. Whenever scrolling settles on the last item, a dialog offers to close the screen.
 */
package com.bridaro.bearing.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.bridaro.bearing.R;
import com.bridaro.bearing.ViewIds;
import com.bridaro.bearing.ad.AdActivity;
import com.bridaro.bearing.c.TextAdapter;
import com.bridaro.bearing.entity.NhwcModel;

import com.qmuiteam.qmui.skin.QMUISkinManager;

import java.util.HashMap;
import java.util.List;

public final class NbwcActivity extends AdActivity {

    @Override
    protected void initView() {
        // Positions 0 to 5 each choose a list; any other value keeps the list assigned at
        // construction, which is the same as position 0.
        switch (getIntent().getIntExtra("pos", 0)) {
            case 0:
                items = NhwcModel.getdw();
                break;
            case 1:
                items = NhwcModel.getshrc();
                break;
            case 2:
                items = NhwcModel.getrw();
                break;
            case 3:
                items = NhwcModel.getescsg();
                break;
            case 4:
                items = NhwcModel.getcy();
                break;
            case 5:
                items = NhwcModel.getjm();
                break;
        }
        showBannerAd((FrameLayout) findViewCached(ViewIds.bannerContainer));
        ((QMUITopBarLayout) findViewCached(ViewIds.topBar)).addRightImageButton(R.mipmap.nbwc_back, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NbwcActivity.this.finish();
            }
        });
        // 点击后隐藏提示，显示列表
        ((QMUIAlphaImageButton) findViewCached(ViewIds.qibTg)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageButton button = (ImageButton) findViewCached(ViewIds.qibTg);
                button.setVisibility(View.GONE);
                TextView tipView = (TextView) findViewCached(ViewIds.tvTip);
                tipView.setVisibility(View.GONE);
                RecyclerView listView = (RecyclerView) findViewCached(ViewIds.rv);
                listView.setVisibility(View.VISIBLE);
            }
        });
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = (RecyclerView) findViewCached(ViewIds.rv);
        recyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper makes each fling settle on a single item, so the list pages like slides.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        TextAdapter adapter = new TextAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setList(items);
        // 滑到最后一项时提示关闭
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // This check runs on every idle state. With 5 items, a last visible position of 4
                // gives 4 + 1 = 5, so the dialog appears again each time scrolling stops on the
                // last item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && getItems().size() == lastPosition + 1) {
                    QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
                    builder.setTitle("关闭");
                    builder.setMessage("已经是最后一个了？");
                    builder.setSkinManager(QMUISkinManager.defaultInstance(activity));
                    // Cancel uses the shared dismiss-only listener.
                    builder.addAction("取消", DismissListener.INSTANCE);
                    builder.addAction(0, "关闭", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                        @Override
                        public void onClick(QMUIDialog dialog, int index) {
                            NbwcActivity.this.finish();
                            dialog.dismiss();
                        }
                    });
                    builder.create(dialogStyle).show();
                }
            }
        });
    }

    /**
     * Raw map from view id to View, created on the first lookup.
     */
    private HashMap viewCache;
    private final int dialogStyle = R.style.QMUI_Dialog;
    /**
     * Assigned during construction, so a list exists before initView runs, even when the extra
     * matches no case.
     */
    private List<String> items = NhwcModel.getdw();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nbwc;
    }

    /**
     * Returns the cached view for an id, or finds and caches it. A null lookup is stored, but
     * because get also returns null, findViewById is tried again on every call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * The scroll listener uses this to compare the list size with the last visible position.
     */
    public final List<String> getItems() {
        return this.items;
    }
}
