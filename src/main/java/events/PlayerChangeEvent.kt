package events

/** Posted on EventBus when another page starts playing, so players in the back pause. */
class PlayerChangeEvent
