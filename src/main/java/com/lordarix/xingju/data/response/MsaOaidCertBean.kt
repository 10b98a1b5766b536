package com.lordarix.xingju.data.response

//证书
data class MsaOaidCertBean(val content: String)
