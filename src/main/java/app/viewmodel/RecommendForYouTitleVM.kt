package app.viewmodel

/** The title row above the recommendations on the collected-theater page. */
data class RecommendForYouTitleVM(@JvmField var text: String = "为你推荐")
