/*
 * Shows a comment's attached media as one, two or three thumbnails, with a "+N" badge for larger
 * sets, and opens a video player or image preview when a thumbnail is tapped. Callers use
 * bindMedia, which first calls setMediaVisibility to pick which sub-layout of the inflated layout
 * is shown, then loads thumbnails into that sub-layout's image views and attaches throttled click
 * listeners. In video mode the first list entry is taken as the video and shown by its cover, and
 * later slots show images. Image click handlers rebuild the preview URL list from the captured
 * mediaList at click time, keeping entries whose isVideo is not true, and pass the tapped slot's
 * index into that list.
 */
package com.sx.shop.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.sx.bridge.base.BaseActivity
import com.sx.core.consts.ImageUrlHelper
import com.sx.core.ktx.setOnThrottledClick
import com.sx.mutimedia.activity.ImagePreviewActivity
import com.sx.mutimedia.activity.VideoPlayActivity
import com.sx.shop.R
import com.sx.shop.bean.CommentMedia
import com.sx.shop.databinding.LayoutCommentMediaBinding
import app.imageloader.load

class CommentMediaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The only handle on the child views; it is assigned once in init, so every bind reuses the
     * same inflated views.
     */
    private val binding: LayoutCommentMediaBinding

    init {
        // Passing this as parent with attachToRoot false makes the inflater build FrameLayout
        // layout params from the layout root's XML attributes, which the cast below depends on;
        // addView then attaches the root by hand.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_comment_media, this, false)
        addView(binding.root)
        // LayoutParams here resolves to the inherited FrameLayout.LayoutParams, and this is the
        // same object addView stored, so setting gravity on it takes effect at the first layout
        // pass.
        val params = binding.root.layoutParams as LayoutParams
        params.gravity = Gravity.CENTER
    }

    // Set visibility for image/video views
    private fun setMediaVisibility(isVideoType: Boolean, mediaCount: Int) {
        // An empty list hides the whole view; the sub-layouts below are not touched, so they keep
        // whatever the previous bind left.
        if (mediaCount == 0) {
            visibility = GONE
        } else {
            visibility = VISIBLE
        }
        // Every non-empty case sets all five top-level sub-layouts, so rebinding with a different
        // count or mode leaves none of the earlier ones showing.
        if (isVideoType) {
            when (mediaCount) {
                0 -> {
                    return
                }
                1 -> {
                    binding.oneVideoLayout.visibility = View.VISIBLE
                    binding.oneVideoPlayIv.visibility = View.VISIBLE
                    binding.oneImageLayout.visibility = View.GONE
                    binding.twoLayout.visibility = View.GONE
                    binding.moreImageLayout.visibility = View.GONE
                    binding.moreLayout.visibility = View.GONE
                }
                2 -> {
                    binding.oneVideoLayout.visibility = View.GONE
                    binding.oneImageLayout.visibility = View.GONE
                    binding.twoLayout.visibility = View.VISIBLE
                    binding.twoPlayIv.visibility = View.VISIBLE
                    binding.moreImageLayout.visibility = View.GONE
                    binding.moreLayout.visibility = View.GONE
                }
                // Three or more videos share moreLayout; the badge is hidden at exactly three and
                // shown above that.
                3 -> {
                    binding.oneVideoLayout.visibility = View.GONE
                    binding.oneImageLayout.visibility = View.GONE
                    binding.twoLayout.visibility = View.GONE
                    binding.moreImageLayout.visibility = View.GONE
                    binding.moreLayout.visibility = View.VISIBLE
                    binding.morePlayIv.visibility = View.VISIBLE
                    binding.moreCountTv.visibility = View.GONE
                }
                else -> {
                    binding.oneVideoLayout.visibility = View.GONE
                    binding.oneImageLayout.visibility = View.GONE
                    binding.twoLayout.visibility = View.GONE
                    binding.moreImageLayout.visibility = View.GONE
                    binding.moreLayout.visibility = View.VISIBLE
                    binding.morePlayIv.visibility = View.VISIBLE
                    binding.moreCountTv.visibility = View.VISIBLE
                    // The badge counts entries beyond the video, for example five entries give
                    // "+4".
                    binding.moreCountTv.text = "+${mediaCount - 1}"
                }
            }
        } else {
            when (mediaCount) {
                0 -> {
                    return
                }
                1 -> {
                    binding.oneVideoLayout.visibility = View.GONE
                    binding.oneImageLayout.visibility = View.VISIBLE
                    binding.twoLayout.visibility = View.GONE
                    binding.moreImageLayout.visibility = View.GONE
                    binding.moreLayout.visibility = View.GONE
                }
                2 -> {
                    binding.oneVideoLayout.visibility = View.GONE
                    binding.oneImageLayout.visibility = View.GONE
                    binding.twoLayout.visibility = View.VISIBLE
                    // twoLayout is shared by both modes, so its play icon must be hidden here
                    // after a video bind may have shown it.
                    binding.twoPlayIv.visibility = View.GONE
                    binding.moreImageLayout.visibility = View.GONE
                    binding.moreLayout.visibility = View.GONE
                }
                3 -> {
                    binding.oneVideoLayout.visibility = View.GONE
                    binding.oneImageLayout.visibility = View.GONE
                    binding.twoLayout.visibility = View.GONE
                    binding.moreImageLayout.visibility = View.VISIBLE
                    binding.moreLayout.visibility = View.GONE
                    // moreImageLayout is reused for three and for more images, so the badge is
                    // cleared explicitly at three.
                    binding.moreImageCountTv.visibility = View.GONE
                }
                else -> {
                    binding.oneVideoLayout.visibility = View.GONE
                    binding.oneImageLayout.visibility = View.GONE
                    binding.twoLayout.visibility = View.GONE
                    binding.moreImageLayout.visibility = View.VISIBLE
                    binding.moreLayout.visibility = View.GONE
                    binding.moreImageCountTv.visibility = View.VISIBLE
                    // Image mode counts every entry, for example five images give "+5".
                    binding.moreImageCountTv.text = "+$mediaCount"
                }
            }
        }
    }

    /**
     * Must run after construction and for each new list; visibility is set first, then thumbnails
     * and listeners. Only the first one to three entries get thumbnails, so lists longer than
     * three show three tiles plus the badge. The lambdas capture mediaList itself, so changes made
     * to that list after binding change what a later click opens.
     */
    fun bindMedia(isVideoType: Boolean, mediaList: ArrayList<CommentMedia>) {
        val mediaCount = mediaList.size
        setMediaVisibility(isVideoType, mediaCount)
        if (isVideoType) {
            when(mediaCount) {
                0 -> {
                    return
                }
                1 -> {
                    val item0: CommentMedia = mediaList[0]
                    val coverImage = item0.videoCover
                    // The video slot shows videoCover, not image; the video URL itself is resolved
                    // only when the tile is clicked.
                    binding.oneVideoIv1.load(ImageUrlHelper.fullUrl(coverImage), 4)
                    binding.oneVideoIv1.setOnThrottledClick {
                        val videoUrl = ImageUrlHelper.fullUrl(mediaList[0].video)
                        // The context is cast with as, so a context that is not a BaseActivity
                        // throws when the tile is clicked, whereas the preview launches use as?
                        // and pass null instead.
                        VideoPlayActivity.Launcher.launch(context as BaseActivity<*>, videoUrl)
                    }
                }
                2 -> {
                    val item0: CommentMedia = mediaList[0]
                    val coverImage = ImageUrlHelper.fullUrl(item0.videoCover)
                    binding.twoIv1.load(coverImage, 4)
                    // In video mode the second tile always shows an image URL taken from
                    // mediaList[1].image.
                    binding.twoIv2.load(ImageUrlHelper.fullUrl(mediaList[1].image), 4)
                    binding.twoIv1.setOnThrottledClick {
                        val videoUrl = ImageUrlHelper.fullUrl(mediaList[0].video)
                        VideoPlayActivity.Launcher.launch(context as BaseActivity<*>, videoUrl)
                    }
                    binding.twoIv2.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        // isVideo != true keeps entries whose flag is false or null, so only
                        // entries explicitly marked as video are dropped from the preview list.
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        // Index 0 points at the tapped tile when the first entry is the only one
                        // dropped: with entries [video, imageA], urls is [imageA] and 0 opens
                        // imageA.
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 0)
                    }
                }
                else -> {
                    // The else branch is reached only with three or more entries, so indices 0 to
                    // 2 exist.
                    val item0: CommentMedia = mediaList[0]
                    val coverImage = ImageUrlHelper.fullUrl(item0.videoCover)
                    binding.moreIv1.load(coverImage, 4)
                    binding.moreIv2.load(ImageUrlHelper.fullUrl(mediaList[1].image), 4)
                    binding.moreIv3.load(ImageUrlHelper.fullUrl(mediaList[2].image), 4)
                    binding.moreIv1.setOnThrottledClick {
                        val videoUrl = ImageUrlHelper.fullUrl(mediaList[0].video)
                        VideoPlayActivity.Launcher.launch(context as BaseActivity<*>, videoUrl)
                    }
                    binding.moreIv2.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 0)
                    }
                    binding.moreIv3.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        // The third tile is the second image once the video is filtered out: with
                        // [video, A, B, C], urls is [A, B, C] and index 1 opens B. These indices
                        // hold only while the first entry is the one with isVideo set to true.
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 1)
                    }
                }
            }
        } else {
            // Image mode treats every entry as an image and loads its image field, but the preview
            // list still drops any entry marked isVideo true.
            when(mediaCount) {
                0 -> {
                    return
                }
                1 -> {
                    val item0: CommentMedia = mediaList[0]
                    // A single image opens the preview at index 0, which is the whole filtered
                    // list.
                    binding.oneImageIv1.load(ImageUrlHelper.fullUrl(item0.image), 4)
                    binding.oneImageIv1.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 0)
                    }
                }
                2 -> {
                    // With two images, tile positions match list positions, so the tiles open
                    // indices 0 and 1.
                    binding.twoIv1.load(ImageUrlHelper.fullUrl(mediaList[0].image), 4)
                    binding.twoIv2.load(ImageUrlHelper.fullUrl(mediaList[1].image), 4)
                    binding.twoIv1.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 0)
                    }
                    binding.twoIv2.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 1)
                    }
                }
                else -> {
                    // With more than three images, only the first three get tiles, but the preview
                    // receives every non-video entry, so images past the third can be reached only
                    // from the preview.
                    binding.moreImageIv1.load(ImageUrlHelper.fullUrl(mediaList[0].image), 4)
                    binding.moreImageIv2.load(ImageUrlHelper.fullUrl(mediaList[1].image), 4)
                    binding.moreImageIv3.load(ImageUrlHelper.fullUrl(mediaList[2].image), 4)
                    binding.moreImageIv1.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 0)
                    }
                    binding.moreImageIv2.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 1)
                    }
                    binding.moreImageIv3.setOnThrottledClick {
                        val urls = ArrayList<String>()
                        mediaList.filter {
                            it.isVideo != true
                        }.forEach {
                            urls.add(ImageUrlHelper.fullUrl(it.image))
                        }
                        // The third tile maps to index 2, which matches list position 2 as long as
                        // none of the first three entries is marked as a video.
                        ImagePreviewActivity.launch(context as? AppCompatActivity, urls, 2)
                    }
                }
            }
        }
    }
}
