/*
 * Generic over the payload T; a when over a Resource must cover all three subclasses.
 */
package com.lorrarex.shiquyingyu.viewmodel

/**
 * 一次请求的状态：进行中、失败（附提示文字）或成功（附数据）
 */
sealed class Resource<T> {
    class Loading<T> : Resource<T>()
    class Success<T>(val data: T) : Resource<T>()
    class Error<T>(val message: String) : Resource<T>()
}
