package activityhelper

/**
 * Per-activity helper that BaseActivity holds; its callers use no member of it yet.
 */
class ActivityDelegate
