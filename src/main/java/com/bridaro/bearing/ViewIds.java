/*
 * Copies each generated R.id view id into a public static final int of the same name, so callers
 * can refer to views through ViewIds rather than R.id. Each value is exactly the int the resource
 * compiler assigned.
 */
package com.bridaro.bearing;

/**
 * View ids looked up by DatiActivity, EditZhutiActivity and NbwcActivity, one per view of their
 * layouts.
 */
public final class ViewIds {
    /**
     * Each field mirrors the R.id entry it is named after, so renaming or removing a view id in a
     * layout means changing the matching field here as well.
     */
    public static final int topBar = R.id.topBar;
    public static final int tvType = R.id.tvType;
    public static final int bannerView = R.id.bannerView;
    public static final int btnCheck = R.id.btnCheck;
    public static final int daan = R.id.daan;
    public static final int tvAnswer = R.id.tvAnswer;
    public static final int btnNext = R.id.btnNext;
    public static final int btnPrevious = R.id.btnPrevious;
    public static final int tvContent = R.id.tvContent;
    public static final int etZhuti = R.id.etZhuti;
    public static final int etContent = R.id.etContent;
    public static final int saveButton = R.id.saveButton;
    public static final int adContainer = R.id.adContainer;
    public static final int bannerContainer = R.id.bannerContainer;
    public static final int qibTg = R.id.qibTg;
    public static final int tvTip = R.id.tvTip;
    public static final int rv = R.id.rv;
}
