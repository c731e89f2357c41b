/*
 * Base for dialog fragments that find their style, layout and views by resource name at runtime.
 * onCreate saves the host activity and applies the style and cancelability. onCreateView inflates
 * the named layout. onViewCreated then runs initView, initListener and initData in that order, so
 * views are found before listeners are wired and data is loaded.
 */
package com.belnotra.sysdk.ui.base

import android.app.Activity
import android.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.belnotra.sysdk.utils.ResourceUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class BaseDialog : DialogFragment() {
    lateinit var mActivity: Activity

    abstract fun getLayoutName(): String

    abstract fun initView()

    abstract fun initListener()

    abstract fun initData()

    open fun getStyleName() = "mw_style_dialog"

    open fun getCancelAble() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = activity
        setStyle(STYLE_NORMAL, ResourceUtils.getId(mActivity, getStyleName(), "style"))
        isCancelable = getCancelAble()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(ResourceUtils.getId(mActivity, getLayoutName(), "layout"), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
        initData()
    }

    fun findView(name: String): View = findView<View>(name)

    /**
     * Throws if called before the view exists or if no view matches the name, because of the two
     * non-null assertions.
     */
    @JvmName("findTypedView")
    fun <T : View> findView(name: String): T = view!!.findViewById<T>(ResourceUtils.getId(mActivity, name, "id"))!!

    fun setClickListener(name: String, listener: (View) -> Unit) = findView(name).setOnClickListener(listener)

    fun showToast(msg: String) = Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show()

    /**
     * Retrofit callbacks may arrive off the main thread, so both branches post to the UI thread
     * before touching views or showing toasts.
     */
    fun <T> request(call: Call<T>, block: (T) -> Unit) = call.enqueue(object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) = mActivity.runOnUiThread {
            // A non-2xx response has a null body, so it falls through to the toast that shows the
            // status code, as does a 2xx response with an empty body.
            response.body()?.let(block) ?: showToast("请求失败：${response.code()}")
        }

        override fun onFailure(call: Call<T>, t: Throwable) = mActivity.runOnUiThread { showToast("请求失败，请检查网络") }
    })
}
