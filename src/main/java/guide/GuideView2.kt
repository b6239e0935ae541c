/*
 * Draws a guide overlay. Each draw pass cuts a rounded-rectangle hole over the rect returned by
 * getCallback(), frames a padded border around it with four corner bitmaps, and places an arrow
 * bitmap on one side of that border. When tip text is set, it then positions a rounded bubble
 * beyond the arrow and writes the wrapped text inside it. All settings come from the nested
 * Builder, copied once in init. Call order matters: drawArrow sets the arrow position and size
 * that availableWidth and drawTipsBubble read, and drawTipsBubble sets tipsWidth, textLines and
 * tipsBorderRect that drawTipsText reads.
 */
package guide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import app.canvas.CanvasPainter
import app.canvas.Direction
import com.sx.core.ktx.dp
import com.sx.core.ktx.sp
import com.sx.mdescort.R

/**
 * 新手引导提示
 * */
@SuppressLint("ViewConstructor")
class GuideView2 private constructor(context: Context, builder: Builder) : CanvasPainter(context) {
    /**
     * 左上角圆角
     * */
    private val topLeftRadius: Float

    /**
     * 右上角圆角
     * */
    private val topRightRadius: Float

    /**
     * 右下角圆角
     * */
    private val bottomRightRadius: Float

    /**
     * 左下角圆角
     * */
    private val bottomLeftRadius: Float

    /**
     * 箭头方向
     * */
    private val arrowDirection: Direction

    /**
     * 提示框边框线宽
     * */
    private val strokeWidth: Int

    /**
     * 提示框边框线颜色
     * */
    private val strokeColor: Int

    /**
     * 提示框圆角
     * */
    private val tipsCornerRadius: Int

    /**
     * 阴影颜色值
     * */
    private val shadowColor: Int

    /**
     * 提示框宽度，可用值：TextTipsView.AUTO = -2; TextTipsView.FULL = -1;
     * */
    private var tipsWidth: Int

    /**
     * 箭头偏移值，用于指定箭头尖与提示框的距离，值越大箭头尖离提示框越远，小于0时箭头尖将插入提示框，从而帮助展示箭头整体轮廓
     * */
    private val arrowOffset: Int

    /**
     * 提示框内容左侧间距
     * */
    private val tipsPaddingLeft: Int

    /**
     * 提示框内容顶部间距
     * */
    private val tipsPaddingTop: Int

    /**
     * 提示框内容右侧间距
     * */
    private val tipsPaddingRight: Int

    /**
     * 提示框内容底部间距
     * */
    private val tipsPaddingBottom: Int

    /**
     * 提示框和屏幕左侧间距
     * */
    private var marginLeft: Int

    /**
     * 提示框和屏幕右侧间距
     * */
    private var marginRight: Int

    /**
     * 提示内容行间距
     * */
    private var lineSpacing: Int

    /**
     * 提示文案
     * */
    private val tipsText: String

    /**
     * 提示文案尺寸，单位为 sp
     * */
    private val textSize: Float

    /**
     * 是否使用小偏移量资源图标
     * */
    private var useSmallIcons: Boolean

    /**
     * Holds the CLEAR xfermode only while the hole path is drawn; it is reset to null right after,
     * so the corner and arrow bitmaps drawn with it paint normally.
     */
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tipsFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The text is drawn twice at the same point, first with this black 2.dp outline and then with
     * the white fill paint. This paint is also the one whose metrics drive every text measurement
     * below.
     */
    private val tipsTextStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val tipsTextFillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Rebuilt from scratch on every onDraw via reset before the rounded rect is added.
     */
    private val clearPath = Path()

    /**
     * 镂空区域边框尺寸
     * */
    private lateinit var borderRect: RectF

    /**
     * 箭头位置
     * */
    private var arrowX = 0f
    /**
     * Stored in unrotated canvas coordinates, as passed to drawBitmap, and read later by
     * availableWidth and drawTipsBubble.
     */
    private var arrowY = 0f

