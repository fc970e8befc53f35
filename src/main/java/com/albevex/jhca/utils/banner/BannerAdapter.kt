/*
 * Feeds a looping banner RecyclerView. Each item is a rounded ShapeableImageView that Glide fills
 * from a banner's imgUrl, and a click reports that banner's index to the listener. The item count
 * is effectively unbounded, and positions are wrapped with modulo so that scrolling cycles through
 * the list.
 */
package com.albevex.jhca.utils.banner

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions
import com.google.android.material.imageview.ShapeableImageView
import com.albevex.jhca.mine.bean.BannerBean

import com.bumptech.glide.Glide

class BannerAdapter(val banners: List<BannerBean>, private val listener: OnItemClickListener) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)  // Xử lý sự kiện click
    }

    class BannerViewHolder(val imageView: ShapeableImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val imageView = ShapeableImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // setAllCornerSizes takes a size in pixels, so the rounding does not scale with screen
            // density.
            val shapeModel = shapeAppearanceModel.toBuilder()
                .setAllCornerSizes(18f)  // Chỉnh bán kính bo góc tại đây
                .build()
            shapeAppearanceModel = shapeModel
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Wraps the position: with 3 banners, position 7 shows banners[1]. The size is never zero
        // here, because getItemCount returns 0 for an empty list.
        val imageItem = banners[position % banners.size]

        Glide.with(holder.itemView.context)
            .load(imageItem.imgUrl)
            .apply(RequestOptions().centerCrop())
            .into(holder.imageView)

        // Gán sự kiện click cho từng item
        holder.itemView.setOnClickListener {
            // The listener gets the wrapped index into banners, not the adapter position: 1 rather
            // than 7 in the example above.
            listener.onItemClick(position % banners.size)
        }
    }

    // Vô hạn để cuộn vòng; danh sách rỗng thì không có item
    override fun getItemCount(): Int = if (banners.isEmpty()) 0 else Integer.MAX_VALUE
}
