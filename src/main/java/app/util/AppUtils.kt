/*
 * Collects unrelated static helpers, most marked @JvmStatic so Java code can call them too. Error
 * reporting hangs off getErrorDir, which lazily creates one cached folder. The file lookups,
 * minidump paths and dump search all start from that folder, while toErrorInfo and toStackFrames
 * turn a throwable chain into linked model nodes. isPermissionGranted maps special and
 * version-dependent permissions to their system checks, and areAllPermissionsGranted applies it to
 * a list. startAppServices and sendWidgetUpdate share the stored key mkv_last_process_id, which
 * only sendWidgetUpdate writes, so their call order decides whether a new process is detected.
 */
package app.util

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.Build
import android.os.Environment
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat

import com.blankj.utilcode.util.LogUtils
import com.google.android.material.bottomappbar.BottomAppBar
import com.hotmail.or_dvir.easysettings.R
import com.jason.poetry.alive.AliveForegroundService
import com.tencent.mmkv.MMKV

import java.io.File
import java.util.Arrays
import java.util.LinkedList
import java.util.UUID

import app.guide.target.HighlightTarget
import me.samlss.lighter.view.LighterView

import org.json.JSONObject
import org.json.JSONStringer

/**
 * @Description 应用工具类
 */
object AppUtils {

    /**
     * The folder is created once and cached in errorDir; synchronizing keeps two threads from
     * racing on the null check, and every error-file helper below goes through this method.
     */
    @Synchronized
    fun getErrorDir(): File {
        if (errorDir == null) {
            errorDir = File(c.m.a.n.a, "error")
            // mkdirs runs only when the cache is first filled; if the folder is removed later
            // while cached, this method does not recreate it.
            errorDir!!.mkdirs()
        }
        return errorDir!!

    }

    /**
     * Walks the cause chain outermost first, trims it, and builds one node per throwable, hanging
     * each node under the previous one through its e field as a one-element list. The returned
     * node is the outermost exception, and the final !! holds because the chain always contains at
     * least the argument.
     */
    fun toErrorInfo(throwable: Throwable): c.m.a.r.i.a.c_2 {
        var errorInfo: c.m.a.r.i.a.c_2? = null
        var previous: c.m.a.r.i.a.c_2? = null
        val throwables = LinkedList<Throwable>()
        run {
            var t: Throwable? = throwable
            while (t != null) {
                throwables.add(t)
                t = t.cause
            }
        }

        // 超过阈值，剥掉中间无用的堆栈
        if (throwables.size > 16) {
            // With 20 causes, subList(8, 12) is cleared, leaving the first 8 and the last 8, so 16
            // nodes remain; chains of 16 or fewer are kept whole.
            throwables.subList(8, throwables.size - 8).clear()
        }
        // Per-exception frame cap: a trace longer than 256 frames keeps only its first 128 and
        // last 128 frames, and shorter traces are kept whole.
        val keptFrames = 128

        // 循环解析异常信息
        for (t in throwables) {
            val current = c.m.a.r.i.a.c_2()
            current.a = t.javaClass.name
            current.b = t.message
            var stackTrace = t.stackTrace
            if (stackTrace.size > 2 * keptFrames) {

                // 超过阈值，剥掉中间无用的堆栈
                stackTrace = Arrays.copyOfRange(stackTrace, 0, keptFrames) + Arrays.copyOfRange(
                    stackTrace, stackTrace.size - keptFrames, stackTrace.size
                )
                // The trimmed trace is written back onto the throwable itself, so the caller's
                // exception object changes as a side effect.
                t.stackTrace = stackTrace
            }
            current.d = toStackFrames(stackTrace)
            // The first node becomes the return value; every later node is attached under the
            // previous one, so previous is non-null whenever errorInfo is.
            if (errorInfo == null) {
                errorInfo = current
            } else {

                // 接到上一个异常
                previous!!.e = listOf(current)
            }
            previous = current
        }
        return errorInfo!!
    }

