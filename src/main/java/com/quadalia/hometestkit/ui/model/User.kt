package com.quadalia.hometestkit.ui.model

/** The person taking the test, with the result once it is chosen; dob is ddMMyyyy. */
class User(
    val fullName: String,
    val dob: String,
    val phone: String,
    var email: String,
    val city: String,
    val state: String,
    val zip: String,
    var testResult: String,
    var dateTest: String,
    val userId: String
) {
    var timeTest: String = ""
}
