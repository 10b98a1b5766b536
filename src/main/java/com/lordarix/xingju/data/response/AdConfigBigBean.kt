/*
 * Gathers ad slot configs, switch flags, draw-ad rules and eCPM rules from one response, and
 * passes them through an Android Parcel. Callers query it through the getters: a slot by trigger,
 * the switch map, the eCPM list, or the detail-page draw rule chosen by A/B group. In the Parcel,
 * every field is preceded by a 1/0 presence flag. Lists and the map then carry their size followed
 * by their items. The constructor must read this layout in the same order writeToParcel produces
 * it.
 */
package com.lordarix.xingju.data.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.lordarix.xingju.app.presenter.ABTestPresenter

data class AdConfigBigBean(
    private val list: List<AdConfigBean>? = emptyList(),
     private val agg_sdk_new_b_list: List<AdConfigBean>? = emptyList(),
     private val switch_configs: Map<String, Int>? = null,
     private val draw_rule_config: AdDrawRuleConfig? = null,
     private val draw_rule_configs: AdDrawRuleConfigs? = null,
     private val ad_ecpm_configs: MutableList<AdDrawEcpmRuleConfig>? = null
): Parcelable
{

    // Searches only list and returns the first entry with a matching trigger. Later duplicates are
    // never returned, and the result is null when list is null or nothing matches.
    fun getAdConfigBeanByTrigger(trigger: Int): AdConfigBean? {
        return list?.firstOrNull { it.trigger == trigger }
    }

    // Reads each field as a presence flag and, for collections, a count followed by that many
    // items, matching writeToParcel. Null stays null, while an empty collection comes back as an
    // empty one.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else mutableListOf<AdConfigBean>().apply {
            repeat(parcel.readInt()) {
                add(AdConfigBean.createFromParcel(parcel))
            }
        },
        if (parcel.readInt()==0) null else mutableListOf<AdConfigBean>().apply {
            repeat(parcel.readInt()) {
                add(AdConfigBean.createFromParcel(parcel))
            }
        },
        if (parcel.readInt()==0) null else LinkedHashMap<String?, Int>().apply{
            repeat(parcel.readInt()) {
                put(parcel.readString(),parcel.readInt())
            }
        } as Map<String, Int>,
        if (parcel.readInt()==0) null else AdDrawRuleConfig.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else AdDrawRuleConfigs.createFromParcel(parcel),
        if (parcel.readInt()==0) null else mutableListOf<AdDrawEcpmRuleConfig>().apply {
            repeat(parcel.readInt()) {
                add(AdDrawEcpmRuleConfig.CREATOR.createFromParcel(parcel))
            }
        },
    ) {
    }

    /**
     * 获取广告开关配置
     */
    fun getAdConfigSwitch(): Map<String, Int>? {

        return switch_configs
    }

    /**
     * 获取广告 ECPM 配置列表, 为空时返回 null
     */
    fun getAdEcpmConfigList(): List<AdDrawEcpmRuleConfig>? {
        // An empty list is turned into null, so callers need only a null check.
        return if (!ad_ecpm_configs.isNullOrEmpty()) ad_ecpm_configs else null
    }

    // 获取详情页 Draw 广告规则, 分组无配置时使用默认规则
    fun getDetailDrawAdRule(ecpmAb: String?): AdDrawRuleConfig? {

        // Per-letter rules apply only when the nu_juliang_draw_adload group is "B", with "M"
        // passed as the default. For example, in group B with ecpmAb "C" the method returns
        // draw_rule_config_c. If that rule is null, or ecpmAb is null or another letter, it falls
        // back to draw_rule_config.
        val rule = if(TextUtils.equals("B",ABTestPresenter.getGroup("nu_juliang_draw_adload", "M"))){
            when (ecpmAb) {
                "A" -> {
                    draw_rule_configs?.draw_rule_config_a
                }
                "B" -> {
                    draw_rule_configs?.draw_rule_config_b
                }
                "C" -> {
                    draw_rule_configs?.draw_rule_config_c
                }
                "D" -> {
                    draw_rule_configs?.draw_rule_config_d
                }
                "S" -> {
                    draw_rule_configs?.draw_rule_config_s
                }
                else -> {
                    draw_rule_config
                }
            }?: draw_rule_config
        }else{
            draw_rule_config
        }
        return rule
    }

    fun isEmpty(): Boolean {
        // Looks only at list, so an object holding only switches or draw rules still counts as
        // empty.
        return list.isNullOrEmpty()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing 0 without a size is what lets the constructor skip straight to the next field.
        if (list == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if (agg_sdk_new_b_list == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(agg_sdk_new_b_list.size)
            agg_sdk_new_b_list.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        if (switch_configs == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(switch_configs.size)
            // Entries are written in the map's iteration order, and the constructor rebuilds them
            // in that order.
            switch_configs.forEach {
                parcel.writeString(it.key)
                parcel.writeInt(it.value)

            }
        }
        if (draw_rule_config==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            draw_rule_config.writeToParcel(parcel,flags)
        }
        if (draw_rule_configs==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            draw_rule_configs.writeToParcel(parcel,flags)
        }
        if (ad_ecpm_configs == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(ad_ecpm_configs.size)
            ad_ecpm_configs.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Android uses this CREATOR to rebuild instances, and it delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<AdConfigBigBean> {
        override fun createFromParcel(parcel: Parcel): AdConfigBigBean {
            return AdConfigBigBean(parcel)
        }

        override fun newArray(size: Int): Array<AdConfigBigBean?> {
            return arrayOfNulls(size)
        }
    }
}
