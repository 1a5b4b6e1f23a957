package com.dorbelor.hotwindgk.ui.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class EditScoreOneActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
