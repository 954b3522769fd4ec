/*
 * Maps the server's numeric status ids to a fixed set of cat states, each with a line of text to
 * show and a raw sound resource to play. The view model reads only the first status id and turns
 * it into a state through getStateByPriority.
 */
package com.lorrarex.shiquyingyu.viewmodel

import com.lorrarex.shiquyingyu.R

sealed class CatState(val message: String, val voiceRes: Int) {
    companion object {
        /**
         * Any number outside 0–8, such as -1 or 9, falls back to None.
         */
        fun getStateByPriority(priority: Int): CatState {
            return when (priority) {
                0 -> None
                1 -> DefaultNoVip
                2 -> DefaultVip
                3 -> DefaultVipNotFirst
                4 -> Hungry
                5 -> Dirty
                6 -> Boring
                7 -> Happy
                8 -> Idle
                else -> None
            }
        }
    }

    /**
     * None has an empty message and -1 in place of a raw resource id.
     */
    object None : CatState("", -1)

    object DefaultNoVip : CatState(
        "我现在还没有到家，快快阅读带我回家吧!", R.raw.shenqimao_yangcheng1
    )

    object DefaultVip : CatState(
        "谢谢你带我回家，快来完成今日打卡看看会有什么惊喜吧！", R.raw.shenqimao_yangcheng2
    )

    object DefaultVipNotFirst : CatState(
        "每天都来打卡我会更开心～", R.raw.shenqimao_yangcheng3
    )

    object Hungry : CatState(
        "我都快饿扁啦，快帮我填饱肚子吧！", R.raw.shenqimao_yangcheng4
    )

    object Dirty : CatState("我身上太脏了，可以帮我洗香香吗？", R.raw.shenqimao_yangcheng5)

    object Boring : CatState("我今天还没有阅读，陪我一起阅读吧！", R.raw.shenqimao_yangcheng6)

    object Happy : CatState("今天阅读的好开心啊， 真是收获满满的一天！", R.raw.shenqimao_yangcheng7)

    /**
     * Idle uses the same text and sound as DefaultVipNotFirst.
     */
    object Idle : CatState("每天都来打卡我会更开心～", R.raw.shenqimao_yangcheng3)


}
