package com.fenvano.carwash.util

import android.content.Context

/** Logged in means the stored "token" preference is non-empty (as ToastUtils.isLoggedIn). */
fun Context.isLogin(): Boolean = ToastUtils.isLoggedIn(this)
