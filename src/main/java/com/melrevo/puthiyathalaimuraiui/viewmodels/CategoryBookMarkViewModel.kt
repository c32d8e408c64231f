/*
 * Keeps the context, binding and back-press callback that a category screen hands over, and passes
 * back presses to that callback. init must run first, since reading an unassigned lateinit field
 * throws.
 */
package com.melrevo.puthiyathalaimuraiui.viewmodels

import android.content.Context

import androidx.lifecycle.ViewModel

import com.melrevo.puthiyathalaimuraiui.databinding.ActivityCategoryBinding
import com.melrevo.puthiyathalaimuraiui.interfaceView.BackPressedInterface
import com.melrevo.puthiyathalaimuraiui.interfaceView.NewsVideoInterface

class CategoryBookMarkViewModel : ViewModel() {
    lateinit var context: Context
    lateinit var binding: ActivityCategoryBinding
    lateinit var viewModel : BackPressedInterface
    lateinit var onClick: NewsVideoInterface

    fun init(context: Context, binding: ActivityCategoryBinding, viewModel : BackPressedInterface) {
        this.context = context
        this.binding = binding
        this.viewModel = viewModel
    }

    /**
     * The caller that passed the callback to init decides what back does.
     */
    fun onBackPressed() {
        viewModel.BackPressed()
    }
}