    /**
     * 箭头宽高值
     * */
    private var arrowWidth = 0
    /**
     * Taken from the decoded bitmap before any rotation, so for LEFT and RIGHT the on-screen
     * horizontal extent is arrowHeight and the vertical extent is arrowWidth, which is why the
     * placement code swaps them.
     */
    private var arrowHeight = 0

    /**
     * 提示框边框尺寸
     * */
    private lateinit var tipsBorderRect: RectF

    /**
     * 提示内容高度
     * */
    private var tipsHeight = 0

    /**
     * CLEAR makes every pixel covered by the path fully transparent, cutting the hole through
     * whatever the canvas already holds.
     */
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    /**
     * Filled by layoutTips on each bubble draw; entries can be empty strings, for example after
     * two consecutive newlines or a trailing newline.
     */
    private val textLines = mutableListOf<String>()


    /**
     * Copies every builder value into this view, so changing the builder after build() has no
     * effect. Of the var fields, only tipsWidth is reassigned later, by updateTipsWidth.
     */
    init {
        topLeftRadius = builder.topLeftRadius
        topRightRadius = builder.topRightRadius
        bottomRightRadius = builder.bottomRightRadius
        bottomLeftRadius = builder.bottomLeftRadius
        arrowDirection = builder.arrowDirection
        strokeWidth = builder.strokeWidth
        strokeColor = builder.strokeColor
        tipsCornerRadius = builder.tipsCornerRadius
        shadowColor = builder.shadowColor
        tipsWidth = builder.tipsWidth
        arrowOffset = builder.arrowOffset
        tipsPaddingLeft = builder.tipsPaddingLeft
        tipsPaddingTop = builder.tipsPaddingTop
        tipsPaddingRight = builder.tipsPaddingRight
        tipsPaddingBottom = builder.tipsPaddingBottom
        marginLeft = builder.marginLeft
        marginRight = builder.marginRight
        lineSpacing = builder.lineSpacing
        tipsText = builder.tipsText
        textSize = builder.textSize
        useSmallIcons = builder.smallIcons

        // Used only for the bubble border; its shadow layer is attached in drawTipsBubble.
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = strokeWidth.toFloat()
        strokePaint.color = strokeColor

        tipsFillPaint.style = Paint.Style.FILL

        // CENTER alignment makes the x passed to drawText the horizontal middle of each line,
        // which drawTipsText relies on.
        tipsTextStrokePaint.style = Paint.Style.STROKE
        tipsTextStrokePaint.textSize = textSize
        tipsTextStrokePaint.textAlign = Paint.Align.CENTER
        tipsTextStrokePaint.strokeWidth = 2.dp.toFloat()
        tipsTextStrokePaint.color = Color.BLACK
        tipsTextStrokePaint.isDither = true
        tipsTextStrokePaint.isFakeBoldText = true

        tipsTextFillPaint.style = Paint.Style.FILL
        tipsTextFillPaint.isDither = true
        tipsTextFillPaint.textAlign = Paint.Align.CENTER
        tipsTextFillPaint.textSize = textSize
        tipsTextFillPaint.color = Color.WHITE
        tipsTextFillPaint.isFakeBoldText = true
    }

    /**
     * Decodes the arrow bitmap and centres it on one side of borderRect according to
     * arrowDirection. It records the bitmap size and top-left position for the bubble layout.
     * save/restore brackets any rotation so later drawing is not rotated. Example for DOWN with
     * border centerX 200, top 100 and a 31x40 bitmap: integer 31/2 is 15, so arrowX = 185 and
     * arrowY = 60, placing the bitmap directly above the border.
     */
    private fun drawArrow(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        val arrow = BitmapFactory.decodeResource(context.resources, R.drawable.guide_icon_arrow)
        arrowWidth = arrow.width
        arrowHeight = arrow.height
        canvas.save()
        when (arrowDirection) {
            Direction.DOWN -> {
                arrowX = borderRect.centerX() - arrow.width / 2
                arrowY = borderRect.top - arrow.height
            }

            // The pivot is the centre of the bitmap's own rectangle, so the half turn flips it in
            // place below the border.
            Direction.UP -> {
                arrowX = borderRect.centerX() - arrow.width / 2
                arrowY = borderRect.bottom
                // 旋转180度
                canvas.rotate(
                    180f,
                    borderRect.centerX(),
                    borderRect.bottom + arrow.height / 2
                )
            }

            Direction.LEFT -> {
                arrowX = borderRect.right
                arrowY = borderRect.centerY() - arrow.width / 2
                // 向左旋转90度
                canvas.rotate(
                    90f,
                    borderRect.right + arrow.width / 2,
                    borderRect.centerY()
                )
            }

            Direction.RIGHT -> {
                // The left edge is shifted by the bitmap height rather than its width, because
                // after the quarter turn the height lies along x.
                arrowX = borderRect.left - arrow.height
                arrowY = borderRect.centerY() - arrow.width / 2
                // 向右旋转90度
                canvas.rotate(
                    270f,
                    borderRect.left - arrow.height / 2,
                    borderRect.centerY()
                )
            }
        }
        // clearPaint has no xfermode at this point, so the bitmap is drawn normally.
        canvas.drawBitmap(arrow, arrowX, arrowY, clearPaint)
        canvas.restore()
    }

