/*
 * Draws the view's drawable clipped to a circle: each image setter runs updateBitmap, which turns
 * the current drawable into a Bitmap, and then updateShader, which wraps it in a BitmapShader
 * scaled to cover the largest square inside the padding and lays out the image and border circles.
 * onDraw paints fill, image, border ring and an optional overlay from that state. Size, padding,
 * border width and border overlay change geometry, so their setters rebuild the shader, while
 * colour setters only repaint. ready and pendingSetup defer any shader update requested before
 * setup() runs and replay it once.
 */
package com.vallelia.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.vallelia.common.R;

/**
 * Using {@link BitmapShader})
 * to apply the bitmap of the image to the circle.
 */
public class CircleImageView
        extends AppCompatImageView {

    /**
     * The only scale type setScaleType accepts and getScaleType reports; the shader matrix does
     * its own centre-crop either way.
     */
    public static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;

    /**
     * Pixel format for bitmaps rendered from drawables that are not already BitmapDrawables.
     */
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Neither constructor applies this by default; both leave the overlay at -1 (off) unless an
     * alpha is given.
     */
    public static final Float DEFAULT_OVERLAY_ALPHA = 1.0f;

    /**
     * Square holding the image circle; its centre and circleRadius place the fill, image and
     * overlay circles.
     */
    public final RectF imageRect = new RectF();
    /**
     * Largest centred square inside the padding, from calculateBounds; the border ring is drawn
     * around its centre.
     */
    public final RectF borderRect = new RectF();
    /**
     * Scales and offsets the shader so the bitmap covers imageRect; reset and rebuilt on every
     * updateShader.
     */
    public final Matrix shaderMatrix = new Matrix();
    /**
     * Field initializers like this one run only after the superclass constructor returns, so an
     * overridden method invoked during that constructor sees these paints as null.
     */
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();
    public final Paint overlayPaint = new Paint();

    /**
     * A borderWidth of 0 skips the ring in onDraw.
     */
    public int borderColor = Color.BLACK;
    public int borderWidth = 0;
    /**
     * Drawn under the image only when not Color.TRANSPARENT, showing through transparent bitmap
     * pixels.
     */
    public int fillColor = Color.TRANSPARENT;
    /**
     * Transparent here, while the attribute constructor falls back to black; it has no effect
     * until overlayAlpha is set.
     */
    public int overlayColor = Color.TRANSPARENT;
    /**
     * -1 means no overlay; any other value draws overlayColor at alpha (int)(255 * value), so 0.5
     * gives 127.
     */
    public float overlayAlpha = -1.0f;

    /**
     * Null when circular transformation is disabled, there is no drawable, or rendering the
     * drawable failed; onDraw then draws no circles.
     */
    public Bitmap image;
    public BitmapShader shader;

    /**
     * When true the image fills the whole border square and the ring is drawn over it; when false
     * the image is inset by the border width.
     */
    public boolean borderOverlay;
    /**
     * Set only by setup; before that updateShader records pendingSetup instead of touching
     * geometry.
     */
    public boolean ready;
    /**
     * Records that updateShader was requested before ready, so setup replays it once.
     */
    public boolean pendingSetup;
    /**
     * When true the bitmap is dropped and onDraw falls back to plain ImageView drawing.
     */
    public boolean disableCircularTransformation;

    public float circleRadius;
    /**
     * The stroke is centred on its path, so the radius takes the width off the square's side
     * before halving, keeping the ring inside borderRect.
     */
    public float borderRadius;
    public int bitmapWidth;
    public int bitmapHeight;

    /**
     * Kept here and applied to imagePaint only; it is never handed to the superclass.
     */
    public ColorFilter colorFilter;

    /**
     * No attributes are read, so the field defaults apply, with the overlay off and a transparent
     * overlay colour.
     */
    public CircleImageView(Context context) {
        super(context);
        this.setup();
    }

    /**
     * Delegates with no default style attribute.
     */
    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Resolved against defStyleAttr with no default style resource.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircleImageView, defStyleAttr, 0);

        // 0 when absent, which leaves the ring undrawn.
        borderWidth = typedArray.getDimensionPixelSize(R.styleable.CircleImageView_civ_border_width, 0);
        borderColor =
                typedArray.getColor(R.styleable.CircleImageView_civ_border_color, Color.BLACK);
        borderOverlay = typedArray.getBoolean(R.styleable.CircleImageView_civ_border_overlay, false);
        fillColor = typedArray.getColor(R.styleable.CircleImageView_civ_fill_color, Color.TRANSPARENT);
        // Falls back to black here, unlike the transparent field default, but is unused while
        // overlayAlpha stays -1.
        overlayColor =
                typedArray.getColor(R.styleable.CircleImageView_civ_overlay_color, Color.BLACK);
        // The -1 default keeps the overlay off unless civ_overlay_alpha is set.
        overlayAlpha =
                typedArray.getFloat(R.styleable.CircleImageView_civ_overlay_alpha, -1.0f);

        // Recycled once every value has been copied into fields.
        typedArray.recycle();

        // Runs last so a shader update requested during construction is replayed with the
        // attribute values already in place.
        this.setup();
    }

    /**
     * 设置画布
     */
    public final void setup() {
        // 设置scaleType
        super.setScaleType(DEFAULT_SCALE_TYPE);
        // Set before the pending check so the replayed updateShader passes its ready test instead
        // of setting pendingSetup again.
        ready = true;

        // 准备就绪后立刻生效
        if (pendingSetup) {
            updateShader();
            pendingSetup = false;
        }
    }

    // 强制不能使用外层scaleType
    @Override
    public void setScaleType(ScaleType scaleType) {
        // Any other type throws IllegalArgumentException; CENTER_CROP itself is accepted but not
        // passed on, as setup already applied it through super.setScaleType.
        if (scaleType != DEFAULT_SCALE_TYPE) {
            throw new IllegalArgumentException(
                    String.format("ScaleType %s not supported.", scaleType));
        }
    }

    @Override
    public ScaleType getScaleType() {
        return DEFAULT_SCALE_TYPE;
    }

    // 强制AdjustViewBounds不生效
    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // false is accepted and ignored; only true throws.
        if (adjustViewBounds) {
            throw new IllegalArgumentException("adjustViewBounds not supported.");
        }
    }

    // 在应用内边距的同时重新设置Shader
    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        // Padding changes the square calculateBounds returns, so geometry is rebuilt after the
        // superclass stores it.
        this.updateShader();
    }

    // 在应用内边距的同时重新设置Shader
    @Override
    public final void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        // Relative padding moves the bounds the same way, so the shader is rebuilt here too.
        this.updateShader();
    }

    /**
     * 返回边框颜色
     */
    public int getBorderColor() {
        return borderColor;
    }

    /**
     * 设置边框颜色
     */
    public void setBorderColor(int borderColor) {
        // An unchanged colour returns without a repaint.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        // Only the paint colour changes, not geometry, so a repaint is enough without rebuilding
        // the shader.
        borderPaint.setColor(this.borderColor);
        invalidate();
    }

    @Deprecated
    public void setBorderColorResource(@ColorRes int borderColorRes) {
        // Resolves the resource and goes through setBorderColor, so its early return applies.
        setBorderColor(getContext().getResources().getColor(borderColorRes));
    }

    /**
     * 返回填充颜色
     */
    @Deprecated
    public int getFillColor() {
        return fillColor;
    }

    /**
     * 设置填充颜色
     */
    @Deprecated
    public void setFillColor(@ColorInt int fillColor) {
        if (fillColor == this.fillColor) {
            return;
        }

        this.fillColor = fillColor;
        // Colour only, so a repaint is enough; onDraw skips the fill circle while it is
        // transparent.
        fillPaint.setColor(this.fillColor);
        invalidate();
    }

    @Deprecated
    public void setFillColorResource(@ColorRes int fillColorRes) {
        setFillColor(getContext().getResources().getColor(fillColorRes));
    }

    /**
     * 返回边框宽
     */
    public int getBorderWidth() {
        return borderWidth;
    }

    /**
     * Set the width in pixels of the border around the circular image.
     * <p>
     * When the border width is set to 0, the border will be disabled and some rendering cycles will be
     * saved.
     *
     * @param borderWidth 边框宽
     */
    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        this.borderWidth = borderWidth;
        // Width changes both borderRadius and the image inset, so geometry is recomputed.
        updateShader();
    }

    /**
     * 是否应该在顶部绘制边框。<br>
     */
    public void setBorderOverlay(boolean borderOverlay) {
        if (borderOverlay == this.borderOverlay) {
            return;
        }

        this.borderOverlay = borderOverlay;
        // Decides whether imageRect is inset, so geometry is recomputed.
        updateShader();
    }

    public void setDisableCircularTransformation(boolean disableCircularTransformation) {
        if (this.disableCircularTransformation == disableCircularTransformation) {
            return;
        }

        this.disableCircularTransformation = disableCircularTransformation;
        // Goes through updateBitmap so the bitmap is dropped when disabling and rebuilt from the
        // drawable when enabling.
        updateBitmap();
    }

    /**
     * No equality check, so every call rebuilds; passing -1 turns the overlay off.
     */
    public void setOverlayAphla(float aphla){
        this.overlayAlpha = aphla;
        this.updateShader();
        // updateShader returns without repainting before setup or while both dimensions are zero,
        // and this invalidate covers those cases.
        invalidate();
    }

    @Override
    public ColorFilter getColorFilter() {
        // Returns the filter stored here, not the superclass's.
        return colorFilter;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // The same reference returns without a repaint.
        if (colorFilter == this.colorFilter) {
            return;
        }

        this.colorFilter = colorFilter;
        // imagePaint is null if this runs from within the superclass constructor, before field
        // initializers have run.
        if (imagePaint != null) {
            imagePaint.setColorFilter(colorFilter);
        }
        invalidate();
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // New dimensions change the bounds square, and a view whose first update came before
        // layout gets its geometry here, since updateShader skips while both dimensions are zero.
        updateShader();
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        super.setImageBitmap(bmp);
        // The superclass stores the new drawable first, so getDrawable inside updateBitmap returns
        // it; the other image setters follow the same order.
        updateBitmap();
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        updateBitmap();
    }

    @Override
    public void setImageResource(@DrawableRes int resId) {
        super.setImageResource(resId);
        updateBitmap();
    }

    @Override
    public void setImageURI(@Nullable Uri uri) {
        super.setImageURI(uri);
        updateBitmap();
    }

    /**
     * 更新外层bitmap
     */
    public final void updateBitmap() {
        // Dropping the bitmap makes updateShader only repaint and leaves onDraw to the superclass.
        if (disableCircularTransformation) {
            image = null;
        } else {
            Drawable drawable = getDrawable();
            Bitmap bitmap = null;
            if (drawable != null) {
                if (drawable instanceof BitmapDrawable) {
                    // The drawable's own bitmap is used, with no new bitmap drawn.
                    bitmap = ((BitmapDrawable) drawable).getBitmap();
                } else {
                    try {
                        if (drawable instanceof ColorDrawable) {
                            // A uniform colour needs only a 2x2 bitmap, which the shader matrix
                            // scales up to the circle.
                            bitmap = Bitmap.createBitmap(2, 2, DEFAULT_BITMAP_CONFIG);
                        } else {
                            // Other drawables are rendered at their intrinsic size; a width or
                            // height of 0 or less makes createBitmap throw, and the catch turns
                            // that into a null image.
                            bitmap =
                                    Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                                            DEFAULT_BITMAP_CONFIG);
                        }

                        Canvas canvas = new Canvas(bitmap);
                        // Bounds cover the whole bitmap so the drawable paints all of it.
                        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        drawable.draw(canvas);
                    } catch (Exception e) {
                        // A failed render leaves no image, so no circles are drawn.
                        bitmap = null;
                        e.printStackTrace();
                    }
                }
            }
            image = bitmap;
        }

        // Runs in every branch; with a null image updateShader just repaints.
        updateShader();
    }

    /**
     * 更新 Shader
     */
    public final void updateShader() {
        // 未就绪等待看一眼
        if (!ready) {
            pendingSetup = true;
            return;
        }

        // Only a view whose width and height are both zero is skipped; onSizeChanged calls back
        // once it has a size.
        if (getWidth() == 0 && getHeight() == 0) {
            return;
        }

        // 需要重新渲染
        if (image == null) {
            // The view still repaints, and onDraw then draws no circles.
            invalidate();
            return;
        }

        // CLAMP extends edge pixels past the bitmap's bounds.
        shader = new BitmapShader(image, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // 设置画笔
        imagePaint.setAntiAlias(true);
        // The image circle is painted through this shader, so its fill is the bitmap.
        imagePaint.setShader(shader);

        // 设置画边框
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        // A stroke is centred on its path, which is why borderRadius subtracts the width.
        borderPaint.setStrokeWidth(borderWidth);

        // 设置画背景
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(fillColor);

        // 图像
        bitmapHeight = image.getHeight();
        bitmapWidth = image.getWidth();

        // Example: a 100x100 view without padding and a border width of 4 gives borderRect 0 to
        // 100 and borderRadius 48, so the 4-pixel stroke spans radii 46 to 50.
        borderRect.set(calculateBounds());
        borderRadius = Math.min((borderRect.height() - borderWidth) / 2.0f,
                (borderRect.width() - borderWidth) / 2.0f);

        imageRect.set(borderRect);
        if (!borderOverlay && borderWidth > 0) {
            // The inset is one less than the border width: with width 4 the 100-pixel square
            // becomes 94 wide and circleRadius 47, overlapping the ring's inner edge at 46 by one
            // pixel.
            imageRect.inset(borderWidth - 1.0f, borderWidth - 1.0f);
        }

        // Half the shorter side, so the circle fits inside imageRect.
        circleRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        // Overlay paint is set up only when enabled; alpha 0.3 gives (int)76.5 = 76.
        if (overlayAlpha != -1) {
            overlayPaint.setStyle(Paint.Style.FILL);
            overlayPaint.setColor(overlayColor);
            overlayPaint.setAlpha((int) (255.0f * overlayAlpha));
        }
        if (imagePaint != null) {
            imagePaint.setColorFilter(colorFilter);
        }

        // Reset to identity before the new scale and translation.
        shaderMatrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // Centre-crop: a bitmap relatively wider than imageRect is scaled to the rect's height and
        // centred horizontally; otherwise it is scaled to the width and centred vertically.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            // Example: a 100x200 bitmap in a 94x94 rect lands here with scale 0.94 and dy = (94 -
            // 188) / 2 = -47.
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // Each offset is dx or dy plus 0.5 truncated toward zero, so -47 becomes -46, then moved
        // to imageRect's corner because the shader maps in view coordinates.
        shaderMatrix.postTranslate(((int) (dx + 0.5f)) + imageRect.left,
                ((int) (dy + 0.5f)) + imageRect.top);
        shader.setLocalMatrix(shaderMatrix);

        invalidate();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // ImageView then draws its own drawable without any circle.
        if (this.disableCircularTransformation) {
            super.onDraw(canvas);
            return;
        }

        // With no bitmap, neither fill nor border is drawn.
        if (image == null) {
            return;
        }

        // Drawn back to front: fill under the image, then image, border ring and overlay; a
        // transparent fill is skipped.
        if (fillColor != Color.TRANSPARENT) {
            canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), circleRadius, fillPaint);
        }
        canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), circleRadius, imagePaint);
        // The ring uses borderRect's centre and borderRadius, not the image circle's.
        if (borderWidth > 0) {
            canvas.drawCircle(borderRect.centerX(), borderRect.centerY(), borderRadius, borderPaint);
        }
        // The overlay covers only the image circle, inset as the image is.
        if (overlayAlpha != -1) {
            canvas.drawCircle(imageRect.centerX(), imageRect.centerY(), circleRadius, overlayPaint);
        }
    }

    /**
     * Largest square centred in the area left after padding.
     */
    private RectF calculateBounds() {
        int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();

        int sideLength = Math.min(availableWidth, availableHeight);

        float left = getPaddingLeft() + (availableWidth - sideLength) / 2f;
        float top = getPaddingTop() + (availableHeight - sideLength) / 2f;

        // Example: a 120x100 view with padding 10 on every side leaves 100x80, so the side is 80,
        // left is 10 + 10 = 20 and top is 10, giving (20, 10, 100, 90).
        return new RectF(left, top, left + sideLength, top + sideLength);
    }
}
