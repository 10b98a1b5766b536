package app.ranges

import util.Logger2

internal open class CharProgression : Iterable<Char> {

  val first: Char

  val last: Char

  val step: Int = 1

  init {
    this.first = '\u0001'
    // Elements exist only if the computed last is at least code 1.
    this.last = Logger2.getProgressionLastElement(1, 0, 1).toChar()
  }

  override fun iterator(): Iterator<Char> = CharProgressionIterator(first, last, step)
}
