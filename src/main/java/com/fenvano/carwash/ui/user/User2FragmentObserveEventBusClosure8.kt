package com.fenvano.carwash.ui.user

import io.reactivex.functions.Consumer

internal object User2FragmentObserveEventBusClosure8 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
