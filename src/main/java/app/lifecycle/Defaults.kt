package app.lifecycle

/**
 * Mutable shared defaults; the nullable Ints start non-null, so readers get null only if something
 * assigns it.
 */
object Defaults {
    var flagNone: Int? = 0
    var flagOne: Int? = 1
    var flagTwo: Int? = 2
    var flagEnabled: Int? = 1
    var stateOne: Int? = 1
    var stateTwo: Int? = 1
    var stateThree: Int? = 1
    var stateZero: Int? = 0
    var optionOne: Int? = 1
    var optionTwo: Int? = 1
    var labelText: String = ""
    var levelOne: Int? = 1
    var levelTwo: Int? = 2
    var levelThree: Int? = 3
    var countTwo: Int? = 2
    var countOne: Int? = 1
    var countExtra: Int? = 1
    var countLast: Int? = 1
    var defaultText: String = ""
    var placeholderText: String = ""
    var emptyText: String = ""
    var emptyLabel: String = ""

    /** Status of the welfare centre's rewarded ad (MainViewModel, WelfareCenterRewardedType). */
    var positionOne: Int? = 1

    /** Its own-SDK status of the play page's pause ad (MainViewModel, PlaybackPagePausedType). */
    var countThree: Int? = 1
}
