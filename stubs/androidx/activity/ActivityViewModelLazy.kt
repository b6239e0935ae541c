/*
 * Stand-in for activity-ktx's viewModels() (androidx.activity:activity-ktx is not served here):
 * the activity's view model of that class, made on first use by the activity's ViewModelProvider.
 */
package androidx.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    lazy { ViewModelProvider(this).get(VM::class.java) }
