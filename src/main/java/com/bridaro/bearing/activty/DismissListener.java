package com.bridaro.bearing.activty;

import com.qmuiteam.qmui.widget.dialog.b;
import com.qmuiteam.qmui.widget.dialog.c;

/**
 * One shared stateless instance that only dismisses, used for cancel actions.
 */
final class DismissListener implements c.b {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void a(b dialog, int index) {
        dialog.dismiss();
    }
}
