package callback

/** A listener the registry keeps; it has no members of its own. */
interface ListenerCallback
