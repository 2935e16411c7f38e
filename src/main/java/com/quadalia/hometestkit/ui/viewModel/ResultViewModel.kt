/*
 * Keeps the current user's details and test result in the shared MyApplication.user and sends them
 * through the repository. saveUser replaces that user and resultValueSave stamps a result with the
 * current date and time. postResult and getImage each build a request map from whatever the shared
 * user holds when their block runs. They make the repository call on the IO dispatcher and emit
 * loading, then success or error.
 */
package com.quadalia.hometestkit.ui.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.quadalia.hometestkit.BuildConfig
import com.quadalia.hometestkit.MyApplication
import com.quadalia.hometestkit.ui.model.PostResultResponse
import com.quadalia.hometestkit.ui.model.User
import com.quadalia.hometestkit.ui.network.Resource
import com.quadalia.hometestkit.ui.repository.ResultRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.ResponseBody
import java.text.SimpleDateFormat
import java.security.SecureRandom
import java.util.Date

class ResultViewModel(private val resultRepository: ResultRepository) : ViewModel() {
    private val secureRandom = SecureRandom()
    /**
     * Loading is emitted before the call so observers can show progress. Any exception from the
     * repository becomes an error resource, with a fallback text when the exception has no
     * message.
     */
    fun postResult(): LiveData<Resource<PostResultResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val apiData =
                resultRepository.postResult(createMap())
            emit(Resource.success(data = apiData))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * Follows the same pattern as postResult but delivers the raw response body. Each call builds
     * a fresh map, so it carries a new security string.
     */
    fun getImage(): LiveData<Resource<ResponseBody>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            val apiData =
                resultRepository.getImage(createMap())
            emit(Resource.success(data = apiData))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    private fun createMap(): HashMap<String, String> {

        // Joins the name and the code with a pipe, so name 1.0 and code 3 give "1.0 | 3".
        val fullVersion: String = "${BuildConfig.VERSION_NAME} | ${BuildConfig.VERSION_CODE}"

        val map = HashMap<String, String>()

        // Optional user fields are only sent when filled in
        if (MyApplication.user.fullName.isNotEmpty())
            map["fullName"] = MyApplication.user.fullName

        if (MyApplication.user.dob.isNotEmpty())
            map["dob"] = MyApplication.user.dob

        if (MyApplication.user.phone.isNotEmpty())
            map["phone"] = MyApplication.user.phone

        if (MyApplication.user.email.isNotEmpty())
            map["email"] = MyApplication.user.email

        if (MyApplication.user.city.isNotEmpty())
            map["city"] = MyApplication.user.city

        if (MyApplication.user.state.isNotEmpty())
            map["state"] = MyApplication.user.state

        if (MyApplication.user.zip.isNotEmpty())
            map["zip"] = MyApplication.user.zip


        // These three are added even when empty, so right after saveUser they go out as empty
        // strings.
        map["testResult"] = MyApplication.user.testResult
        map["dateTest"] = MyApplication.user.dateTest
        map["timeTest"] = MyApplication.user.timeTest
        // A new ten-character value drawn from 62 letters and digits for every request.
        map["security"] = getRandomString(10)
        map["OS"] = "android"
        map["version"] = fullVersion
        return map
    }
    /**
     * Picks each character independently from SecureRandom over 62 letters and digits; a length of
     * 0 gives an empty string.
     */
    private fun getRandomString(length: Int): String {
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        return (1..length)
            .map { charPool[secureRandom.nextInt(charPool.size)] }
            .joinToString("")
    }
    fun saveUser(
        fullName: String,
        dob: String,
        phone: String,
        email: String,
        city: String,
        state: String,
        zip: String
    ) {
        // Replaces the whole shared object, so values stamped by an earlier resultValueSave are
        // not kept.
        MyApplication.user =  User(
            fullName,
            dob,
            phone,
            email,
            city,
            state,
            zip,
            "",
            "",
            randomString(10)
        )
    }

    fun resultValueSave(result: String) {
        val date =  SimpleDateFormat("yyyy-MM-dd").format(Date())
        // The pattern includes a zone name, for example "14:05:09 UTC".
        val time = SimpleDateFormat("HH:mm:ss z").format(Date())

        MyApplication.user.testResult = result
        MyApplication.user.dateTest = date
        MyApplication.user.timeTest = time
    }

    /**
     * Reads the shared user on each access, so it reflects the latest saveUser.
     */
    val email: String get() {
        return MyApplication.user.email
    }
    /**
     * Uses letters only (52 characters), unlike getRandomString, and builds the result by repeated
     * concatenation.
     */
    private fun randomString(stringLength: Int): String {
        val charPool: CharArray = ("ABCDEFGHIJKLMNOPQRSTUVWXYZ" +
                "abcdefghijklmnopqrstuvwxyz").toCharArray()
        var randomString = ""
        for (i in 1..stringLength) {
            randomString += charPool[getRandomNumber(0, charPool.size - 1)]
        }

        return randomString
    }

    private fun getRandomNumber(min: Int, max: Int): Int {
        // The bounds are inclusive: min 0 and max 51 give nextInt(52), so the result is 0 through
        // 51.
        return secureRandom.nextInt((max - min) + 1) + min
    }
}