    /**
     * Copies class, method, line number and file name from each element in order; the result has
     * one entry per input element, and an empty array gives an empty list.
     */
    fun toStackFrames(elements: Array<StackTraceElement>): List<c.m.a.r.i.a.f_2?> {
        val stackFrames: MutableList<c.m.a.r.i.a.f_2?> = ArrayList()
        for (element in elements) {
            val stackFrame = c.m.a.r.i.a.f_2()
            stackFrame.a = element.className
            stackFrame.b = element.methodName
            stackFrame.c_4 = element.lineNumber
            stackFrame.d = element.fileName
            stackFrames.add(stackFrame)
        }
        return stackFrames
    }

    /**
     * Returns the first file the filtered listing yields, or null when nothing matches or the
     * folder cannot be listed; with several matches, the pick follows listFiles order, which is
     * unspecified.
     */
    fun findFileByUuid(uuid: UUID?, fileExt: String?): File? {
        val files = getErrorDir().listFiles(c.m.a.r.k.f_2(uuid, fileExt))
        return if (files != null && files.size > 0) files[0] else null
    }

    // 删除与错误文件对应的 .throwable 文件
    fun removeThrowableFiles() {
        val files = getErrorDir().listFiles(c.m.a.r.k.e_2())
        if (files != null && files.size > 0) {
            for (file in files) {
                // The UUID is the file name with its last extension stripped, e.g. "<uuid>.dmp"
                // becomes "<uuid>", and only the matching ".throwable" sibling is deleted.
                // UUID.fromString throws IllegalArgumentException when the remaining name is not a
                // UUID.
                val throwableFile = findFileByUuid(
                    UUID.fromString(file.name.replaceFirst(Regex("\\.[^.]+$"), "")), ".throwable"
                )
                if (throwableFile != null) {
                    throwableFile.delete()
                }
            }
        }
    }

    /**
     * Keeps the file with the largest lastModified among those passing the filter. Because the
     * comparison is strict, ties keep the first one seen and a file reporting 0 is never chosen; a
     * missing folder gives null.
     */
    fun getLatestDumpFile(): File? {
        val dir = getErrorDir()
        val dumpFileFilter = c.m.a.r.k.d_2()
        var latestDumpFile: File? = null
        if (dir.exists()) {
            val dumpFiles = dir.listFiles(dumpFileFilter)
            var latestModified = 0L
            if (dumpFiles != null) {
                for (dumpFile in dumpFiles) {
                    if (dumpFile.lastModified() > latestModified) {
                        latestModified = dumpFile.lastModified()
                        latestDumpFile = dumpFile
                    }
                }
            }
        }
        return latestDumpFile
    }

    /**
     * An empty or malformed stored value makes UUID.fromString throw, and that exception is what
     * triggers generating and saving a new id, so a valid id is returned on every call.
     */
    fun getInstallId(): UUID {

        // 检查安装编码是否合法
        val installId = c.m.a.v.l.c_2.b.getString("installId", "")
        return try {
            UUID.fromString(installId)
        } catch (e: Exception) {

            // 创建新的安装编码
            val newUuid = UUID.randomUUID()
            val editor = c.m.a.v.l.c_2.b.edit()
            editor.putString("installId", newUuid.toString())
            editor.apply()
            newUuid
        }
    }

    /**
     * Builds the path only; unlike pendingMinidumpDir, it does not create the folder on disk.
     */
    @Synchronized
    fun getMinidumpNewDir(): File {
        return File(File(getErrorDir().absolutePath, "minidump"), "new")
    }

    /**
     * Built and created on disk on first read; the getter is synchronized and the setter private,
     * so the value is fixed once set.
     */
    var pendingMinidumpDir: File? = null
        @Synchronized get() {
            if (field == null) {
                field = File(
                    File(getErrorDir().absolutePath, "minidump"), "pending"
                )
                field!!.mkdirs()
            }
            return field
        }
        private set


