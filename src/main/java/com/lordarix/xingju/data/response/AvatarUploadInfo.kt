/*
 * Builds an https image URL from host, uri and file_name, plus a storage key without the host;
 * both add .jpg.
 */
package com.lordarix.xingju.data.response

data class AvatarUploadInfo(val token: String?, val file_name: String?, val uri: String?, val host: String?){
    fun finalImgUrl() = "https://${host}/${uri}/${file_name}.jpg"
    fun generateFileKey() = "$uri/${file_name}.jpg"
}
