/*
 * Groups a report envelope with a separate flat record of string fields. ReportBean keeps a
 * content string, a sign string and a Long timestamp, while ContentBean lists device, account,
 * task, ad, unlock, payment and page fields. Every property is a nullable var that starts at null,
 * so both classes are built empty and then filled field by field.
 */
package com.lordarix.xingju.data.response.member

class ReportBean {
    var content: String? = null
    var sign: String? = null
    /**
     * Unlike every other field here, this one is a Long? rather than a String?; it stays null
     * until set.
     */
    var timestamp: Long? = null

    /**
     * This class is nested, not inner, so a ContentBean holds no reference to any ReportBean and
     * can be created on its own; nothing in this file links it to content.
     */
    class ContentBean {
        var device_id: String? = null
        var system: String? = null
        var iMEI: String? = null
        var uid: String? = null
        var account_id: String? = null
        var ad_channel: String? = null
        var app_version: String? = null
        var os: String? = null
        var app_name: String? = null
        var app_id: String? = null
        var network: String? = null
        var brand: String? = null
        var iDFA: String? = null
        var model: String? = null
        var oaid: String? = null
        var mac: String? = null
        var aid: String? = null


        var entrance: String? = null

        /**
         * Values that look numeric, such as rank, percent, num and money, are kept as String?, so
         * no parsing or range check happens in this class.
         */
        var task_id: String? = null
        var task_type: String? = null
        var rank: String? = null
        var sort: String? = null
        var percent: String? = null
        var num: String? = null
        var money: String? = null

        var ad_type: String? = null
        var eid: String? = null
        var vid: String? = null
        var link_id: String? = null

        var tab_name: String? = null


        var action: String? = null
        var eid_is_pay: String? = null
        var vid_is_pay: String? = null
        var is_auto_unlock: String? = null
        var is_vip: String? = null
        var num_kcoins: String? = null
        var vip_expired_time: String? = null
        var type: String? = null
        var event_name: String? = null
        var event_id: String? = null
        var fail_code: String? = null
        var fail_msg: String? = null
        var unlock_type: String? = null
        var page_name: String? = null
        var vip_entrance: String? = null
        var skip_to: String? = null
        var ext_body: String? = null
        var ad_entrance: String? = null
        var play_speed: String? = null
        var signin_days: String? = null
        var created_date: String? = null
        var ad_id: String? = null
        var ad_group_id: String? = null
        var cick_content: String? = null
        var k_coin: String? = null
        var source: String? = null
        var sku_id: String? = null
        var order_id: String? = null
        var num_vip: String? = null
        var created_at: String? = null
        var time: String? = null
        var uname: String? = null
        var put_system: String? = null
        var campaign_name: String? = null

        var click_content: String? = null
        var balance: String? = null
        var payment: String? = null
        var category_name: String? = null
        var order_type: String? = null
    }
}
