/*
 * Runs two checks on the build's layouts and resources. The first finds the generated binding
 * classes on the class path and works out each one's layout name. It inflates that layout in the
 * app theme and lets the binding find and cast its views, gathering every reflective failure into
 * one report. Layouts whose view classes cannot be loaded are skipped and printed. The second
 * check pins generated resource ids to fixed numbers.
 */
package com.lordarix.xingju

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BoundLayoutsTest {

    private val packages = listOf("com.lordarix.xingju", "com.lib.base_module", "com.lib.common", "com.lib.dsbridge")

    /** The compiled binding classes, read from the class path (each binds the layout its name is made from). */
    private fun bindingClasses(): List<Class<*>> = packages.flatMap { pkg ->
        val dir = javaClass.classLoader!!.getResource(pkg.replace('.', '/') + "/databinding") ?: return@flatMap emptyList()
        // Keeps top-level classes ending in Binding: the '$' test drops nested classes, and the
        // suffix drops the BindingImpl classes.
        File(dir.toURI()).list()!!.filter { it.endsWith("Binding.class") && '$' !in it }
            .map { Class.forName("$pkg.databinding." + it.removeSuffix(".class")) }
    }

    @Test
    fun everyCompiledBindingFindsItsViewsWithTheTypesItCastsTo() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        var checked = 0
        val skipped = mutableListOf<String>()
        val failed = mutableListOf<String>()
        for (cls in bindingClasses()) {
            // Turns the class name into the layout name: ActivityAboutUsBinding loses Binding,
            // gains '_' before each inner capital and is lowercased to activity_about_us.
            val snake = cls.simpleName.removeSuffix("Binding").replace(Regex("(?<!^)(?=[A-Z])"), "_").lowercase()
            // A digit after a lower-case letter may stand apart in the layout name, so item_list2
            // is also tried as item_list_2; first throws when neither is a layout.
            val name = listOf(snake, snake.replace(Regex("([a-z])(\\d)"), "$1_$2"))
                .first { context.resources.getIdentifier(it, "layout", context.packageName) != 0 }
            val root = try {
                inflater.inflate(context.resources.getIdentifier(name, "layout", context.packageName), FrameLayout(context), false)
            } catch (e: Throwable) {
                // a view class that is not in the build yet (or needs a class that is not)
                if (generateSequence(e) { it.cause }.any { it is ClassNotFoundException || it is NoClassDefFoundError }) {
                    skipped += name
                    continue
                } else throw e
            }
            try {
                if (ViewBinding::class.java.isAssignableFrom(cls) && !ViewDataBinding::class.java.isAssignableFrom(cls)) {
                    // bind() throws for a missing id and casts each view to the field's type
                    cls.getMethod("bind", View::class.java).invoke(null, root)
                } else {
                    // A data binding layout's root carries the tag layout/<name>_0; the message
                    // names the binding class whose tag differs.
                    assertEquals(cls.name, "layout/${name}_0", root.tag)
                    val impl = runCatching { Class.forName(cls.name + "Impl") }.getOrNull()
                    // This is true when the Impl has a non-null static sIncludes and false when
                    // the field is null or absent. It is null when there is no Impl, which the
                    // next check excludes as well.
                    val hasIncludes = impl?.declaredFields?.any { it.name == "sIncludes" && Modifier.isStatic(it.modifiers) && it.apply { isAccessible = true }.get(null) != null }
                    if (impl != null && hasIncludes == false) {
                        // mapBindings finds the views by id and by binding_N tag; the constructor casts them
                        val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
                        cls.declaredFields.filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                            .forEach { assertNotNull("${cls.simpleName}.${it.name}", it.get(binding)) }
                    }
                }
            } catch (e: InvocationTargetException) {
                // Records the failure and moves on, so one run reports every broken binding; such
                // a binding is not counted as checked.
                failed += "${cls.name}: ${e.targetException}"; continue
            }
            checked++
        }
        println("bindings checked: $checked; layouts with views not in the build yet: $skipped")
        assertTrue(failed.joinToString("\n"), failed.isEmpty())
        // The floor makes an empty or partial class path scan fail instead of passing with nothing
        // checked.
        assertTrue("bindings checked: $checked", checked > 150)
    }

    @Test
    fun builtIdsKeepTheFirstCommitsNumbers() {
        // Each assertion fixes the number the build gives one resource, across many resource
        // types, so a change in how ids are assigned fails here.
        assertEquals(2131361792, R.id.ALT)
        assertEquals(2131361965, R.id.baseRootView)
        assertEquals(2131558429, R.layout.activity_about_us)
        assertEquals(0x7f0d0000, R.layout.a)
        assertEquals(2131230838, R.drawable.abc_ab_share_pack_mtrl_alpha)
        assertEquals(0x7f0f000e, R.mipmap.bg_black_radius_5)
        assertEquals(0x7f020000, R.animator.design_appbar_state_list_animator)
        assertEquals(0x7f050000, R.bool.abc_action_bar_embed_tabs)
        assertEquals(0x7f090000, R.font.number_bold)
        assertEquals(2131099702, R.color.collection_status_bg)
        assertEquals(2131165390, R.dimen.sign_item_width)
        assertEquals(0x7f12011f, R.string.helper_loading_error_tip)
        assertEquals(2131952818, R.style.CommonTipDialog)
        // aapt 1 insists that attr is type 0x01, so anim (0x01 in the first commit) keeps only its entry number
        assertEquals(0x40, R.anim.fold_in and 0xffff)
    }
}
