/*
 * Constructing this class always throws NullPointerException, so no instance exists.
 */
package app.ranking

class RankListHolder {
    constructor() {
        throw NullPointerException()
    }
}
