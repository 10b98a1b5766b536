// Stand-in for BRV's BindingAdapter (com.github.liangjingkanji:BRV, served by no registry): a
// RecyclerView adapter whose rows are models mapped to item layouts by type, inflated with data
// binding, with create/bind/click/check/toggle callbacks. Written from this project's callers.
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** The RecyclerView this adapter is attached to, if any. */
    var rv: RecyclerView? = null

    /** Model class -> (model, position) -> layout id, for classes. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Model type -> (model, position) -> layout id, for interfaces (matched by isInstance). */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var onToggle: ((position: Int, toggleMode: Boolean, end: Boolean) -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()

    // ---- models ----

    private var _data: MutableList<Any?>? = null

    /**
     * The rows. A mutable list is kept as the same instance (callers add to it and notify), any
     * other list is copied; setting notifies a full change.
     */
    var models: List<Any?>?
        get() = _data
        set(value) {
            // The list is taken as given here. BRV's setter also flattens expanded ItemExpand
            // models into rows.
            _data = when (value) {
                null -> null
                is ArrayList<*> -> @Suppress("UNCHECKED_CAST") (value as ArrayList<Any?>)
                else -> ArrayList(value)
            }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The rows as a mutable list, created empty when there are none. */
    val mutable: ArrayList<Any?>
        get() {
            val data = _data
            if (data is ArrayList<Any?>) return data
            val list = if (data == null) ArrayList<Any?>() else ArrayList(data)
            _data = list
            return list
        }

    val modelCount: Int get() = _data?.size ?: 0

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data!![position] as M

    /** Appends [models] (or inserts them at [index]) and notifies the inserted range. */
    @JvmOverloads
    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val data = mutable
        val start = if (index < 0 || index > data.size) data.size else index
        data.addAll(start, models)
        if (animation && data.size > models.size) notifyItemRangeInserted(start, models.size)
        else notifyDataSetChanged()
    }

    // ---- types ----

    /** Rows of model type [M] use [layout]; interfaces match any model implementing them. */
    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = { layout }
        else typePool[typeOf<M>()] = { layout }
    }

    /** The layout is chosen per model (and its position) by [block]. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        val pick = block as Any.(Int) -> Int
        if (M::class.java.isInterface) interfacePool[typeOf<M>()] = pick
        else typePool[typeOf<M>()] = pick
    }

    private fun layoutOf(model: Any, position: Int): Int {
        val cls = model.javaClass
        typePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.java == cls }?.let { return it.value(model, position) }
        interfacePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.java?.isInstance(model) == true }
            ?.let { return it.value(model, position) }
        typePool.entries.firstOrNull { (it.key.classifier as? KClass<*>)?.java?.isInstance(model) == true }
            ?.let { return it.value(model, position) }
        throw NoSuchElementException("No addType for model ${cls.name} at position $position")
    }

    // ---- callbacks ----

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Clicks on the views [id] of a row, at most one per 500 ms per view. */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    /** Clicks on the views [id] of a row, every click delivered. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to true
    }

    fun @receiver:IdRes Int.onFastClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to false
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun onToggle(block: (position: Int, toggleMode: Boolean, end: Boolean) -> Unit) {
        onToggle = block
    }

    // ---- checked ----

    /** Positions currently checked, in the order they were checked. */
    @JvmField
    val checkedPosition = ArrayList<Int>()

    val checkedCount: Int get() = checkedPosition.size

    /** At most one row checked: checking a row unchecks the one checked before. */
    var singleMode = false
        set(value) {
            field = value
            if (value) while (checkedPosition.size > 1) setChecked(checkedPosition.first(), false)
        }

    fun isCheckedAll(): Boolean = modelCount > 0 && checkedPosition.size == modelCount

    fun setChecked(position: Int, checked: Boolean) {
        if (position < 0 || position >= modelCount) return
        if (checkedPosition.contains(position) == checked) return
        if (checked) {
            if (singleMode) checkedPosition.toList().forEach { setChecked(it, false) }
            checkedPosition.add(position)
        } else {
            checkedPosition.remove(position)
        }
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    /** Checks (or unchecks) every row; in single mode only unchecking applies to all rows. */
    @JvmOverloads
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (i in 0 until modelCount) if (!checkedPosition.contains(i)) setChecked(i, true)
        } else {
            checkedPosition.toList().forEach { setChecked(it, false) }
        }
    }

    // ---- toggle ----

    /** Edit mode; flipped by [toggle], which reports it to every row through onToggle. */
    @JvmField
    var toggleMode = false

    fun toggle() {
        toggleMode = !toggleMode
        val count = modelCount
        for (i in 0 until count) onToggle?.invoke(i, toggleMode, i == count - 1)
    }

    // ---- RecyclerView.Adapter ----

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    /**
     * Only models are counted here. BRV's adapter also counts its header and footer rows, which
     * this stub lacks.
     */
    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position] ?: throw NullPointerException("Null model at position $position")
        return layoutOf(model, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding? = try {
            DataBindingUtil.inflate(inflater, viewType, parent, false)
        } catch (e: RuntimeException) {
            null
        } catch (e: LinkageError) {
            null
        }
        val holder = if (binding != null) BindingViewHolder(binding)
        else BindingViewHolder(inflater.inflate(viewType, parent, false))
        for ((id, listener) in clickListeners) {
            val view = holder.itemView.findViewById<View>(id) ?: continue
            var last = 0L
            view.setOnClickListener {
                if (listener.second) {
                    val now = SystemClock.elapsedRealtime()
                    if (last != 0L && now - last < CLICK_THROTTLE) return@setOnClickListener
                    last = now
                }
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listener.first.invoke(holder, id)
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val model = _data!![position] ?: return
        holder._data = model
        val binding = holder.viewBinding
        if (binding is ViewDataBinding) {
            try {
                binding.setVariable(MODEL_VARIABLE_ID, model)
            } catch (e: ClassCastException) {
                // the row's model variable has another type: the onBind callback binds this row
            }
        }
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder : RecyclerView.ViewHolder {

        /** The row's binding: the data binding it was inflated with, or one made by getBinding. */
        var viewBinding: ViewBinding? = null

        val context: Context get() = itemView.context

        val adapter: BindingAdapter get() = this@BindingAdapter

        /** The row's model, set on each bind. */
        lateinit var _data: Any

        constructor(itemView: View) : super(itemView)

        constructor(binding: ViewDataBinding) : super(binding.root) {
            viewBinding = binding
        }

        val modelPosition: Int get() = layoutPosition

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        inline fun <reified M> getModelOrNull(): M? = if (isBound()) _data as? M else null

        fun isBound(): Boolean = this::_data.isInitialized

        /** The row's binding as [B]; a row inflated without data binding is bound once by B.bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val current = viewBinding
            if (current is B) return current
            val bound = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = bound
            return bound
        }
    }

    /**
     * The model variable id is fixed here. BRV reads it from BRV.modelId, which the app sets.
     */
    companion object {
        /** Id of the item layouts' model variable (com.lib.base_module.BR.vm), set to each row's model. */
        const val MODEL_VARIABLE_ID = 16

        private const val CLICK_THROTTLE = 500L
    }
}
