// Plain stand-in for the ad SDK (com.bytedance.sdk.openadsdk): no network, no real ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Arrays;

// A solid grey banner of the slot's express size; tapping it shows the dislike dialog, if one is set.
public class TTNativeExpressAd {
    private final View expressView;
    private final float width;
    private final float height;
    private final DislikeInfo dislikeInfo;
    private ExpressAdInteractionListener listener;
    private TTDislikeDialogAbstract dislikeDialog;

    TTNativeExpressAd(Context context, float width, float height) {
        this.expressView = new ExpressView(context, width, height);
        this.width = width;
        this.height = height;
        this.dislikeInfo = new DislikeInfo(Arrays.asList(
                new FilterWord("不感兴趣"),
                new FilterWord("重复出现"),
                new FilterWord("屏蔽", new FilterWord("屏蔽该广告"), new FilterWord("屏蔽此类广告"))),
                null);
        this.expressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap here only opens the dislike dialog and onAdClicked is never called, though
                // the real SDK calls it for a tap on the ad.
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                }
            }
        });
    }

    // A single blank ad has nothing to slide to.
    public void setSlideIntervalTime(int intervalTime) {
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Success comes at once on the calling thread and onAdShow never does, whereas the real SDK
     * renders the ad first.
     */
    public void render() {
        if (listener != null) {
            listener.onRenderSuccess(expressView, width, height);
        }
    }

    public DislikeInfo getDislikeInfo() {
        return dislikeInfo;
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        this.dislikeDialog = dialog;
    }

    // The slot's express size in dp, no wider or higher than its container allows.
    private static class ExpressView extends View {
        private final int widthPx;
        private final int heightPx;

        ExpressView(Context context, float widthDp, float heightDp) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            widthPx = Math.round(widthDp * density);
            heightPx = Math.round(heightDp * density);
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            setBackgroundColor(0xFFBDBDBD);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension(resolveSize(widthPx, widthMeasureSpec), resolveSize(heightPx, heightMeasureSpec));
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
