/*
 * Carries an order's payment result and renewal details between Android components as a
 * Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel writes
 * them: an int for is_success, four strings, then a presence flag and value for
 * is_agreement_order.
 */
package com.lordarix.xingju.data.response.member

import android.os.Parcel
import android.os.Parcelable

data class VipOrderStatus(
    var is_success: Boolean = false, // true-支付成功, false-支付失败
    var product_name: String? = "",
    var amount: String? = "",
    var next_execute_date: String? = "",
    var next_execute_amount: String? = "",
    var is_agreement_order: Boolean? = false,
) : Parcelable {

    /**
     * readString returns null where null was written, so nullable strings survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // 先读是否为空的标记，再读取布尔值
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    /**
     * Example: is_agreement_order true writes ints 1 then 1, while null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (is_success) 1 else 0)
        parcel.writeString(product_name)
        parcel.writeString(amount)
        parcel.writeString(next_execute_date)
        parcel.writeString(next_execute_amount)
        // 为空时只写 0；否则先写 1，再写布尔值
        val agreementOrder = is_agreement_order
        if (agreementOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (agreementOrder) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator by the name CREATOR. createFromParcel hands off to
     * the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<VipOrderStatus> {
        override fun createFromParcel(parcel: Parcel): VipOrderStatus {
            return VipOrderStatus(parcel)
        }

        override fun newArray(size: Int): Array<VipOrderStatus?> {
            return arrayOfNulls(size)
        }
    }
}