    /**
     * Aligns the bitmap to the border's left edge and places its bottom 6.dp below
     * borderRect.bottom. useSmallIcons selects the small resource variant.
     */
    private fun drawBottomLeftCorner(canvas: Canvas?) {
        val corner: Bitmap
        corner = if (useSmallIcons) {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.guide_icon_hollow_out_bottom_left_small
            )
        } else {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.guide_icon_hollow_out_bottom_left
            )
        }
        canvas?.drawBitmap(
            corner,
            borderRect.left,
            borderRect.bottom - corner.height + 6.dp,
            clearPaint
        )
    }

    /**
     * Right-aligned to the border by subtracting the bitmap width, with the same 6.dp downward
     * shift as the bottom-left corner.
     */
    private fun drawBottomRightCorner(canvas: Canvas?) {
        val corner: Bitmap
        corner = if (useSmallIcons) {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.guide_icon_hollow_out_bottom_right_small
            )
        } else {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.guide_icon_hollow_out_bottom_right
            )
        }
        canvas?.drawBitmap(
            corner,
            borderRect.right - corner.width,
            borderRect.bottom - corner.height + 6.dp,
            clearPaint
        )
    }

    /**
     * Draws textLines top to bottom inside tipsBorderRect, so it must run after drawTipsBubble has
     * set both. Each line gets a box that starts after the left padding and stroke and is
     * textWidthLimit wide. Text is centred horizontally in that box and vertically on its middle.
     */
    private fun drawTipsText(canvas: Canvas?) {
        if (canvas == null) {
            return
        }
        var textX = tipsBorderRect.left + tipsPaddingLeft + strokeWidth
        var textY = tipsBorderRect.top + tipsPaddingTop + strokeWidth
        for (line in textLines) {
            var textRect = Rect()
            tipsTextStrokePaint.getTextBounds(line, 0, line.length, textRect)
            // Comes from this line's own glyph bounds, so lines of different glyphs can get
            // different heights; an empty line advances only by lineSpacing.
            val lineHeight = textRect.height()
            val calculateWidth = textWidthLimit
            textRect.set(
                textX.toInt(),
                textY.toInt(),
                (calculateWidth + textX).toInt(),
                (textY + lineHeight).toInt()
            )
            // Advances before drawing; the current line still uses the box computed just above.
            textY += (textRect.height() + lineSpacing).toFloat()
            val fontMetrics = tipsTextStrokePaint.fontMetrics
            val fontTopY = fontMetrics.top
            val fontBottomY = fontMetrics.bottom
            // 文字基线，使文字在行内垂直居中
            val baseline = (textRect.centerY() - fontTopY / 2 - fontBottomY / 2).toInt()
            canvas.drawText(
                line,
                textRect.centerX().toFloat(),
                baseline.toFloat(),
                tipsTextStrokePaint
            )
            canvas.drawText(
                line,
                textRect.centerX().toFloat(),
                baseline.toFloat(),
                tipsTextFillPaint
            )
        }
    }

    /**
     * Resolves the bubble width and line layout first, then places the bubble relative to the
     * arrow. Only UP and DOWN clamp it horizontally between the margins. Example for DOWN with
     * arrowX 300, arrowWidth 30, tipsWidth 300, screen 400 and margins 10: start is 300 + 15 - 150
     * = 165. Its end, 465, exceeds 390, so start moves left by 75 to 90.
     */
    private fun drawTipsBubble(canvas: Canvas?) {
        updateTipsWidth()
        layoutTips()
        if (canvas == null) {
            return
        }
        var tipsStartX = 0f
        var tipsStartY = 0f
        var tipsEndX = 0f
        var tipsEndY = 0f
        when (arrowDirection) {
            Direction.DOWN -> {
                tipsStartX = arrowX + arrowWidth / 2 - tipsWidth / 2
                // Shifts left by exactly the overflow past the right margin; the left clamp is
                // only tried when there is no right overflow.
                if (tipsStartX + tipsWidth > screenWidth - marginRight) {
                    tipsStartX -= tipsStartX + tipsWidth - (screenWidth - marginRight)
                } else if (tipsStartX < marginLeft) {
                    tipsStartX = marginLeft.toFloat()
                }
                tipsEndX = tipsStartX + tipsWidth
                // The bubble sits above the arrow, with its bottom arrowOffset above arrowY; a
                // negative offset makes them overlap.
                tipsStartY = arrowY - arrowOffset - tipsHeight
                tipsEndY = tipsStartY + tipsHeight
            }

            Direction.UP -> {
                tipsStartX = arrowX + arrowWidth / 2 - tipsWidth / 2
                if (tipsStartX + tipsWidth > screenWidth - marginRight) {
                    tipsStartX -= tipsStartX + tipsWidth - (screenWidth - marginRight)
                } else if (tipsStartX < marginLeft) {
                    tipsStartX = marginLeft.toFloat()
                }
                tipsEndX = tipsStartX + tipsWidth
                // The bubble sits below the arrow, starting arrowOffset past the arrow's bottom
                // edge.
                tipsStartY = arrowY + arrowHeight + arrowOffset
                tipsEndY = tipsStartY + tipsHeight
            }

            Direction.LEFT -> {
                // Vertically centred on arrowY + arrowWidth / 2, which is the border's vertical
                // centre, since drawArrow set arrowY from it.
                tipsStartX = arrowX + arrowHeight + arrowOffset
                tipsStartY = arrowY + arrowWidth / 2 - tipsHeight / 2
                tipsEndX = tipsStartX + tipsWidth
                tipsEndY = tipsStartY + tipsHeight
            }

            Direction.RIGHT -> {
                // The bubble ends arrowOffset to the left of arrowX.
                tipsStartX = arrowX - arrowOffset - tipsWidth
                tipsStartY = arrowY + arrowWidth / 2 - tipsHeight / 2
                tipsEndX = tipsStartX + tipsWidth
                tipsEndY = tipsStartY + tipsHeight
            }
        }
        // Saved for drawTipsText, which lays the text out from this rect's top-left corner.
        tipsBorderRect = RectF(tipsStartX, tipsStartY, tipsEndX, tipsEndY)
        // Shadow with a 3.dp blur and no offset. The stroke is centred on the rect edge and the
        // fill is drawn afterwards, so only the outer half of the border and its shadow remain
        // visible.
        strokePaint.setShadowLayer(3.dp.toFloat(), 0f, 0f, shadowColor)
        canvas.drawRoundRect(
            tipsBorderRect,
            tipsCornerRadius.toFloat(),
            tipsCornerRadius.toFloat(),
            strokePaint
        )

        // The gradient centre is at the horizontal middle and one bubble-width below the top, with
        // a radius equal to the width. CLAMP repeats the end colour beyond the radius.
        tipsFillPaint.shader = RadialGradient(
            tipsBorderRect.centerX(),
            tipsBorderRect.top + tipsBorderRect.width() / 2,
            tipsBorderRect.width(),
            Color.parseColor("#A47F3F"),
            Color.parseColor("#8A5525"),
            Shader.TileMode.CLAMP
        )

        canvas.drawRoundRect(
            tipsBorderRect,
            tipsCornerRadius.toFloat(),
            tipsCornerRadius.toFloat(),
            tipsFillPaint
        )
    }

    /**
     * Placed exactly at the border's top-left, with no vertical shift.
     */
    private fun drawTopLeftCorner(canvas: Canvas?) {
        val corner: Bitmap
        corner = if (useSmallIcons) {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.guide_icon_hollow_out_top_left_small
            )
        } else {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.guide_icon_hollow_out_top_left
            )
        }
        canvas?.drawBitmap(corner, borderRect.left, borderRect.top, clearPaint)
    }

    /**
     * Right-aligned to the border and flush with its top.
     */
    private fun drawTopRightCorner(canvas: Canvas?) {
        val corner: Bitmap
        corner = if (useSmallIcons) {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.guide_icon_hollow_out_top_right_small
            )
        } else {
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.guide_icon_hollow_out_top_right
            )
        }
        canvas?.drawBitmap(
            corner,
            borderRect.right - corner.width,
            borderRect.top,
            clearPaint
        )
    }

    /**
     * Text width per line. It is only meaningful after updateTipsWidth has replaced -1 or -2, for
     * example 300 - 40 - 40 = 220.
     */
    private val textWidthLimit: Int
        private get() = tipsWidth - tipsPaddingLeft - tipsPaddingRight

    /**
     * Greedy per-character wrap into textLines. It also computes tipsHeight for the bubble.
     * Example with a limit of 100 and 30-wide characters "abcd": a, b and c reach 90 and are kept.
     * d reaches 120, so "abc" is flushed, d starts the next line, and lineWidth is reset to 0.
     */
    private fun layoutTips() {
        textLines.clear()

        var textRect = Rect()
        // One height from the bounds of the whole text is used as the uniform line height in the
        // bubble's size.
        tipsTextStrokePaint.getTextBounds(tipsText, 0, tipsText.length, textRect)
        val lineHeight = textRect.height()

        // Starts at one line; each break adds lineHeight + lineSpacing. Three lines of 20 with
        // spacing 6 give 72.
        var totalLineHeight = lineHeight

        var lineWidth = 0f
        var lineText = ""
        for (char in tipsText) {
            val widths = FloatArray(1)
            tipsTextStrokePaint.getTextWidths(char.toString(), 0, 1, widths)
            lineWidth += widths[0]
            // The strict comparison means a character that makes the width exactly equal to the
            // limit starts a new line. A newline always breaks and is never stored.
            if (lineWidth < textWidthLimit && char.toString() != "\n") {
                lineText += char
            } else {
                textLines.add(lineText)
                lineText = ""
                if (char.toString() != "\n") {
                    lineText += char
                }
                totalLineHeight += lineHeight + lineSpacing
                lineWidth = 0f
            }
        }
        // Flushes the last line; text ending in a newline therefore gets a trailing empty line.
        textLines.add(lineText)

        // Adds top and bottom padding plus the stroke on both sides to the text block height.
        tipsHeight = totalLineHeight + tipsPaddingTop + tipsPaddingBottom + 2 * strokeWidth

    }

    /**
     * 获取指定箭头方向的可用宽度
     * */
    private val availableWidth: Int
        /**
         * Reads arrowX and arrowWidth, so it depends on drawArrow having run earlier in the same
         * pass. For UP and DOWN it uses the full span between margins. For LEFT and RIGHT it uses
         * the space from the arrow to the far margin, minus arrowOffset.
         */
        private get() = when (arrowDirection) {
            Direction.DOWN, Direction.UP -> context.resources.displayMetrics.widthPixels - marginLeft - marginRight
            Direction.LEFT -> (context.resources.displayMetrics.widthPixels - (arrowX + arrowWidth / 2) - arrowOffset - marginRight).toInt()
            Direction.RIGHT -> (arrowX - arrowWidth / 2 - arrowOffset - marginLeft).toInt()
        }

    /**
     * Replaces -1 with the screen width minus both margins. Replaces -2 with the widest wrapped
     * line plus padding, capped to that same span. Because tipsWidth is overwritten with a
     * positive value, both branches are skipped on later draws and the first result is kept.
     */
    private fun updateTipsWidth() {
        if (tipsWidth == -1) {
            tipsWidth = context.resources.displayMetrics.widthPixels - marginLeft - marginRight
        } else if (tipsWidth == -2) {  // 自适应，根据文本行最大宽度计算提示框宽度
            val textRect = Rect()
            tipsTextStrokePaint.getTextBounds(tipsText, 0, tipsText.length, textRect)
            val displayWidth = availableWidth

            var maxLineWidth = 0f
            var lineWidth = 0f
            for (char in tipsText) {
                val widths = FloatArray(1)
                tipsTextStrokePaint.getTextWidths(char.toString(), 0, 1, widths)
                val nextWidth = lineWidth + widths[0]
                // A character that would reach displayWidth, or a newline, closes the current line
                // without counting its own width. For "abcd" with 30-wide characters and
                // displayWidth 100, the widest line is 90.
                if (nextWidth < displayWidth && char.toString() != "\n") {
                    lineWidth = nextWidth
                    continue
                }
                maxLineWidth = maxLineWidth.coerceAtLeast(lineWidth)
                lineWidth = 0f
            }
            maxLineWidth = maxLineWidth.coerceAtLeast(lineWidth)
            // Adds 1 before truncating so fractional widths round up, for example 90.4 becomes 91,
            // then adds the horizontal padding.
            tipsWidth = (maxLineWidth + 1).toInt() + tipsPaddingLeft + tipsPaddingRight
            if (tipsWidth > context.resources.displayMetrics.widthPixels - marginLeft - marginRight) {
                tipsWidth = context.resources.displayMetrics.widthPixels - marginLeft - marginRight
            }
        }
    }

    /**
     * Only used for the right-margin clamp in drawTipsBubble.
     */
    private val screenWidth: Int
        private get() = context.resources.displayMetrics.widthPixels

    /**
     * Does nothing when the canvas or getCallback() is null. borderRect is the callback rect grown
     * by 25.dp left and right and 20.dp top and bottom. The hole itself is cut at the unexpanded
     * rect.
     */
    override fun onDraw(canvas: Canvas?) {
        canvas?.also {
            getCallback()?.also {
                borderRect = RectF(
                    it.rect.left - 25.dp,
                    it.rect.top - 20.dp,
                    it.rect.right + 25.dp,
                    it.rect.bottom + 20.dp
                )

                clearPaint.setXfermode(clearXfermode)
                // Path.addRoundRect takes x/y radius pairs in clockwise order starting top-left;
                // each pair repeats one value, so every corner is circular.
                val radiusArray = FloatArray(8)
                radiusArray[0] = topLeftRadius
                radiusArray[1] = topLeftRadius
                radiusArray[2] = topRightRadius
                radiusArray[3] = topRightRadius
                radiusArray[4] = bottomRightRadius
                radiusArray[5] = bottomRightRadius
                radiusArray[6] = bottomLeftRadius
                radiusArray[7] = bottomLeftRadius

                clearPath.reset()
                clearPath.addRoundRect(it.rect, radiusArray, Path.Direction.CW)
                canvas.drawPath(clearPath, clearPaint)
                clearPaint.setXfermode(null)
                drawTopLeftCorner(canvas)
                drawTopRightCorner(canvas)
                drawBottomRightCorner(canvas)
                drawBottomLeftCorner(canvas)
                drawArrow(canvas)

                // With empty text, the default, neither the bubble nor the text is drawn; the
                // bubble must come first because it sets up the text layout.
                if (tipsText.isNotEmpty()) {
                    drawTipsBubble(canvas)
                    drawTipsText(canvas)
                }
            }
        }
    }

    /**
     * Collects defaults and chained settings; build() hands this builder to the private
     * constructor, whose init copies every field.
     */
    class Builder(private val context: Context) {
        /**
         * 左上角圆角半径
         * */
        internal var topLeftRadius = 0f

        /**
         * 右上角圆角半径
         * */
        internal var topRightRadius = 0f

        /**
         * 右下角圆角半径
         * */
        internal var bottomRightRadius = 0f

        /**
         * 左下角圆角半径
         * */
        internal var bottomLeftRadius = 0f

        /**
         * 箭头方向
         * @see Direction
         * */
        internal var arrowDirection = Direction.DOWN

        /**
         * 提示框边框线宽
         * */
        internal var strokeWidth = 2.dp

        /**
         * 提示框边框颜色
         * */
        internal var strokeColor = Color.parseColor("#FFF5C77C")

        /**
         * 提示框圆角
         * */
        internal var tipsCornerRadius = 4.dp

        /**
         * 提示框阴影颜色
         * */
        internal var shadowColor = Color.parseColor("#FFCB3131")

        /**
         * 提示框和屏幕左侧间距
         * */
        internal var marginLeft = 0

        /**
         * 提示框和屏幕右侧间距
         * */
        internal var marginRight = 0

        /**
         * 提示框宽度，可用值：TextTipsView.AUTO = -2; TextTipsView.FULL = -1;
         * */
        internal var tipsWidth = -2

        /**
         * 箭头偏移值，用于指定箭头尖与提示框的距离，值越大箭头尖离提示框越远，小于0时箭头尖将插入提示框，从而帮助展示箭头整体轮廓
         * */
        internal var arrowOffset = 11.dp

        /**
         * 提示框内容左侧间距
         * */
        internal var tipsPaddingLeft = 20.dp

        /**
         * 提示框内容顶部间距
         * */
        internal var tipsPaddingTop = 0.dp

        /**
         * 提示框内容右侧间距
         * */
        internal var tipsPaddingRight = 20.dp

        /**
         * 提示框内容底部间距
         * */
        internal var tipsPaddingBottom = 0.dp

        /**
         * 提示文案
         * */
        internal var tipsText = ""

        /**
         * 提示文案尺寸，单位为 sp
         * */
        internal var textSize = 14.sp.toFloat()

        /**
         * 提示内容行间距
         * */
        internal var lineSpacing = 6.dp

        /**
         * 是否使用小尺寸图标
         * */
        internal var smallIcons = false


        fun setArrowDirection(arrowDirection: Direction): Builder {
            this.arrowDirection = arrowDirection
            return this
        }

        /**
         * Applies one radius to all four corners of the hole path; the bubble's own rounding is
         * the separate tipsCornerRadius.
         */
        fun setRadius(radius: Float): Builder {
            this.setRadii(
                radius,
                radius,
                radius,
                radius
            )
            return this
        }

        /**
         * The arguments follow the clockwise order that onDraw writes into the radius array.
         */
        fun setRadii(
            topLeftRadius: Float, topRightRadius: Float,
            bottomRightRadius: Float, bottomLeftRadius: Float
        ): Builder {
            this.topLeftRadius = topLeftRadius
            this.topRightRadius = topRightRadius
            this.bottomRightRadius = bottomRightRadius
            this.bottomLeftRadius = bottomLeftRadius
            return this
        }

        /**
         * When true, all four corner bitmaps use their small resource variants.
         */
        fun setSmallIcons(smallIcons: Boolean): Builder {
            this.smallIcons = smallIcons
            return this
        }

        /**
         * An empty string, the default, suppresses the bubble and its text entirely.
         */
        fun setTipsText(tips: String): Builder {
            tipsText = tips
            return this
        }

        /**
         * The margins bound the full and auto bubble widths, the LEFT/RIGHT available width, and
         * the UP/DOWN horizontal clamping.
         */
        fun setMarginLeft(marginLeft: Int): Builder {
            this.marginLeft = marginLeft
            return this
        }

        fun setMarginRight(marginRight: Int): Builder {
            this.marginRight = marginRight
            return this
        }

        /**
         * Left and right padding reduce the text width per line; top and bottom padding add to the
         * bubble height.
         */
        fun setTipsPadding(left: Int, top: Int, right: Int, bottom: Int): Builder {
            tipsPaddingLeft = left
            tipsPaddingTop = top
            tipsPaddingRight = right
            tipsPaddingBottom = bottom
            return this
        }

        /**
         * Values are copied at this point, so one builder can produce several independent views.
         */
        fun build(): GuideView2 {
            return GuideView2(context, this)
        }
    }
}
