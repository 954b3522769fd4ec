package com.lorrarex.shiquyingyu.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Sets a data-binding layout and creates a ViewModel whose class is read reflectively from the
 * subclass's second type argument. onCreate fixes the order as layout, then ViewModel, then
 * initObserver, then initData, so both hooks can use mBinding and mViewModel.
 */
abstract class SqBindActivity<VB : ViewDataBinding,VM : BaseViewModel>: SqBaseActivity() {
    lateinit var mBinding: VB
    lateinit var mViewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this,getLayoutId())
        // ViewModel类型取自子类声明的第二个泛型参数
        val viewModelClass = if (javaClass.genericSuperclass is ParameterizedType) {
            (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<BaseViewModel>
        } else {
            // Reached when the direct superclass is not parameterized, for example a subclass of a
            // concrete subclass. Plain BaseViewModel is then created, and the cast to VM is
            // unchecked.
            BaseViewModel::class.java
        }
        mViewModel = ViewModelProvider(this).get(viewModelClass) as VM
        initObserver()
        initData()
    }

     abstract fun getLayoutId(): Int

    open fun initObserver(){}

    abstract fun initData()
}
