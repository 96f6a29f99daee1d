// Stands in for RxLife's com.rxjava.rxlife.RxLife (com.github.liujingxing.rxlife, served by no
// registry here): turns an Observable into an ObservableLife bound to a LifecycleOwner.
package com.rxjava.rxlife;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.ObservableConverter;

public final class RxLife {

    private RxLife() {
    }

    /** Delivers on the main thread and disposes when the owner is destroyed. */
    public static <T> ObservableConverter<T, ObservableLife<T>> toMain(LifecycleOwner owner) {
        return upstream -> new ObservableLife<>(upstream, owner);
    }
}
