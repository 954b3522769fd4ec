/*
 * Lets the user choose a Chinese or an English reading card and passes the choice to a callback
 * when they confirm. The choice lives in selectedCardType. Tapping a card or calling
 * setSelectedCardType updates it and redraws both card images, scaling the chosen one up slightly.
 * Views are bound in onCreate, so a value set before creation is only stored, and onCreate applies
 * it later. show() sizes the window to 90% of the screen width.
 */
package com.lorrarex.shiquyingyu.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.lorrarex.shiquyingyu.R

/**
 * 阅读卡选择弹窗
 */
class ReadingCardDialog(
    context: Context,
    private var selectedCardType: CardType = CardType.CHINESE,
    private val onConfirmClickListener: (CardType) -> Unit = {}
) : Dialog(context) {

    /**
     * 阅读卡类型枚举
     */
    enum class CardType {
        CHINESE,    // 中文
        ENGLISH     // 英语
    }

    // These views are bound in initViews during onCreate, and reading one before that throws.
    // readCardCn's init state is checked as the sign that all four are bound.
    private lateinit var readCardCn: ImageView
    private lateinit var readCardEng: ImageView
    private lateinit var ivConfirmButton: ImageView
    private lateinit var outsideTouchView: View

    // 暴露的属性：获取当前选中的类型
    fun getSelectedCardType(): CardType = selectedCardType

    // 暴露的属性：设置当前选中的类型
    fun setSelectedCardType(cardType: CardType) {
        selectedCardType = cardType
        // Before onCreate the views don't exist yet, so only the value is stored; the
        // updateSelectionUI call in onCreate draws it later.
        if (::readCardCn.isInitialized) {
            updateSelectionUI()
        }
    }

    // 资源ID常量
    private val chineseSelectedRes = R.drawable.ic_readcard_cn_selected
    private val chineseUnselectedRes = R.drawable.ic_readcard_cn_unselected
    private val englishSelectedRes = R.drawable.ic_readcard_eng_selected
    private val englishUnselectedRes = R.drawable.ic_readcard_eng_unselected

    override fun onCreate(savedInstanceState: Bundle?) {
        // Order matters here: the no-title feature is requested before setContentView, as Android
        // requires, and views are bound before listeners are attached and before updateSelectionUI
        // reads them.
        super.onCreate(savedInstanceState)

        // 去除标题栏，设置无边框窗口
        requestWindowFeature(Window.FEATURE_NO_TITLE)

        // 设置布局
        setContentView(R.layout.dialog_readcard_choose)

        // 设置窗口属性
        window?.let { dialogWindow ->
            // 使用资源文件设置透明背景
            dialogWindow.setBackgroundDrawableResource(R.color.transparent)

            // 确保窗口背景完全透明
            dialogWindow.decorView.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }

        // 初始化视图
        initViews()

        // 设置点击监听器
        setupClickListeners()

        // 初始化UI状态
        updateSelectionUI()
    }

    /**
     * 初始化视图绑定
     */
    private fun initViews() {
        // These IDs must exist in dialog_readcard_choose, because the lateinit fields take the
        // results directly.
        readCardCn = findViewById(R.id.read_card_cn)
        readCardEng = findViewById(R.id.read_card_eng)
        ivConfirmButton = findViewById(R.id.iv_confirm_button)
        outsideTouchView = findViewById(R.id.outside_touch_view)
    }

    /**
     * 设置点击监听器
     */
    private fun setupClickListeners() {
        // 中文卡点击
        readCardCn.setOnClickListener {
            // Tapping a card only changes the selection; the callback runs only from the confirm
            // button.
            selectedCardType = CardType.CHINESE
            updateSelectionUI()
        }

        // 英语卡点击
        readCardEng.setOnClickListener {
            selectedCardType = CardType.ENGLISH
            updateSelectionUI()
        }

        // 确认按钮点击
        ivConfirmButton.setOnClickListener {
            // 触发确认回调，传递当前选中的类型
            onConfirmClickListener(selectedCardType)
            // 关闭弹窗
            dismiss()
        }

        // 点击外部区域关闭弹窗
        outsideTouchView.setOnClickListener {
            // This path, and the back key and outside-touch paths turned on below, close the
            // dialog without calling onConfirmClickListener.
            dismiss()
        }

        // 设置弹窗属性
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * 更新选中状态UI
     */
    private fun updateSelectionUI() {
        // Each branch sets one selected and one unselected drawable, so exactly one card looks
        // selected at any time.
        when (selectedCardType) {
            CardType.CHINESE -> {
                // 中文卡选中
                readCardCn.setImageResource(chineseSelectedRes)
                readCardEng.setImageResource(englishUnselectedRes)
                
                // 添加点击效果动画
                animateSelection(readCardCn, readCardEng)
            }
            // animateSelection scales the chosen card to 1.05 and the other to 1.0 over 200 ms.
            // Tapping the card that is already selected leaves both sizes unchanged.
            CardType.ENGLISH -> {
                // 英语卡选中
                readCardCn.setImageResource(chineseUnselectedRes)
                readCardEng.setImageResource(englishSelectedRes)
                
                // 添加点击效果动画
                animateSelection(readCardEng, readCardCn)
            }
        }
    }

    /**
     * 选择动画效果
     */
    private fun animateSelection(selectedView: ImageView, unselectedView: ImageView) {
        // 选中视图放大
        selectedView.animate()
            .scaleX(1.05f)
            .scaleY(1.05f)
            .setDuration(200)
            .start()
        
        // 未选中视图恢复正常大小
        unselectedView.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .setDuration(200)
            .start()
    }

    override fun show() {
        // The first show() triggers onCreate, so the window size is set afterwards so that it
        // takes effect.
        super.show()
        // 设置弹窗大小
        window?.let { window ->
            val displayMetrics = context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            
            // For example, a screen 1080 px wide gives a dialog 972 px wide, while the height
            // follows the content.
            val width = (screenWidth * 0.9).toInt() // 90% 屏幕宽度
            val height = WindowManager.LayoutParams.WRAP_CONTENT // 自适应高度
            
            window.setLayout(width, height)
        }
    }
}
