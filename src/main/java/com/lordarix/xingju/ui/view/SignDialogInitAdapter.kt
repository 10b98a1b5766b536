/*
 * Registers the sign-in item layout for SignListInfoBean models and hooks SignDialogBinder in as
 * the bind callback, so each bind can read the dialog's signList.
 */
package com.lordarix.xingju.ui.view

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.SignListInfoBean
import java.lang.reflect.Modifier
import kotlin.reflect.typeOf

class SignDialogInitAdapter(private val dialog: SignDialog) : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, rv: RecyclerView) {
        setup.apply {
            // 接口类型与普通类型分别注册
            if (Modifier.isInterface(SignListInfoBean::class.java.modifiers)) {
                // Both branches map the model type to the same layout for every position; only the
                // pool differs, chosen by whether the bean class is a Java interface.
                interfacePool[typeOf<SignListInfoBean>()] = SignDialogAddTypeOne(R.layout.layout_dialog_sign_in_item)
            } else {
                typePool[typeOf<SignListInfoBean>()] = SignDialogAddTypeTwo(R.layout.layout_dialog_sign_in_item)
            }
            // Binding is handled by SignDialogBinder, which reads the dialog's signList for
            // today's date.
            onBind(SignDialogBinder(dialog))
        }
    }
}
