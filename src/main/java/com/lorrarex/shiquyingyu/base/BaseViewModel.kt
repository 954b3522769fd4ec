package com.lorrarex.shiquyingyu.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models. request runs a block on the IO dispatcher, because the models
 * call Retrofit's blocking execute(); the block is cancelled when the view model is cleared.
 */
open class BaseViewModel : ViewModel() {

    fun request(block: suspend CoroutineScope.() -> Unit): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            block()
        }
    }
}
