/*
 * checkState is volatile, so a result written on one thread is seen by the others without locking.
 */
package sign

/**
 * The APK signature check that MiddleActivity runs before it routes a link: the signing
 * certificate's SHA1 and MD5 must equal these. The sources carry no certificate values (their keys
 * are placeholders), so an APK signed with any other certificate fails it.
 */
object SignCheck {
    /**
     * A stateless object; its only possible use is as a monitor to synchronize on.
     */
    @JvmField
    val lock = Any()

    /** -1 not checked yet, 0 the signature did not match, 1 it matched. */
    @Volatile
    @JvmField
    var checkState = -1

    const val TAR_SHA1 = "YOUR_SIGNATURE_SHA1"
    const val TAR_MD5 = "YOUR_SIGNATURE_MD5"

    /** Before the first comparison the signature counts as unchecked-failed. */
    fun initialize() {
        checkState = 0
    }
}
