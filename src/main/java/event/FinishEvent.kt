package event

/** Posted on EventBus when the phone-login flow is done, so its screens close. */
class FinishEvent
