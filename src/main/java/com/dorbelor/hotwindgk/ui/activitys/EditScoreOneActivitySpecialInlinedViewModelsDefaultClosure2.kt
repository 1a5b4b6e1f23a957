package com.dorbelor.hotwindgk.ui.activitys

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class EditScoreOneActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
