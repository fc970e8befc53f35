/*
 * Lists permission entries in a RecyclerView, one row per bean, showing the name and a granted or
 * not-granted label colored teal or red. Each row's click listener is a ClickDispatcher built from
 * the adapter, the item and 8. The companion's dispatchItemClick hands an item to the
 * constructor's onItemClick callback.
 */
package com.albevex.jhca.mine

import com.albevex.jhca.ad.ClickDispatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.albevex.jhca.R
import com.albevex.jhca.mine.bean.MypermissBean

class MyPermissAdapter(
    private val list: List<MypermissBean>,
    private val onItemClick: (MypermissBean) -> Unit,
) : RecyclerView.Adapter<MyPermissAdapter.PermissionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PermissionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_my_permiss, parent, false)
        return PermissionViewHolder(view)
    }

    /**
     * Both branches set the text and the color, so a recycled holder never keeps the previous
     * row's status.
     */
    override fun onBindViewHolder(holder: PermissionViewHolder, position: Int) {
        val item = list[position]
        holder.name.text = item.name
        if (item.isGranted) {
            holder.status.text = "已授权"
            holder.status.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.teal_200))
        } else {
            holder.status.text = "未授权"
            holder.status.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.red))
        }
        holder.itemView.setOnClickListener(ClickDispatcher(this, item, 8))
    }

    companion object {
        @JvmStatic
        fun dispatchItemClick(adapter: MyPermissAdapter, item: MypermissBean, view: View) {
            adapter.onItemClick(item)
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * Finds both text views once per inflated row, so binding does no view lookups.
     */
    class PermissionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_name)
        val status : TextView = view.findViewById(R.id.tv_status)
    }
}
