/*
 * Shows a customer-service dialog. When its data loads, it fetches contact details and shows only
 * the rows whose values are present. It binds the WeChat, QQ and phone buttons to that fetched
 * record. A flag stored in the arguments by newInstance can also reveal a button that fetches the
 * player's role info and copies a prefilled support message to the clipboard. The back icon
 * dismisses the dialog while allowing state loss.
 */
package com.belnotra.sysdk.ui.login

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View

import com.belnotra.sysdk.ext.copyToClipboard
import com.belnotra.sysdk.ext.visible
import com.belnotra.sysdk.http.RetrofitClient
import com.belnotra.sysdk.ui.base.BaseDialog
import com.belnotra.sysdk.utils.AppUtils
import android.widget.LinearLayout
import android.widget.TextView

class KfDialog : BaseDialog() {
    override fun getLayoutName() = "mw_kf"

    override fun initView() {
        // A null arguments bundle makes the comparison false, so a dialog built without
        // newInstance keeps the role-info button hidden.
        if (arguments?.getBoolean("show_role_info") == true) {
            findView("mw_tv_copy_role_info").visible()
            setClickListener("mw_tv_copy_role_info") {
                getRoleInfo()
            }
        }
    }

    private fun getRoleInfo() {
        // Each tap starts a new request. The message is built only in the success callback, one
        // labelled line per field, each ending in a newline, for example "账号：abc\n".
        request(RetrofitClient.getApi().getRoleInfo()) {
            val content =
                "您好，我玩的游戏是《${it.game_name}》\n" + "账号：${it.username}\n" + "区服：${it.server_name}\n" + "角色名：${it.role_name}\n" + "角色id：${it.role_id}\n"
            content.copyToClipboard(mActivity)
        }

    }

    override fun initListener() {
        setClickListener("mw_iv_back") {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Writes the text into the system clipboard through ClipboardManager and then shows a
     * confirmation toast.
     */
    fun copyToClipboard(context: Context, content: String?) {
        val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 将文本内容放到系统剪贴板里。
        cm.text = content
        showToast( "已复制到粘贴板")
    }

    override fun getStyleName(): String {
        return "mw_style_dialog_custom"
    }

    override fun initData() {
        getKFInfo()
    }

    /**
     * Each row is GONE when its field is null or empty, but the text is set either way. A null qq
     * gives "客服QQ：null" in a hidden row.
     */
    private fun getKFInfo() {
        request(RetrofitClient.getApi().getKFInfo()) {
            findView<LinearLayout>("mw_ll_qq").visibility =
                if (!it.qq.isNullOrEmpty()) View.VISIBLE else View.GONE
            findView<LinearLayout>("mw_ll_wechat").visibility =
                if (!it.wechat.isNullOrEmpty()) View.VISIBLE else View.GONE
            findView<LinearLayout>("mw_ll_mobile").visibility =
                if (!it.mobile.isNullOrEmpty()) View.VISIBLE else View.GONE
            findView<TextView>("mw_tv_work_time").visibility =
                if (!it.work_time.isNullOrEmpty()) View.VISIBLE else View.GONE
            (findView("mw_tv_qq") as TextView).text = "客服QQ：${it.qq}"
            (findView("mw_tv_wechat") as TextView).text = "客服微信：${it.wechat}"
            (findView("mw_tv_mobile") as TextView).text = "客服电话：${it.mobile}"
            (findView("mw_tv_work_time") as TextView).text = it.work_time
            // Listeners are bound only once the response arrives and capture it. This one copies
            // the WeChat id and then launches the app with the given package name.
            setClickListener("mw_tv_kf_wechat") { _ ->
                copyToClipboard(mActivity, it.wechat)
                AppUtils.launchApp(mActivity, "com.tencent.mm")
            }
            // The QQ and phone actions are built by AppUtils factories from this dialog and the
            // fetched record.
            setClickListener("mw_tv_kf_qq", AppUtils.kfQqListener(this, it))
            setClickListener("mw_tv_kf_mobile", AppUtils.kfMobileListener(this, it))
        }
    }

    companion object {

        /**
         * The flag travels in the arguments Bundle, so initView can read it back under the same
         * key.
         */
        fun newInstance(showRoleInfo: Boolean): KfDialog {
            val kfDialog = KfDialog()
            val bundle = Bundle()
            bundle.putBoolean("show_role_info", showRoleInfo)
            kfDialog.arguments = bundle
            return kfDialog
        }
    }
}
