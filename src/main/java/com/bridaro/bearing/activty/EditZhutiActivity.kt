/*
 * Lets the user create or edit a topic (a title plus option lines) stored with LitePal. initView
 * wires the back and save buttons and, only when started with isEdit true, loads an existing topic
 * into the two text fields. save validates the input, writes the ZhutiEntity, replaces its
 * ZhutiContent rows (linked through sysId, not the row id), posts a RefreshEvent and closes the
 * screen. View lookups go through a lazily built cache.
 */
package com.bridaro.bearing.activty

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.bridaro.bearing.R
import com.bridaro.bearing.ViewIds
import com.bridaro.bearing.ad.AdActivity
import com.bridaro.bearing.entity.RefreshEvent
import com.bridaro.bearing.entity.ZhutiContent
import com.bridaro.bearing.entity.ZhutiEntity
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity
import org.litepal.LitePal

class EditZhutiActivity : AdActivity() {
    private var currentZhuti: ZhutiEntity? = null
    /**
     * Written to the entity on every save; nothing shown here changes it from 0.
     */
    private var type = 0

    private fun loadZhuti(id: Long) {
        // Indexing [0] throws if no row has this id, so the caller must pass an existing id.
        currentZhuti = LitePal.where("id=?", id.toString()).find(ZhutiEntity::class.java)[0]
        (findCachedView(ViewIds.etZhuti) as TextView).text = currentZhuti!!.title
        val contents =
            LitePal.where("ztSysId=?", currentZhuti!!.sysId.toString()).find(ZhutiContent::class.java)
        // Each option is followed by a newline, so the text ends with one; save trims it off
        // before splitting.
        var c = ""
        for (zc in contents) {
            c += zc.content + "\n"
        }
        (findCachedView(ViewIds.etContent) as EditText).setText(c)
    }

    private fun save() {
        val title = (findCachedView(ViewIds.etZhuti) as TextView).text.toString()
        val content = (findCachedView(ViewIds.etContent) as EditText).text.toString().trim()
        if (title.isEmpty()) {
            showTipDialog((findCachedView(ViewIds.topBar) as QMUITopBarLayout), "请输入主题名称")
            return
        }
        if (content.isEmpty()) {
            showTipDialog((findCachedView(ViewIds.topBar) as QMUITopBarLayout), "请输入主题内容选项")
            return
        }
        // Blank lines between options still count here, so "a\n\nb" gives 3 items and passes,
        // while the empty one is skipped when saving.
        val items = content.split("\n")
        if (items.size < 2) {
            showTipDialog((findCachedView(ViewIds.topBar) as QMUITopBarLayout), "主题内容选项不能少于2个")
            return
        }
        // A new topic gets the current time as its sysId, which its content rows then reference.
        var sysId = System.currentTimeMillis()
        if (currentZhuti != null) {
            // Editing keeps the old sysId so the recreated content rows stay linked to the same
            // topic.
            sysId = currentZhuti!!.sysId
            currentZhuti!!.title = title
            currentZhuti!!.type = type
            currentZhuti!!.update(currentZhuti!!.id)
            //删除原有的所有content
            LitePal.deleteAll(ZhutiContent::class.java, "ztSysId=?", currentZhuti!!.sysId.toString())

        } else {
            currentZhuti = ZhutiEntity()
            currentZhuti!!.title = title
            currentZhuti!!.sysId = sysId
            currentZhuti!!.type = type
            currentZhuti!!.save()
        }
        //保存所有content选项
        for (item in items) {
            if (item.isEmpty())
                continue
            val contentItem = ZhutiContent()
            contentItem.content = item
            contentItem.ztSysId = sysId
            contentItem.save()
        }
        showAlertTipDialog((findCachedView(ViewIds.topBar) as QMUITopBarLayout), "保存成功")
        //发送刷新列表消息
        EventBus.getDefault().post(RefreshEvent())
        // The event is posted before finishing so list screens reload with the saved data.
        finish()
    }

    override fun getLayoutId() = R.layout.activity_edit_zhuti

    override fun initView() {

        (findCachedView(ViewIds.topBar) as QMUITopBarLayout).addLeftBackImageButton().setOnClickListener {
            finish()
        }
        (findCachedView(ViewIds.topBar) as QMUITopBarLayout).setTitle("编辑主题")

        (findCachedView(ViewIds.saveButton) as QMUIAlphaImageButton).setOnClickListener {
            save()
        }

        // The id defaults to 0 if missing, which matches no saved row.
        if (intent.getBooleanExtra("isEdit", false))
            loadZhuti(intent.getLongExtra("id", 0))

        showAds(findCachedView(ViewIds.adContainer) as FrameLayout)

    }
    private var viewCache: HashMap<Int, View?>? = null

    fun findCachedView(id: Int): View? {
        if (viewCache == null)
            viewCache = HashMap()
        var v = viewCache!![id]
        // A null lookup is stored but retried on the next call, since null is treated as a miss.
        if (v == null) {
            v = findViewById(id)
            viewCache!![id] = v
        }
        return v
    }
    companion object {
        @JvmField
        val launcher=Launcher()
    }



    class Launcher {
        /**
         * Always opens in edit mode.
         */
        fun start(context: Context, id: Long) {
            context.startActivity<EditZhutiActivity>("id" to id, "isEdit" to true)
        }

    }

}
