/*
 * Dialog attached to a banner ad through setDislikeDialog, listing the ad's filter words. The
 * constructor flattens nested options into one list, and FilterAdapter shows each word as a
 * centered text row in the SDK list view. A tap dismisses the dialog and passes the chosen word to
 * the FilterWordListener that AdManager sets.
 */
package com.bridaro.bearing.ad;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTDislikeDialogAbstract;
import com.bytedance.sdk.openadsdk.dislike.TTDislikeListView;
import com.bridaro.bearing.R;

import java.util.ArrayList;
import java.util.List;

public class DislikeDialog extends TTDislikeDialogAbstract {
    private FilterWordListener listener;
    final DislikeInfo dislikeInfo;
    final List<FilterWord> filterWords;
    final PersonalizationPrompt personalizationPrompt;

    /**
     * info must be non-null because its getters are called here; a null filter-word list yields an
     * empty list.
     */
    public DislikeDialog(Context context, DislikeInfo info) {
        super(context);
        this.dislikeInfo = info;
        this.filterWords = flattenFilterWords(info.getFilterWords());
        this.personalizationPrompt = info.getPersonalizationPrompt();
    }

    // Replaces words that have second-level options by those options
    private List<FilterWord> flattenFilterWords(List<FilterWord> words) {
        List<FilterWord> result = new ArrayList<>();
        if (words != null) {
            for (FilterWord fw : words) {
                // Recursion handles options that have options of their own, and order is kept,
                // with each parent replaced in place by its options. Example: [A, B{B1,B2}, C]
                // becomes [A, B1, B2, C].
                if (fw.hasSecondOptions()) {
                    result.addAll(flattenFilterWords(fw.getOptions()));
                } else {
                    result.add(fw);
                }
            }
        }
        return result;
    }

    public void setSelectListener(FilterWordListener l) {
        this.listener = l;
    }

    public void setDialogListener(DialogListener l) {
    }


    @Override
    public int getLayoutId() {
        return R.layout.dlg_dislike_custom;
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        return null;
    }

    @Override
    public int[] getTTDislikeListViewIds() {
        // The list view id handed to the SDK, the same one onCreate looks up to set the adapter.
        return new int[]{R.id.lv_dislike_custom};
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TTDislikeListView listView = (TTDislikeListView) this.findViewById(R.id.lv_dislike_custom);
        listView.setAdapter(new FilterAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is dismissed before the callback, so the listener runs with the
                // dialog already closed.
                DislikeDialog.this.dismiss();
                if (DislikeDialog.this.listener != null) {
                    FilterWord fw = null;
                    try {
                        // If the item is not a FilterWord, the cast fails and the listener
                        // receives null.
                        fw = (FilterWord) parent.getAdapter().getItem(position);
                    } catch (Throwable t) {
                    }
                    DislikeDialog.this.listener.onFilterWordSelected(fw);
                }
            }
        });
    }

    /**
     * Adapter over the flattened filterWords; an absent list counts as empty.
     */
    class FilterAdapter extends BaseAdapter {
        FilterAdapter() { }

        @Override public int getCount() { return DislikeDialog.this.filterWords == null ? 0 : DislikeDialog.this.filterWords.size(); }
        @Override public Object getItem(int i) { return DislikeDialog.this.filterWords == null ? null : DislikeDialog.this.filterWords.get(i); }
        @Override public long getItemId(int i) { return i; }
        /**
         * Builds a new TextView on every call, so a recycled view passed in is not reused.
         */
        @Override public View getView(int i, View view, ViewGroup parent) {
            FilterWord fw = (FilterWord) getItem(i);
            TextView tv = new TextView(DislikeDialog.this.getContext());
            tv.setPadding(40, 40, 40, 40);
            tv.setTextColor(Color.BLACK);
            tv.setGravity(Gravity.CENTER);
            tv.setText(fw.getName());
            return tv;
        }
    }

    public interface FilterWordListener {
        void onFilterWordSelected(FilterWord fw);
    }

    public interface DialogListener {
    }
}
