// Stands in for com.turntableview.RotateListener (served by no registry here): told when the
// TurntableView starts turning and which sector it stopped on.
package com.turntableview;

public interface RotateListener {
    void onRotateStart();

    void onRotateEnd(int position, String label);
}
