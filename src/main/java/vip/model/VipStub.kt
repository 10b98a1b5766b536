/*
 * Declares a class whose constructor throws NullPointerException whenever it is called.
 */
package vip.model

class VipStub {
        constructor() {
            throw NullPointerException()
        }
}
