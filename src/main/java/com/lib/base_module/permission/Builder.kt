/*
 * Holds the permissions, texts and callbacks that CommonPermissionDialog.build fills in;
 * onGrantedCallback receives false when nothing needed requesting and true after a request was
 * granted.
 */
package com.lib.base_module.permission

import android.content.DialogInterface

class Builder {
    var permissions: Array<String>? = null
    var permissionTitle: String? = null
    var permissionDescribe: String? = null
    var permissionRejectTitle: String? = null
    var permissionRejectDescribe: String? = null

    var onPermissionShowCallback: (() -> Unit)? = null
    var onPermissionRejectShowCallback: (() -> Unit)? = null
    var onGrantedCallback: ((Boolean) -> Unit)? = null
    var onDismiss: ((DialogInterface) -> Unit)? = null
}
