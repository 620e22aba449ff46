package com.fenvano.carwash.ui.user

import io.reactivex.functions.Consumer

internal object User2FragmentObserveEventBusClosure6 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
