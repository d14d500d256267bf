/*
 * Keeps a list of name and phone pairs in SharedPreferences as one JSON array string and shows
 * them through a quick adapter. load builds the list when the screen opens. Each add or delete
 * changes the adapter first and then writes the adapter's whole data back through save, so storage
 * follows the list on screen after each change.
 */
package com.brivodor.everyday.ui.mine.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.ToastUtil
import com.brivodor.everyday.databinding.ActivityEmergencyContactBinding
import com.earthquakewarningfy.earlywarning.R
import org.json.JSONArray
import org.json.JSONObject

/** The user's emergency contacts, kept on the device: add, remove, and dial one. */
class EmergencyContactActivity : AdBaseActivity<BaseViewModel<*>, ActivityEmergencyContactBinding>() {

    data class Contact(val name: String, val phone: String)

    private val adapter = object : BaseQuickAdapter<Contact, BaseViewHolder>(R.layout.item_contact) {
        override fun convert(holder: BaseViewHolder, item: Contact) {
            holder.setText(R.id.tv_name, item.name).setText(R.id.tv_phone, item.phone)
        }
    }

    override fun getLayoutId() = R.layout.activity_emergency_contact

    override fun initView() {
        mDataBinding.titleBar.tvTitle.text = "紧急联系人"
        mDataBinding.titleBar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.rcv.adapter = adapter
        adapter.setList(load(this))
        adapter.addChildClickViewIds(R.id.tv_call, R.id.tv_delete)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_call) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + adapter.getItem(position).phone)))
            } else {
                // Removing before saving matters: save writes adapter.data, so this order keeps
                // the deleted contact out of storage.
                adapter.removeAt(position)
                save(this, adapter.data)
            }
        }
        mDataBinding.btAdd.setOnClickListener {
            val name = mDataBinding.etName.text.toString().trim()
            val phone = mDataBinding.etPhone.text.toString().trim()
            // Both fields are checked after trimming, so input made only of spaces counts as
            // empty. Duplicates are not checked and would be stored twice.
            if (name.isEmpty() || phone.isEmpty()) {
                ToastUtil.showShort("请输入联系人姓名和手机号")
                return@setOnClickListener
            }
            adapter.addData(Contact(name, phone))
            save(this, adapter.data)
            mDataBinding.etName.setText("")
            mDataBinding.etPhone.setText("")
        }
    }

    override fun statusBarView(): View = mDataBinding.titleBar.vStatusBar

    override fun initDataObserver() {
    }

    companion object {
        private const val PREFS = "emergency_contacts"
        private const val KEY = "contacts"

        fun load(context: Context): MutableList<Contact> {
            // A missing key reads as "[]" and gives an empty list. A stored entry without a name
            // or phone makes getString throw JSONException.
            val json = JSONArray(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "[]"))
            return MutableList(json.length()) {
                val item = json.getJSONObject(it)
                Contact(item.getString("name"), item.getString("phone"))
            }
        }

        fun save(context: Context, contacts: List<Contact>) {
            val json = JSONArray()
            contacts.forEach { json.put(JSONObject().put("name", it.name).put("phone", it.phone)) }
            // apply writes the string in the background and returns no result.
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, json.toString()).apply()
        }
    }
}
