/*
 * Adds grid spacing so every column gets the same total horizontal inset and rows after the first
 * are separated by topSpacing.
 */
package com.bridaro.bearing.d;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;
    private int topSpacing;

    public GridSpacingItemDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // Example with spanCount 3 and spacing 30: columns 0, 1 and 2 get left 0, 10 and 20 and
        // right 20, 10 and 0, so each item loses 20 pixels.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // 第一行之后的条目加上顶部间距
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }
    }
}
