package events

/** Posted on EventBus when the user's coin (KB) balance changed. */
class UserKbChangeEvent
