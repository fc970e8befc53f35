/*
 * Shows whether each of seven runtime permissions is granted, as a list, and opens this app's
 * system settings page when any row is tapped. initView binds the RecyclerView and its layout
 * manager. Every onResume re-checks each permission through checkAppPermissions, rebuilds the rows
 * and attaches a fresh adapter, so changes made in settings show on return. initView must run
 * before onResume, since the adapter step reads the lateinit recyclerView.
 */
package com.albevex.jhca.mine

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.R
import com.albevex.jhca.base.EngineToolbarActivity
import com.albevex.jhca.databinding.ActivityMyPermissBinding
import com.albevex.jhca.mine.bean.MypermissBean
import statusbar.StatusBarHelper

class MyPermissionActivity : EngineToolbarActivity<ActivityMyPermissBinding>(R.layout.activity_my_permiss) {
    /**
     * Read by initAdapter on each resume; reading it before initView assigns it throws.
     */
    lateinit var recyclerView : RecyclerView

    /**
     * Cleared before each refill so that repeated resumes don't stack duplicate rows.
     */
    private val list = ArrayList<MypermissBean>()
    /**
     * The seven permissions shown, one row each, in this order.
     */
    val permissions = arrayOf(
        Manifest.permission.CALL_PHONE,
        Manifest.permission.READ_CALL_LOG,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.PROCESS_OUTGOING_CALLS,
        Manifest.permission.CAMERA
    )

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MyPermissionActivity::class.java)
            context.startActivity(intent)
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initView() {

        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, android.R.color.transparent))
        StatusBarHelper.setLightMode(this, true)

        // 设置 toolbar
        setTitle(getString(R.string.permission_settings))

        recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this@MyPermissionActivity)
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP_MR1)
    override fun initData() {


    }

    override fun onResume() {
        super.onResume()

        list.clear()
        // mutableMapOf keeps insertion order, so rows appear in the order of the permissions
        // array.
        checkAppPermissions(this).forEach {
            list.add(MypermissBean(it.key, it.value))
        }

        initAdapter()
    }

    private fun initAdapter() {
        // 点击任一条目都打开本应用的设置详情页
        val adapter = MyPermissAdapter(list) {
            val intent = android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A package-scheme URI with this app's own name points the settings screen at this
            // app's details page.
            intent.data = android.net.Uri.fromParts("package", packageName, null)

            startActivity(intent)
        }
        recyclerView.adapter = adapter
    }

    /**
     * Only checks each permission and never requests it; keys are display labels, falling back to
     * the raw permission string when a label is missing.
     */
    fun checkAppPermissions(context: Context): Map<String, Boolean> {
        val permissionStatus = mutableMapOf<String, Boolean>()

        val permissionLabels = mapOf(
            Manifest.permission.CALL_PHONE to "拨打电话和获取手机信息",
            Manifest.permission.READ_CALL_LOG to "获取通话记录",
            Manifest.permission.READ_EXTERNAL_STORAGE to "获取设备上的照片以及文件" ,
            Manifest.permission.RECORD_AUDIO to "读取通话录音以及本地录音",
            Manifest.permission.READ_PHONE_STATE to "阅读电话状态",
            Manifest.permission.PROCESS_OUTGOING_CALLS to "处理外拨电话",
            Manifest.permission.CAMERA to "相机",
        )

        for (permission in permissions) {
            val isGranted = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
            // Because the map is keyed by label, two permissions with the same label would
            // overwrite each other; the seven labels here are distinct, so the map holds seven
            // entries.
            permissionStatus[permissionLabels[permission] ?: permission] = isGranted
        }

        return permissionStatus
    }
}
