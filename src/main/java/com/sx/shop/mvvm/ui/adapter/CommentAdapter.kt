/*
 * Renders comment rows in one of two layouts chosen by itemType. Type 1 shows the user's own
 * comment with product details and a grid of media. Type 2 shows a product comment with author,
 * time, level badge and a CommentMediaView. Both types build the media list the same way: the
 * video, if there is one, comes first, followed by one entry per comma-separated picture. In type
 * 1, a tap opens the video player or the image preview; the preview receives only the pictures, so
 * a tap position is shifted whenever a video is at the front. LoadMoreModule adds paging.
 */
package com.sx.shop.mvvm.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sx.baseui.decoration.GridSpaceDecoration
import com.sx.baseui.widget.SimpleRatingBar
import com.sx.baseui.widget.expandabletextview.ExpandableTextView
import com.sx.bridge.base.BaseActivity
import com.sx.bridge.ktx.loadImage
import com.sx.bridge.ktx.loadRoundedImage
import com.sx.core.consts.ImageUrlHelper
import com.sx.mutimedia.activity.ImagePreviewActivity
import com.sx.mutimedia.activity.VideoPlayActivity
import com.sx.shop.R
import com.sx.shop.bean.CommentBean
import com.sx.shop.bean.CommentMedia
import com.sx.shop.widget.CommentMediaView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import level.LevelBadgeBinder

class CommentAdapter: BaseMultiItemQuickAdapter<CommentBean, BaseViewHolder>(), LoadMoreModule {

    init {
        // Any other itemType reaches the empty else branch in convert and binds nothing.
        addItemType(1, R.layout.item_comment_mine)
        addItemType(2, R.layout.item_comment_product)
    }

    override fun convert(holder: BaseViewHolder, item: CommentBean) {
        when (item.itemType) {
            1 -> {
                // The rating bar is disabled so it only displays the score. A null score displays
                // as 0.
                holder.getView<SimpleRatingBar>(R.id.comment_score_view).run {
                    isEnabled = false
                    grade = item.score ?: 0
                }
                holder.loadRoundedImage(
                    R.id.product_iv,
                    ImageUrlHelper.getImageUrl(item.prodPic),
                    4
                )
                holder.setText(R.id.product_name_tv, item.prodName)
                holder.setText(R.id.product_sku_tv, item.skuName)
                holder.getView<ExpandableTextView>(R.id.comment_content_tv).let {
                    it.setContent(item.content ?: "")
                }

                // Recycled holders keep their old decoration. Removing the first decoration before
                // adding a new one keeps a single 8-unit spacing instead of stacking another on
                // every bind. A fresh MediaAdapter and click listener are also created on every
                // bind.
                holder.getView<RecyclerView>(R.id.comment_media_rv).run {
                    val mImageAdapter = MediaAdapter()
                    if(itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    layoutManager = GridLayoutManager(context, 3)
                    adapter = mImageAdapter
                    addItemDecoration(GridSpaceDecoration(8))
                    val imageMedias = ArrayList<CommentMedia>()
                    var hasVideo = false
                    // The video is always placed at index 0, ahead of the pictures.
                    item.video?.let { video ->
                        hasVideo = true
                        // 添加视频
                        imageMedias.add(
                            CommentMedia(
                                video = video,
                                videoCover = item.videoCover,
                                isVideo = true
                            )
                        )
                    }
                    // For example, "a,b" gives two image entries. Because split keeps empty
                    // pieces, an empty pics string still adds one entry with an empty image.
                    item.pics?.split(",")?.forEach { image ->
                        imageMedias.add(CommentMedia(image = image))
                    }
                    mImageAdapter.setNewInstance(imageMedias)
                    // The position is an index into imageMedias, because that list is the
                    // adapter's data.
                    mImageAdapter.setOnItemClickListener { _, _, position ->
                        val data = mImageAdapter.data[position]
                        if (data.isVideo == true) {
                            // 视频
                            VideoPlayActivity.Launcher.launch(
                                this@CommentAdapter.context as BaseActivity<*>,
                                data.video
                            )
                        } else {
                            // 图片
                            val pics = mutableListOf<String?>()
                            // Collects only the picture URLs. Null URLs are removed by
                            // filterNotNull below.
                            imageMedias.filter { it.isVideo != true }.forEach {
                                pics.add(it.image)
                            }
                            // Example: with a video and three pictures, tapping position 2 (the
                            // second picture) opens the preview at index 1. Without a video, the
                            // position is used unchanged.
                            ImagePreviewActivity.launch(
                                this@CommentAdapter.context as? AppCompatActivity,
                                ArrayList(pics.filterNotNull()),
                                if (hasVideo) position - 1 else position
                            )
                        }

                    }
                }
            }
            2 -> {

                holder.loadImage(
                    R.id.user_pic,
                    ImageUrlHelper.getImageUrl(item.pic)
                )
                holder.setText(R.id.user_name, item.nickName)
                holder.setText(R.id.user_time, item.recTime)
                holder.getView<SimpleRatingBar>(R.id.comment_score_view).run {
                    isEnabled = false
                    grade = item.score ?: 0
                }
                holder.setText(R.id.product_name, item.prodName)
                // Only isAnonymous == 1 hides the badge. Any other value, including null, shows it
                // and binds item.level.
                if(item.isAnonymous == 1) {
                    holder.setGone(R.id.user_lv, true)
                } else {
                    holder.setGone(R.id.user_lv, false)
                    LevelBadgeBinder.bindLevel(holder.getView(R.id.user_lv), item.level)
                }
                holder.getView<ExpandableTextView>(R.id.comment_content_tv).let {
                    it.setContent(item.content ?: "")
                }


                // Uses the same video-first ordering as type 1. The hasVideo flag tells
                // CommentMediaView that the first entry is the video.
                holder.getView<CommentMediaView>(R.id.comment_media).run {
                    var hasVideo = false
                    val medias = ArrayList<CommentMedia>()
                    item.video?.let { video ->
                        hasVideo = true
                        // 添加视频
                        medias.add(
                            CommentMedia(
                                video = video,
                                videoCover = item.videoCover,
                                isVideo = true
                            )
                        )
                    }
                    item.pics?.split(",")?.forEach { image ->
                        medias.add(CommentMedia(image = image))
                    }
                    bindMedia(hasVideo, medias)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Shows the video cover for a video entry and the image otherwise. The play icon is visible
     * only on video entries.
     */
    inner class MediaAdapter : BaseQuickAdapter<CommentMedia, BaseViewHolder>(R.layout.item_comment_media) {
        override fun convert(holder: BaseViewHolder, item: CommentMedia) {
            holder.loadRoundedImage(
                R.id.media_iv,
                if (item.isVideo == true) {
                    // 显示视频封面
                    item.videoCover
                } else {
                    // 显示图片
                    item.image
                },
                4
            )
            holder.setVisible(R.id.play_iv, item.isVideo == true)
        }

    }


    /**
     * Supplies the load-more module that BaseQuickAdapter uses when paging.
     */
    override fun addLoadMoreModule(adapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule = BaseLoadMoreModule(adapter)

}
