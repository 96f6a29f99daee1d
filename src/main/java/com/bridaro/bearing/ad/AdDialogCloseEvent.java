/*
 * Bus event that AdManager posts when loadInterstitial requests no video.
 */
package com.bridaro.bearing.ad;

public class AdDialogCloseEvent {}
