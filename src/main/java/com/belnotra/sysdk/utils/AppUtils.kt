/*
 * Starts other apps and intents for customer-service and assistant actions. The factories return
 * click handlers, so each intent is built from the KfInfo fields only when a click happens.
 * exitGame kills the current process outright.
 */
package com.belnotra.sysdk.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Process
import android.view.View
import android.widget.Toast

import com.belnotra.sysdk.http.KfInfo
import com.belnotra.sysdk.ui.base.BaseDialog
import com.belnotra.sysdk.ui.login.CloseServiceDialog

object AppUtils {
    private const val MWZS_PACKAGE = "com.belnotra.mwzs"

    fun launchApp(context: Context, packageName: String) = open(context, context.packageManager.getLaunchIntentForPackage(packageName))

    fun kfQqListener(dialog: BaseDialog, kfInfo: KfInfo): (View) -> Unit = {
        open(dialog.mActivity, Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=${kfInfo.qq}")))
    }

    fun kfMobileListener(dialog: BaseDialog, kfInfo: KfInfo): (View) -> Unit = {
        open(dialog.mActivity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:${kfInfo.mobile}")))
    }

    fun exitGame() = Process.killProcess(Process.myPid())

    /**
     * Launches the assistant package if it is installed; otherwise shows a prompt whose confirm
     * button opens that package's store page and then closes the prompt.
     */
    fun assistantClickListener(closeServiceDialog: CloseServiceDialog): (View) -> Unit = {
        val activity = closeServiceDialog.mActivity
        activity.packageManager.getLaunchIntentForPackage(MWZS_PACKAGE)?.let(activity::startActivity)
            ?: closeServiceDialog.showDownloadMwzsDialog("您还未安装魔玩助手，请下载后前往") { _, commonDialog ->
                open(activity, Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$MWZS_PACKAGE")))
                commonDialog.dismiss()
            }
    }

    /**
     * A null intent is turned into ActivityNotFoundException, so a missing package and an intent
     * with no handler both end in the same toast.
     */
    private fun open(context: Context, intent: Intent?) = try {
        context.startActivity(intent ?: throw ActivityNotFoundException())
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(context, "未找到可打开的应用", Toast.LENGTH_SHORT).show()
    }
}
