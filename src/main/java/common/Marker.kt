package common

/** Marks a type; it has no members. */
interface Marker
