/*
 * Inflates every layout that the data-binding mappers claim and checks each binding under
 * Robolectric. The app's DataBinderMapperImpl and its dependencies are collected, and only
 * R.layout fields whose id a mapper resolves from the "layout/<name>_0" tag are kept. Each is
 * inflated through DataBindingUtil with the app theme. The test checks the Impl class name, checks
 * that every public View or binding field is non-null, and runs pending bindings before the main
 * looper is drained.
 */
package com.brivodor.everyday

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.earthquakewarningfy.earlywarning.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /** Each layout the app's mapper (and the mappers it names) knows inflates into its own Impl with every field bound. */
    @Test
    fun everyMappedLayoutBindsEachField() {
        val mapper = DataBinderMapperImpl()
        val mappers = listOf(mapper) + mapper.collectDependencies()
        val layouts = R.layout::class.java.fields.filter { f ->
            mappers.any { it.getLayoutId("layout/${f.name}_0") == f.getInt(null) }
        }
        // The layout count is pinned, so a layout that is added to or dropped from data binding
        // fails here.
        assertEquals(36, layouts.size)
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        for (layout in layouts) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), null, false)
            // The name is derived by capitalising each underscore-separated part, e.g.
            // layout_loading_dialog becomes LayoutLoadingDialogBindingImpl.
            val className = layout.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals(layout.name, className, binding?.javaClass?.simpleName)
            binding.javaClass.fields
                .filter { !Modifier.isStatic(it.modifiers) }
                .filter { View::class.java.isAssignableFrom(it.type) || ViewDataBinding::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull("${layout.name}.${it.name}", it.get(binding)) }
            binding.executePendingBindings()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
