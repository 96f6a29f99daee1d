/*
 * Quiz screen that walks through riddles of one difficulty level chosen by the type extra.
 * initView loads every question row from the database, copies one level's slice into questionList,
 * shows the question at currentIndex, and wires the check, next and previous buttons. Checking
 * reveals the answer; moving to another question goes through showQuestion, which hides it again.
 * Views are fetched through findViewCached, which remembers each lookup.
 */
package com.bridaro.bearing.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.bridaro.bearing.R;
import com.bridaro.bearing.ViewIds;
import com.bridaro.bearing.ad.AdActivity;
import com.bridaro.bearing.entity.TimuEntity;
import com.bridaro.bearing.e.DatabaseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DatiActivity extends AdActivity {

    /**
     * Questions of the chosen level; filled once in initView and read by index afterwards.
     */
    private final List<TimuEntity> questionList = new ArrayList();
    /**
     * Index of the shown question, kept between 0 and questionList.size() minus 1 by the next and
     * previous handlers.
     */
    private int currentIndex;
    /**
     * Created lazily by findViewCached; maps a view id to the view found for it.
     */
    private HashMap viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initView() {
        // type selects the question slice below and is also shown as a label.
        String type = getIntent().getStringExtra("type");
        ((QMUITopBarLayout) this.findViewCached(ViewIds.topBar)).setTitle("脑筋急转弯");
        ((QMUITopBarLayout) this.findViewCached(ViewIds.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                finish();
            }
        });
        TextView tvType = (TextView) this.findViewCached(ViewIds.tvType);
        tvType.setText(type);
        showAds((FrameLayout) this.findViewCached(ViewIds.bannerView));
        // The slices below need at least 3700 rows; fewer makes subList throw
        // IndexOutOfBoundsException.
        List<TimuEntity> list = DatabaseHelper.queryTimuList();

        // Each difficulty level uses its own 925-row slice, starting where the previous one ends
        if (type != null) {
            switch (type) {
                case "普通":
                    questionList.addAll(list.subList(925, 1850));
                    break;
                case "困难":
                    questionList.addAll(list.subList(1850, 2775));
                    break;
                case "入门":
                    questionList.addAll(list.subList(0, 925));
                    break;
                case "噩梦":
                    questionList.addAll(list.subList(2775, 3700));
                    break;
                default:
                    break;
            }
        }

        // Reads index 0, so questionList must be non-empty here; a null or unrecognized type
        // leaves it empty and the lookup throws.
        this.showQuestion();
        ((QMUIAlphaImageButton) this.findViewCached(ViewIds.btnCheck)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Reveals the answer label and text for the current question and hides the check
                // button until showQuestion restores it.
                TextView daan = (TextView) findViewCached(ViewIds.daan);
                daan.setVisibility(View.VISIBLE);
                TextView tvAnswer = (TextView) findViewCached(ViewIds.tvAnswer);
                tvAnswer.setVisibility(View.VISIBLE);
                QMUIAlphaImageButton btnCheck = (QMUIAlphaImageButton) findViewCached(ViewIds.btnCheck);
                btnCheck.setVisibility(View.GONE);
                tvAnswer.setText(DatiActivity.this.questionList.get(DatiActivity.this.currentIndex).getAnswer());
            }
        });

        ((QMUIAlphaImageButton) this.findViewCached(ViewIds.btnNext)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // Example: with 925 questions the last valid index is 924; at 924 the toast
                // appears and the index stays put.
                if (currentIndex < questionList.size() - 1) {
                    ++currentIndex;
                    showQuestion();
                } else {
                    Toast.makeText(DatiActivity.this.activity, "已经是最后一题了", Toast.LENGTH_SHORT).show();
                }
            }
        });

        ((QMUIAlphaImageButton) this.findViewCached(ViewIds.btnPrevious)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                // At index 0 there is no earlier question, so a toast is shown and the index is
                // unchanged.
                if (currentIndex > 0) {
                    --currentIndex;
                    showQuestion();
                } else {
                    Toast.makeText(DatiActivity.this.activity, "当前是第一题", Toast.LENGTH_SHORT).show();
                }
            }
        });

        this.showAds((FrameLayout) this.findViewCached(ViewIds.bannerView));
    }

    /**
     * Resets reveal state on each move: check button shown, answer label and text hidden, then
     * shows the new question's content.
     */
    private void showQuestion() {
        ImageButton btnCheck = (ImageButton) this.findViewCached(ViewIds.btnCheck);
        btnCheck.setVisibility(View.VISIBLE);
        TextView daan = (TextView) this.findViewCached(ViewIds.daan);
        daan.setVisibility(View.GONE);
        TextView tvAnswer = (TextView) this.findViewCached(ViewIds.tvAnswer);
        tvAnswer.setVisibility(View.GONE);
        TextView tvContent = (TextView) this.findViewCached(ViewIds.tvContent);
        tvContent.setText(this.questionList.get(this.currentIndex).getContent());
    }

    // Looks up views by id once and keeps them for later calls
    public View findViewCached(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
