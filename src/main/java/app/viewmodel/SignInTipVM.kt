package app.viewmodel

/** The texts under the sign-in panel and its button's label, published as the dialog's uiState. */
data class SignInTipVM(
    val title: String,
    val subtitle: String,
    val joinNotification: String,
    val btnTitle: String,
    val isFinish: Boolean,
    val isShowWatchVideo: Boolean = false,
)
