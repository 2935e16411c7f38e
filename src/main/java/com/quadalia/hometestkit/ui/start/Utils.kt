package com.quadalia.hometestkit.ui.start

import android.util.Patterns
import com.quadalia.hometestkit.MyApplication

object Utils {

    fun isValidEmailId(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /** The date that the result was saved with, as the result screens show it. */
    fun dateOfTest(): String = MyApplication.user.dateTest

    /** The time that the result was saved with, as the result screens show it. */
    fun dateOfTime(): String = MyApplication.user.timeTest
}
