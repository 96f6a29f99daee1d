// Stands in for QMUI's arch-module QMUIActivity (com.qmuiteam arch, served by no registry here):
// the AppCompatActivity that BaseActivity extends.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