    // 错误日志文件夹
    private var errorDir: File? = null
    /**
     * Opens the preferences file named by the sharedPreferencesSettingsName string resource, the
     * same file that applyNightMode reads.
     */
    @JvmStatic
    fun getSettingsPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(
            context.getString(R.string.sharedPreferencesSettingsName),
            Context.MODE_PRIVATE
        )
    }

    /**
     * Each isAtLeastApiNN compares the running SDK level with the named version code, e.g.
     * isAtLeastApi29 is true on API 29 and every later level.
     */
    fun isAtLeastApi23() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    @JvmStatic
    fun isAtLeastApi26() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    fun isAtLeastApi28() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    @JvmStatic
    fun isAtLeastApi29() =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun isAtLeastApi30() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
    @JvmStatic
    fun isAtLeastApi31() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    /**
     * A null or empty list returns false, so having nothing to check counts as not granted;
     * otherwise the loop stops at the first permission isPermissionGranted rejects.
     */
    @JvmStatic
    fun areAllPermissionsGranted(context: Context, permissions: List<String?>?): Boolean {
        if (permissions != null && !permissions.isEmpty()) {
            for (permission in permissions) {
                if (!isPermissionGranted(context, permission)) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    /**
     * Every entry has its own branch in isPermissionGranted; isSpecialPermission is a plain
     * membership test on this array.
     */
    private val specialPermissions = arrayOf(
        "android.permission.MANAGE_EXTERNAL_STORAGE",
        "android.permission.REQUEST_INSTALL_PACKAGES",  // 允许安装包
        "android.permission.SYSTEM_ALERT_WINDOW",  // 显示悬浮窗口
        "android.permission.WRITE_SETTINGS",  // 允许修改系统设置
        "android.permission.NOTIFICATION_SERVICE",  // 允许使用系统通知功能
        "android.permission.PACKAGE_USAGE_STATS",  // 允许查看手机使用状况
        "android.permission.SCHEDULE_EXACT_ALARM",  // 允许调用精准唤醒
        "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE",  // 允许请求绑定监听通知权限
        "android.permission.ACCESS_NOTIFICATION_POLICY" // 请求访问通知政策权限
    )

    fun isSpecialPermission(permission: String): Boolean {
        return specialPermissions.contains(permission)
    }

    /**
     * Below API 23, and whenever the power service call throws, the result is false, so an unknown
     * state reads as not exempt.
     */
    @JvmStatic
    fun Context.isIgnoringBatteryOptimizations(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val pm = getSystemService(Context.POWER_SERVICE) as PowerManager
                return pm.isIgnoringBatteryOptimizations(packageName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return false
    }

    /**
     * Branch order matters: the notification, usage-stats and listener checks sit before the API
     * 23 gate and run on every version. Below API 23 every other permission is reported as
     * granted, so each later branch is reached only on API 23 and above.
     */
    fun isPermissionGranted(context: Context, permission: String?): Boolean {
        return if ("android.permission.NOTIFICATION_SERVICE" == permission) {
            // 通知权限
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        } else if ("android.permission.PACKAGE_USAGE_STATS" == permission) {
            // 允许查看手机使用状况
            val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // Both calls take the same arguments, and only MODE_ALLOWED counts, so MODE_DEFAULT or
            // MODE_IGNORED is reported as not granted.
            val mode = if (isAtLeastApi29()) {
                appOps.unsafeCheckOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    context.applicationInfo.uid,
                    context.packageName
                )
            } else {
                appOps.checkOpNoThrow(
                    AppOpsManager.OPSTR_GET_USAGE_STATS,
                    context.applicationInfo.uid,
                    context.packageName
                )
            }
            mode == AppOpsManager.MODE_ALLOWED
        } else if ("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE" == permission) {
            // 监听通知的权限
            NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)
        } else if (!isAtLeastApi23()) {
            // 只在 Android 6.0 后去检测权限
            true
        } else if ("android.permission.MANAGE_EXTERNAL_STORAGE" == permission) {
            // 存储权限（适配 Android 11.0）
            if (isAtLeastApi30()) {
                Environment.isExternalStorageManager()
            } else {
                // Android 11.0 以下检测存储权限组
                areAllPermissionsGranted(context, c.j.a.h.b(*c.j.a.e_2.a_2.a))
            }
        } else if ("android.permission.REQUEST_INSTALL_PACKAGES" == permission) {
            // 安装应用权限
            if (isAtLeastApi26()) {
                context.packageManager.canRequestPackageInstalls()
            } else {
                true
            }
        } else if ("android.permission.SYSTEM_ALERT_WINDOW" == permission) {
            // 悬浮窗权限
            if (isAtLeastApi23()) {
                Settings.canDrawOverlays(context)
            } else {
                true
            }
        } else if ("android.permission.WRITE_SETTINGS" == permission) {
            // 系统设置权限
            if (isAtLeastApi23()) {
                Settings.System.canWrite(context)
            } else {
                true
            }
        } else if ("android.permission.SCHEDULE_EXACT_ALARM" == permission) {
            if (isAtLeastApi31()) {
                // From API 31 the answer comes from canScheduleExactAlarms; earlier versions take
                // the else branch and report the permission as granted.
                context.getSystemService(AlarmManager::class.java)!!.canScheduleExactAlarms()
            } else {
                true
            }
        } else if ("android.permission.ACCESS_NOTIFICATION_POLICY" == permission) {
            // 勿扰模式权限
            if (isAtLeastApi23()) {
                context.getSystemService(NotificationManager::class.java)!!.isNotificationPolicyAccessGranted
            } else {
                true
            }
        } else if (!isAtLeastApi31()
            && "android.permission.BLUETOOTH_SCAN" == permission
        ) {
            // Android 12 以下蓝牙搜索权限按模糊定位权限检测
            context.checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION") ==
                    PackageManager.PERMISSION_GRANTED
        } else if (!isAtLeastApi31()
            && ("android.permission.BLUETOOTH_CONNECT" == permission ||
                    "android.permission.BLUETOOTH_ADVERTISE" == permission)
        ) {
            // 如果当前 Android 版本小于 12，就直接通过检测
            true
        } else if (!isAtLeastApi29()
            && ("android.permission.ACCESS_BACKGROUND_LOCATION" == permission)
        ) {
            // 如果当前 Android 版本小于 10，后台定位权限按精确定位权限检测
            context.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") ==
                    PackageManager.PERMISSION_GRANTED
        } else if (!isAtLeastApi29()
            && ("android.permission.ACTIVITY_RECOGNITION" == permission)
        ) {
            // 如果当前 Android 版本小于 10，按身体传感器权限检测
            context.checkSelfPermission("android.permission.BODY_SENSORS") ==
                    PackageManager.PERMISSION_GRANTED
        } else if (!isAtLeastApi29()
            && ("android.permission.ACCESS_MEDIA_LOCATION" == permission)
        ) {
            // 如果当前 Android 版本小于 10，媒体位置权限直接通过检测
            true
        } else if (!isAtLeastApi28() && "android.permission.ACCEPT_HANDOVER" == permission) {
            // 如果当前 Android 版本小于 9，直接通过检测
            true
        } else if (!isAtLeastApi26()
            && "android.permission.ANSWER_PHONE_CALLS" == permission
        ) {
            // 如果当前 Android 版本小于 8，接听电话权限直接通过检测
            true
        } else if (!isAtLeastApi26()
            && "android.permission.READ_PHONE_NUMBERS" == permission
        ) {
            // 如果当前 Android 版本小于 8，读取手机号码权限按读取手机状态权限检测
            context.checkSelfPermission("android.permission.READ_PHONE_STATE") ==
                    PackageManager.PERMISSION_GRANTED
        } else {
            // Any permission without its own branch falls through to checkSelfPermission; a null
            // permission reaching this line throws NullPointerException at the !!.
            context.checkSelfPermission(permission!!) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * 设置底部应用栏隐藏效果
     */
    @JvmStatic
    fun hideBottomAppBar(bottomAppBar: BottomAppBar?) {
        if (bottomAppBar == null) return
        bottomAppBar.animate().translationY(-bottomAppBar.height.toFloat())
            .setInterpolator(AccelerateInterpolator(2f))
        bottomAppBar.animate().translationY(bottomAppBar.height.toFloat())
            .setInterpolator(AccelerateInterpolator(2f))
    }

    /**
     * 设置底部应用栏显示效果
     */
    @JvmStatic
    fun showBottomAppBar(bottomAppBar: BottomAppBar?) {
        // Moves the bar back to translation 0, decelerating with factor 2; a null bar is ignored.
        if (bottomAppBar == null) return
        bottomAppBar.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f))
    }

    /**
     * A missing key falls back to the follow-system value, and a stored string matching none of
     * the three values leaves the current default night mode unchanged.
     */
    @JvmStatic
    fun applyNightMode(context: Context) {
        val settings = context.getSharedPreferences(
            context.getString(R.string.sharedPreferencesSettingsName),
            Context.MODE_PRIVATE
        )

        val dayNightMode =
            settings.getString("setting_night_mode_list", "跟随系统")
        if (dayNightMode == "跟随系统") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } else if (dayNightMode == "夜间模式") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else if (dayNightMode == "明亮模式") {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    /**
     * Decides from stored flags whether to start the foreground keep-alive service and whether to
     * hide the task from recents. It reads mkv_last_process_id but never writes it, so it must run
     * before sendWidgetUpdate in a new process; otherwise its process-change test always compares
     * the current pid with itself.
     */
    @JvmStatic
    fun startAppServices(context: Context) {

        // 当前进程id
        val currentProcessId = Process.myPid()

        val mmkv = MMKV.f()

        // 判断是不是第一次启动app
        val mkv_app_open_first = mmkv.b("mkv_app_open_first", true)

        // 判断通知开关状态
        val switchNotice = mmkv.b("mkv_switch_notice", false)

        // 判断是否显示过通知
        val mkv_notice_showed = mmkv.b("mkv_notice_showed", false)

        // 判断是否开启启动隐藏后台首页
        val hideBackGround = mmkv.a("mkv_switch_hide_background")

        // 判断是否应该启动启动常驻通知
        val shouldStartAliveService =
            (mkv_app_open_first) || (switchNotice && !mkv_notice_showed) || (currentProcessId != mmkv.d(
                "mkv_last_process_id", currentProcessId
            ))

        // Example: first-open value false, notice switch off, stored pid 1234 and current pid 5678
        // give true through the process test alone. With no stored pid, the default equals the
        // current pid, so that test is false.
        if (shouldStartAliveService) {

            LogUtils.i("发送常驻前台通知")

            //启动前台服务
            context.startAliveService()
        }

        //启动隐藏后台首页
        if (hideBackGround) {

            // Only applied when the flag is set; this method never passes false, so it does not
            // undo an earlier exclusion.
            context.setExcludeFromRecents(true)
        }
    }

    /**
     * Only the first entry of appTasks is changed; a missing ActivityManager or an empty task list
     * leaves everything unchanged.
     */
    @JvmStatic
    fun Context.setExcludeFromRecents(flag: Boolean) {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager

        val appTasks = activityManager?.appTasks
        if (appTasks != null && !appTasks.isEmpty()) {
            appTasks.get(0)?.setExcludeFromRecents(flag)
        }
    }

    /**
     * Broadcasts only when a widget was shown and the stored pid differs from the current one,
     * then stores the current pid unconditionally. So within one process, only the first call can
     * broadcast, with currentSchedule sent as the "from" extra.
     */
    @JvmStatic
    fun sendWidgetUpdate(context: Context, currentSchedule: String) {

        // 当前进程id
        val currentProcessId = Process.myPid()

        val mmkv = MMKV.f()

        // 判断是否创建过桌面小部件
        val mkv_widget_showed = mmkv.b("mkv_widget_showed", false)

        // 应用是否在新的进程中启动
        val appIsCreateInThisProcess =
            (currentProcessId != mmkv.d("mkv_last_process_id", currentProcessId))

        // 满足通知小部件更新的条件
        if (mkv_widget_showed && appIsCreateInThisProcess) {

            //创建意图对象
            val intent = Intent()

            //为意图对象设置Action
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE

            // Manifest receivers get no implicit broadcasts from API 26: address this app
            intent.setPackage(context.packageName)

            //包装额外信息
            intent.putExtra("from", currentSchedule)

            //Broadcast发出广播
            context.sendBroadcast(intent)
        }

        // 保存当前进程的id
        mmkv.g("mkv_last_process_id", currentProcessId)

    }

    /**
     * From API 26, a service started with startForegroundService must call startForeground shortly
     * after, or the system stops the app; older versions use a plain startService.
     */
    @JvmStatic
    fun Context.startAliveService() {
        val intent = Intent(this, AliveForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    /**
     * Throws the exception carried by an e.c_2.b_2 value; any other value, including null, returns
     * without effect.
     */
    fun rethrowFailure(value: Any?) {
        if (value is e.c_2.b_2) {
            throw value.exception
        }
    }

    /**
     * The permission must be a key of the map, or IllegalStateException is thrown; a null mapped
     * value means no declared limit and passes. Otherwise, a declared 28 against a required 29
     * throws IllegalArgumentException and a declared 30 passes. A required Int.MAX_VALUE makes any
     * smaller declared limit fail, with a message asking to remove the attribute.
     */
    @JvmStatic
    fun checkPermissionMaxSdk(
        maxSdkPermissionMap: HashMap<String, Int>,
        permission: String,
        maxSdkVersion: Int
    ) {
        if (!maxSdkPermissionMap.containsKey(permission)) {
            throw IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"$permission\" />")
        }
        val permissionMaxSdk = maxSdkPermissionMap[permission]
        // 申请这个权限时候没有添加 maxSdkVersion 属性，那么就忽略不进行判断
        if (permissionMaxSdk == null) {
            return
        }
        if (permissionMaxSdk < maxSdkVersion) {
            throw IllegalArgumentException(
                "The AndroidManifest.xml file <uses-permission android:name=\"$permission\" android:maxSdkVersion=\"$permissionMaxSdk\" /> does not meet the requirements, " + if (maxSdkVersion == Int.MAX_VALUE) "please delete the android:maxSdkVersion=\"$permissionMaxSdk\" attribute" else "the minimum requirement for maxSdkVersion is $maxSdkVersion"
            )
        }
    }

    /**
     * A null list writes neither key nor array, so the key is absent from the output; an empty
     * list writes an empty array.
     */
    fun writeStringArray(writer: JSONStringer, key: String?, value: List<String?>?) {
        if (value != null) {
            writer.key(key).array()
            for (s in value) {
                writer.value(s)
            }
            writer.endArray()
        }
    }

    /**
     * Each element is written between object() and endObject(), with the content supplied by the
     * element; a null element throws NullPointerException at the !!.
     */
    fun writeObjectArray(writer: JSONStringer, key: String?, value: List<c.m.a.t.d.g_2?>?) {
        if (value != null) {
            writer.key(key).array()
            for (o in value) {
                writer.`object`()
                o!!.b(writer)
                writer.endObject()
            }
            writer.endArray()
        }
    }

    /**
     * Null values are skipped entirely, so the key is left out instead of being written as null.
     */
    fun writeOptionalValue(writer: JSONStringer, key: String?, value: Any?) {
        if (value != null) {
            writer.key(key).value(value)
        }
    }

    /**
     * Prunes depth first: a nested object left empty after its own pruning is removed through the
     * key iterator, and the result says whether this object ended empty. Example:
     * {"a":{"b":{}},"c":1} loses b, then a, and returns false because c remains; arrays are not
     * examined.
     */
    fun removeEmptyObjects(`object`: JSONObject): Boolean {
        val keys = `object`.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = `object`.optJSONObject(key)
            if (value != null) {
                if (removeEmptyObjects(value)) {
                    keys.remove()
                }
            }
        }
        return `object`.length() == 0
    }

    /**
     * A null key, "baseType" on any class other than c.m.a.t.d.l.e_2, any key starting with
     * "baseType.", and "baseData" all throw IllegalArgumentException before the value is read. The
     * value comes from the matched subclass, with c.m.a.t.d.l.b_2 values passed through
     * c.m.a.t.d.j.d_2.b, and a null result is rejected the same way.
     */
    fun getPropertyValue(property: c.m.a.t.d.l.f_2): Any {

        // 获取属性值
        val propValue: Any?

        //判断属性的key不能为空
        requireNotNull(property.a) { "Property key cannot be null." }

        //判断baseType必须是字符串
        require(!(property.a == "baseType" && property !is c.m.a.t.d.l.e_2)) { "baseType must be a string." }
        require(!property.a!!.startsWith("baseType.")) { "baseType must be a string." }
        require(property.a != "baseData") { "baseData must be an object." }
        // 根据属性的类型获取属性值
        if (property is c.m.a.t.d.l.e_2) {
            propValue = property.b
        } else if (property is c.m.a.t.d.l.d_2) {
            propValue = property.b
        } else if (property is c.m.a.t.d.l.c_2) {
            propValue = property.b
        } else if (property is c.m.a.t.d.l.b_2) {
            propValue = c.m.a.t.d.j.d_2.b(property.b)
        } else if (property is c.m.a.t.d.l.a_2) {
            propValue = property.b
        } else {
            throw IllegalArgumentException("Unsupported property type: " + property.d())
        }
        requireNotNull(propValue) { "Value of property with key '" + property.a + "' cannot be null." }

        return propValue
    }

    /**
     * Returns a capacity holding currentCapacity entries under a 0.75 load factor: 0→1, 2→3,
     * 3→1+4=5, 12→1+16=17. From 2^30 up it saturates at Int.MAX_VALUE, and negative input is
     * returned unchanged.
     */
    fun growCapacity(currentCapacity: Int): Int {
        var requiredCapacity = currentCapacity
        if (requiredCapacity >= 0) {
            // 按 0.75 的负载因子计算容量
            requiredCapacity = if (requiredCapacity < 3) {
                requiredCapacity + 1
            } else if (requiredCapacity < (1 shl 30)) {
                (1f + requiredCapacity / 0.75f).toInt()
            } else {
                Int.MAX_VALUE
            }
        }
        return requiredCapacity
    }

    /**
     * Converts the anchor's on-screen rectangle into coordinates inside the LighterView parent's
     * padding, stores it on the target and rebuilds the target shape's path from it. It returns
     * early for null arguments, a missing anchor or an empty rectangle, such as an anchor with
     * zero measured width or height.
     */
    @JvmStatic
    fun layoutHighlight(lighterView: LighterView?, target: HighlightTarget?) {
        if (lighterView == null || target == null) return
        val anchor = target.anchor ?: return
        val anchorBounds = fun(): RectF? {
            return if (anchor == null) {
                RectF()
            } else {
                val rect = RectF()
                val location = intArrayOf(0, 0)
                anchor.getLocationOnScreen(location)
                rect.left = location[0].toFloat()
                rect.top = location[1].toFloat()
                rect.right = rect.left + anchor.measuredWidth.toFloat()
                rect.bottom = rect.top + anchor.measuredHeight.toFloat()
                rect
            }
        }
        val bounds = anchorBounds() ?: return
        if (bounds.isEmpty) return
        val parent = lighterView.parent as View
        val parentXY = intArrayOf(0, 0)
        parent.getLocationOnScreen(parentXY)
        // Example: an anchor at screen (100, 300) sized 50×40, with the parent at (0, 80) and
        // padding left 0, top 10, gives left 100, top 210, right 150, bottom 250.
        bounds.left -= parentXY[0]
        bounds.right -= parentXY[0]
        bounds.top -= parentXY[1]
        bounds.bottom -= parentXY[1]
        bounds.left -= parent.paddingLeft
        bounds.right -= parent.paddingLeft
        bounds.top -= parent.paddingTop
        bounds.bottom -= parent.paddingTop
        target.bounds = bounds
        target.shape.updatePath(
            RectF(
                bounds.left - 0f,
                bounds.top - 0f,
                bounds.right + 0f,
                bounds.bottom + 0f
            )
        )
    }

    /**
     * Returns null when the key is absent or not an array; otherwise elements are read with
     * getString in array order.
     */
    fun optStringList(json: JSONObject, key: String): MutableList<String?>? {
        val array = json.optJSONArray(key) ?: return null

        val list: MutableList<String?> = ArrayList(array.length())
        for (i in 0..<array.length()) {
            list.add(array.getString(i))
        }
        return list
    }

    /**
     * has(key) alone decides presence, so a key holding a non-numeric value makes getInt throw
     * JSONException instead of returning null; optLong behaves the same for longs.
     */
    fun optInteger(json: JSONObject, key: String): Int? {
        return if (json.has(key)) json.getInt(key) else null
    }

    fun optLong(json: JSONObject, key: String): Long? {
        return if (json.has(key)) json.getLong(key) else null
    }

    /**
     * Null when the key is absent or not an array; otherwise one model per element in order. Each
     * element must be a JSON object, or getJSONObject throws JSONException.
     */
    fun <M : c.m.a.t.d.g_2> optModelList(
        json: JSONObject,
        key: String,
        factory: c.m.a.t.d.j.f_2<M>
    ): MutableList<M>? {
        val array = json.optJSONArray(key) ?: return null

        val list: MutableList<M> = factory.b(array.length())
        for (i in 0..<array.length()) {
            val item = array.getJSONObject(i)
            val model = factory.a()
            model.e(item)
            list.add(model)
        }
        return list
    }

    /**
     * Maps a primitive class to its wrapper, e.g. Int::class, whose backing class is int, yields
     * java.lang.Integer, and void yields java.lang.Void; reference types come back unchanged.
     */
    fun <T : Any> kotlin.reflect.KClass<T>.getBoxedClass(): Class<T> {

        // 获取接收参数运行时的类对象
        val jClass: Class<T> = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass as Class<T>

        // 判断类对象是否为基本类型，如果是基本类型，获取对应的包装类型的类对象，否则直接返回src的类对象
        return if (jClass.isPrimitive) {
            val name: String = jClass.getName()
            val isBoolean = "boolean" == name
            val ischar = "char" == name
            val isbyte = "byte" == name
            val iswshort = "short" == name
            val isint = "int" == name
            val isfloat = "float" == name
            val islong = "long" == name
            val isdouble = "double" == name
            val isvoid = "void" == name
            val boxedClass: Class<T> =
                if (isBoolean) Boolean::class.javaObjectType as Class<T> else (if (ischar) Character::class.java as Class<T> else (if (isbyte) Byte::class.javaObjectType as Class<T> else (if (iswshort) Short::class.javaObjectType as Class<T> else (if (isint) Integer::class.java as Class<T> else (if (isfloat) Float::class.javaObjectType as Class<T> else (if (islong) Long::class.javaObjectType as Class<T> else (if (isdouble) Double::class.javaObjectType as Class<T> else (if (isvoid) Void::class.java as Class<T> else jClass))))))))

            // 返回包装类的类对象
            boxedClass
        } else {
            // 返回不变的类对象
            jClass
        }
    }

}
