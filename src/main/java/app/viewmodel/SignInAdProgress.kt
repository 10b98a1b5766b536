package app.viewmodel

/** A sign-in day's cash privilege: finished when the day carries one, progress the amount in yuan. */
data class SignInAdProgress(val finished: Boolean, val progress: Float)
