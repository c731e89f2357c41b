/*
 * Shows a notice dialog that cannot be cancelled, telling the player the game has stopped
 * operating. It reuses the generic notice layout and retitles its views. The right-title control
 * finishes the activity and exits the game. The dismiss button is handed to an AppUtils listener
 * that leads to the assistant app.
 */
package com.belnotra.sysdk.ui.login

import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.widget.TextView

import com.belnotra.sysdk.ext.visible
import com.belnotra.sysdk.ui.base.BaseDialog
import com.belnotra.sysdk.utils.AppUtils
import com.belnotra.sysdk.utils.DialogUtils
import com.belnotra.sysdk.utils.ResourceUtils
import com.belnotra.sysdk.utils.SpannableStringUtils
import com.belnotra.sysdk.widget.CommonDialog

class CloseServiceDialog: BaseDialog() {
    override fun getLayoutName() = "mw_custom_notice"

    /**
     * Reports the dialog to BaseDialog as not cancellable, so the close and dismiss buttons are
     * the only way out.
     */
    override fun getCancelAble(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun initView() {
        findView("mw_tv_right_title").visible()
        (findView("mw_tv_content") as TextView).gravity = Gravity.CENTER
        (findView("mw_tv_title") as TextView).text = "温馨提示"
        (findView("mw_tv_dismiss") as TextView).text = "前往魔玩助手"
    }

    override fun initListener() {
        // Finishing the host activity before calling AppUtils.exitGame ends the whole game instead
        // of only hiding this dialog.
        setClickListener("mw_tv_right_title") {
            mActivity.finish()
            AppUtils.exitGame()
        }
        setClickListener("mw_tv_dismiss", AppUtils.assistantClickListener(this))
        (findView("mw_tv_content") as TextView).text = SpannableStringUtils.getBuilder("相识的时间总是短暂且美好！\n该游戏已停止运营！\n点击下方")
            .append("【前往魔玩助手】")
            .setForegroundColor(ContextCompat.getColor(mActivity, ResourceUtils.getColorId(mActivity, "mw_blue")))
            .append("体验更多精品游戏！")
            .create()
    }

    /**
     * Delegates to DialogUtils with a fixed title and a download button. The confirm callback
     * receives the button's TextView and the CommonDialog, so it can change the button or dismiss
     * the dialog.
     */
    fun showDownloadMwzsDialog(msg: String, confirmListener: (TextView, CommonDialog) -> Unit) {
        DialogUtils.showCommonDialog(mActivity, "温馨提示", msg, confirmText = "下载APP", confirmListener = confirmListener)
    }
}
