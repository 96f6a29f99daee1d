/*
 * Bus event telling the waiting screen its full-screen video step is over.
 */
package com.bridaro.bearing.ad;

public class AdCloseEvent {}
