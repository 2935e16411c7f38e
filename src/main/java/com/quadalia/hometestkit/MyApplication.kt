package com.quadalia.hometestkit

import android.app.Application
import com.quadalia.hometestkit.ui.model.User

class MyApplication : Application() {

    companion object {
        /** The user taking the test; empty until the details are saved, replaced by each new user. */
        var user = User("", "", "", "", "", "", "", "", "", "")
    }
}
