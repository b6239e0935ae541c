package com.sx.bridge.webView

import com.sx.bridge.bean.CommandBean
import com.sx.bridge.bean.RouterBean

/**
 * Calls made from the page's JavaScript into the native screen.
 */
interface WebJsListener {

    /**
     * Follows the same rules as the system back key, including the survey confirmation.
     */
    fun goBack()

    /**
     * 设置系统状态栏样式
     */
    fun setStatusBarStyle(statusBarStyle: String)

    /**
     * 隐藏标题栏
     */
    fun hideTitleBar()

    /**
     * 打开原生页面
     * @param router 路由对象
     */
    fun navigate(router: RouterBean)

    /**
     * 执行命令
     * @param command 命令对象
     */
    fun executeCommand(command: CommandBean)

    /**
     * 打开H5子页面
     * @param url h5子页面
     */
    fun openUrl(url: String)


    /**
     * 获取设备信息
     * @param success 回调函数
     */
    fun getDeviceInfo(success: (String) -> Unit)

    /**
     * H5关闭
     */
    fun onClose(success: (String) -> Unit)

    /**
     * 获取用户信息
     * @param success 回调函数
     */
    fun getUserInfo(success: (String) -> Unit)


}
