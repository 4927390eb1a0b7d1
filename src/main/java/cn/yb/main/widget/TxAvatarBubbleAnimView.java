/*
 * Shows a row of five circular avatars that shifts one slot left on every cycle: the leftmost
 * avatar shrinks, fades and slides out while a new one grows in at the right, with URLs taken in
 * order and repeated. setAvatarUrls filters the list and, with auto start on, calls startAnim,
 * which waits for a non-zero size, builds five avatars in their slots and posts the first cycle.
 * Each cycle runs one AnimatorSet; its end listener rotates mAvatarHolders and posts the next
 * cycle, so cycles chain without a timer. All slot geometry is derived from the view's size, so
 * a size change rebuilds the row. stopAnim cancels the set, removes the posted runnable and
 * clears all views, and runs on detach and before new data.
 */
package cn.yb.main.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.utils.TxDimenUtil;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像逐个出现、左移、消失的轻量动画。
 */
public class TxAvatarBubbleAnimView extends FrameLayout {

    /**
     * Number of slots and of holders kept in mAvatarHolders; getAvatarSpec maps index 4 and above
     * to the rightmost slot.
     */
    private static final int MAX_AVATAR_COUNT = 5;
    /**
     * Divisor that turns design values into multiples of the base avatar size, which is the
     * content height; e.g. with a 172px height, -12/86 puts the largest slot's center 24px left of
     * the view's center.
     */
    private static final float BASE_DESIGN_AVATAR_SIZE = 86f;
    /**
     * Length in ms of every animator in a cycle; the next cycle is posted only when a cycle ends,
     * so the row shifts once per 860ms plus one posted message.
     */
    private static final int MOVE_DURATION = 860;
    private static final int HOLD_DURATION = 0;
    /**
     * Used both as a scale factor and as a horizontal offset: an entering avatar starts at 0.45 of
     * its slot scale, 0.45 base sizes right of slot 4 (77.4px at a 172px height); an exiting one
     * ends the same distance left of slot 0.
     */
    private static final float EDGE_TRANSITION_OFFSET_RATIO = 0.45f;

    /**
     * Each pair gives a slot's center offset from the view's horizontal center and the scale
     * applied to a view laid out at base size; from left to right the slots are SMALL_LEFT,
     * MIDDLE_LEFT, MAX, MIDDLE_RIGHT, SMALL_RIGHT.
     */
    private static final float AVATAR_X_RATIO_MAX = -12f / BASE_DESIGN_AVATAR_SIZE;
    private static final float AVATAR_SIZE_RATIO_MAX = 86f / BASE_DESIGN_AVATAR_SIZE;

    private static final float AVATAR_X_RATIO_MIDDLE_RIGHT = 58f / BASE_DESIGN_AVATAR_SIZE;
    private static final float AVATAR_SIZE_RATIO_MIDDLE_RIGHT = 78f / BASE_DESIGN_AVATAR_SIZE;

    private static final float AVATAR_X_RATIO_SMALL_RIGHT = 116f / BASE_DESIGN_AVATAR_SIZE;
    private static final float AVATAR_SIZE_RATIO_SMALL_RIGHT = 58f / BASE_DESIGN_AVATAR_SIZE;

    private static final float AVATAR_X_RATIO_MIDDLE_LEFT = -72f / BASE_DESIGN_AVATAR_SIZE;
    private static final float AVATAR_SIZE_RATIO_MIDDLE_LEFT = 62f / BASE_DESIGN_AVATAR_SIZE;

    private static final float AVATAR_X_RATIO_SMALL_LEFT = -118f / BASE_DESIGN_AVATAR_SIZE;
    private static final float AVATAR_SIZE_RATIO_SMALL_LEFT = 50f / BASE_DESIGN_AVATAR_SIZE;

    /**
     * Holds only non-empty URLs, in the caller's order, read round-robin by getNextAvatarUrl.
     */
    private final List<String> mAvatarUrls = new ArrayList<>();
    /**
     * Visible avatars ordered by slot, so the holder at position i sits in getAvatarSpec(i); the
     * entering avatar joins only when its cycle ends.
     */
    private final List<AvatarHolder> mAvatarHolders = new ArrayList<>();
    /**
     * X motion uses a linear interpolator so horizontal speed stays constant, while alpha and
     * scale decelerate.
     */
    private final LinearInterpolator mMoveInterpolator = new LinearInterpolator();
    private final DecelerateInterpolator mAlphaScaleInterpolator = new DecelerateInterpolator(1.2f);

    private AnimatorSet mAnimatorSet;
    /**
     * Created once and reused, because removeCallbacks needs the same instance that was posted.
     */
    private Runnable mCycleRunnable;
    /**
     * One instance, so stopAnim can cancel a pending size retry by identity.
     */
    private final Runnable mStartRetryRunnable = this::startAnim;
    /**
     * Index in mAvatarUrls of the next avatar to show, kept in range by the modulo in
     * getNextAvatarUrl.
     */
    private int mNextAvatarIndex;
    /**
     * Blocks a second startAnim while running and tells a finished cycle whether it may rotate and
     * continue.
     */
    private boolean mIsRunning;
    private boolean mAutoStart = true;

    public TxAvatarBubbleAnimView(Context context) {
        super(context);
        init();
    }

    public TxAvatarBubbleAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TxAvatarBubbleAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Slots and the enter and exit positions are offset from the center by more than one
        // avatar size, so children are allowed to draw past this view's bounds.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * 控制头像列表被设置后是否立即开始动画，默认保持自动开始行为。
     *
     * @param autoStart true：设置数据后自动开始；false：由调用方手动调用 startAnim
     */
    public void setAutoStart(boolean autoStart) {
        mAutoStart = autoStart;
    }

    /**
     * 设置头像 URL 列表，自动开始时启动动画。
     *
     * @param avatarUrls 头像链接，会按顺序循环显示
     */
    public void setAvatarUrls(List<String> avatarUrls) {
        // Discards any running cycle and the old views before the list changes; the index reset
        // makes the new list start at its first URL.
        stopAnim();
        mAvatarUrls.clear();
        mNextAvatarIndex = 0;

        if (avatarUrls != null) {
            for (String avatarUrl : avatarUrls) {
                // Null and empty entries are dropped; if nothing remains, startAnim returns early
                // and the row stays empty.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    mAvatarUrls.add(avatarUrl);
                }
            }
        }

        if (mAutoStart) {
            startAnim();
        }
    }

    /**
     * 启动当前头像列表的循环动画。
     */
    public void startAnim() {
        if (mIsRunning || mAvatarUrls.isEmpty()) {
            return;
        }

        // Base size and slot positions come from the height and width, so this re-posts itself
        // until layout has given both non-zero values, once a frame, so that a view without a size
        // does not keep the main thread busy.
        if (getWidth() == 0 || getHeight() == 0) {
            postDelayed(mStartRetryRunnable, 16);
            return;
        }

        mIsRunning = true;
        // The five static avatars are built even when animators are disabled, so the row still
        // appears without motion.
        buildInitialAvatarViews();

        if (canPlayAnimator()) {
            postNextCycle();
        }
    }

    /**
     * 停止动画并清理头像 View。
     */
    public void stopAnim() {
        mIsRunning = false;

        if (mAnimatorSet != null) {
            // Cancelling also calls onAnimationEnd; the cycle listener's mCanceled flag and
            // mIsRunning being false both stop it from rotating the holders.
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }

        if (mCycleRunnable != null) {
            removeCallbacks(mCycleRunnable);
            mCycleRunnable = null;
        }

        removeCallbacks(mStartRetryRunnable);

        // Also removes an entering avatar that was added as a child but not yet put into
        // mAvatarHolders.
        removeAllViews();
        mAvatarHolders.clear();
    }

    private void postNextCycle() {
        // Checked again because this runs from the end callback, after a stop or a data change may
        // already have happened.
        if (!mIsRunning || mAvatarUrls.isEmpty()) {
            stopAnim();
            return;
        }

        if (mCycleRunnable == null) {
            mCycleRunnable = new Runnable() {
                @Override
                public void run() {
                    playNextAvatarChange();
                }
            };
        }
        // Posting puts the next cycle on a later message-loop turn instead of starting a new
        // AnimatorSet inside the previous set's end callback.
        post(mCycleRunnable);
    }

    private void playNextAvatarChange() {
        if (!mIsRunning || mAvatarUrls.isEmpty() || mAvatarHolders.isEmpty()) {
            stopAnim();
            return;
        }

        // The slot-0 holder leaves, and a new holder is made for slot 4 and placed at its start
        // state: invisible, 0.45 of slot 4's scale, and 0.45 base sizes right of slot 4.
        final AvatarHolder exitHolder = mAvatarHolders.get(0);
        final AvatarHolder enterHolder = createAvatarHolder(getNextAvatarUrl(), getAvatarSpec(4));
        AvatarSpec enterSpec = enterHolder.spec;
        int baseAvatarSize = getBaseAvatarSize();
        // Every avatar is laid out at base size; its visible size comes only from its scale.
        addView(enterHolder.view, new LayoutParams(baseAvatarSize, baseAvatarSize));
        layoutAtPadding(enterHolder.view, baseAvatarSize);
        applyAvatarLayer(enterHolder.view, enterSpec);
        enterHolder.view.setX(getEnterStartLeft(enterSpec));
        enterHolder.view.setY(getSlotTop());
        enterHolder.view.setAlpha(0f);
        enterHolder.view.setScaleX(getSlotScale(enterSpec) * EDGE_TRANSITION_OFFSET_RATIO);
        enterHolder.view.setScaleY(getSlotScale(enterSpec) * EDGE_TRANSITION_OFFSET_RATIO);
        // Refreshes the layers of the current holders and brings the entering view to the top with
        // slot 4's elevation.
        applyAvatarLayers(enterHolder);

        List<Animator> animators = new ArrayList<>();
        animators.add(createExitAnimator(exitHolder));
        // Holder i moves to slot i-1; e.g. the avatar in MIDDLE_RIGHT grows into MAX with alpha 1.
        for (int i = 1; i < mAvatarHolders.size(); i++) {
            animators.add(createMoveAnimator(mAvatarHolders.get(i), getAvatarSpec(i - 1)));
        }
        animators.add(createEnterAnimator(enterHolder));

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            // Belongs to this one set, so a cancel of an earlier cycle cannot affect a later one.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Needed because onAnimationEnd also fires after a cancel; without this, a stopped
                // or rebuilt row would be rotated and restarted.
                if (mCanceled || !mIsRunning) {
                    return;
                }

                // Removing index 0 and appending the entering holder puts the list back in slot
                // order 0 to 4; each spec is reset to match its new index, and the next exit
                // animator reads that spec.
                removeView(exitHolder.view);
                mAvatarHolders.remove(0);
                mAvatarHolders.add(enterHolder);
                for (int i = 0; i < mAvatarHolders.size(); i++) {
                    mAvatarHolders.get(i).spec = getAvatarSpec(i);
                }
                // Re-applies elevation and child order so avatars further right keep drawing on
                // top.
                applyAvatarLayers(null);
                postNextCycle();
            }
        });
        mAnimatorSet.start();
    }

    private void buildInitialAvatarViews() {
        removeAllViews();
        mAvatarHolders.clear();

        if (mAvatarUrls.isEmpty()) {
            return;
        }

        // Always fills five slots, repeating URLs when there are fewer; e.g. with URLs A and B the
        // row is A B A B A and the first entering avatar is B.
        for (int i = 0; i < MAX_AVATAR_COUNT; i++) {
            AvatarSpec spec = getAvatarSpec(i);
            AvatarHolder holder = createAvatarHolder(getNextAvatarUrl(), spec);
            int baseAvatarSize = getBaseAvatarSize();
            addView(holder.view, new LayoutParams(baseAvatarSize, baseAvatarSize));
            layoutAtPadding(holder.view, baseAvatarSize);
            // Replaces the hidden, shrunken state from createAvatarWrap with the slot's visible
            // state.
            applyFinalState(holder, spec);
            mAvatarHolders.add(holder);
        }
        applyAvatarLayers(null);
    }

    private AvatarHolder createAvatarHolder(String avatarUrl, AvatarSpec spec) {
        FrameLayout avatarWrap = createAvatarWrap();
        FrescoImageView avatarImage = createAvatarImage();
        // The image is 6dp smaller than the wrap and centered, leaving a 3dp white ring on each
        // side; the 1dp minimum keeps the size positive.
        int imageSize = Math.max(dp(1), getBaseAvatarSize() - dp(6));
        avatarWrap.addView(avatarImage, new LayoutParams(
                imageSize,
                imageSize,
                Gravity.CENTER));
        FrescoConfig.getStaticController(avatarImage, avatarUrl);
        applyAvatarLayer(avatarWrap, spec);
        return new AvatarHolder(avatarWrap, spec);
    }

    private String getNextAvatarUrl() {
        if (mAvatarUrls.isEmpty()) {
            return "";
        }

        // Returns the current URL and then advances the index, wrapping to 0 after the last URL.
        String avatarUrl = mAvatarUrls.get(mNextAvatarIndex % mAvatarUrls.size());
        mNextAvatarIndex = (mNextAvatarIndex + 1) % mAvatarUrls.size();
        return avatarUrl;
    }

    private void applyFinalState(AvatarHolder holder, AvatarSpec spec) {
        setAvatarPivot(holder.view);
        holder.view.setX(getSlotLeft(spec));
        holder.view.setY(getSlotTop());
        holder.view.setAlpha(spec.alpha);
        holder.view.setScaleX(getSlotScale(spec));
        holder.view.setScaleY(getSlotScale(spec));
        applyAvatarLayer(holder.view, spec);
    }

    /**
     * Sets elevation and translationZ to the slot value, 1 at the far left up to 5 at the far
     * right, so slots further right draw above those to their left.
     */
    private void applyAvatarLayer(View view, AvatarSpec spec) {
        view.setElevation(spec.elevation);
        view.setTranslationZ(spec.elevation);
    }

    /**
     * Calling bringToFront in list order makes the child order match the slot order too; the
     * entering holder is brought last, above all others.
     */
    private void applyAvatarLayers(AvatarHolder enterHolder) {
        for (int i = 0; i < mAvatarHolders.size(); i++) {
            AvatarHolder holder = mAvatarHolders.get(i);
            applyAvatarLayer(holder.view, getAvatarSpec(i));
            holder.view.bringToFront();
        }

        if (enterHolder != null) {
            applyAvatarLayer(enterHolder.view, getAvatarSpec(MAX_AVATAR_COUNT - 1));
            enterHolder.view.bringToFront();
        }
    }

    private FrameLayout createAvatarWrap() {
        FrameLayout avatarWrap = new FrameLayout(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.WHITE);
        background.setStroke(dp(2), 0xCCFFFFFF);
        avatarWrap.setBackground(background);
        // Wraps start invisible and shrunk; callers always set their final alpha and scale
        // afterwards.
        avatarWrap.setAlpha(0f);
        avatarWrap.setScaleX(EDGE_TRANSITION_OFFSET_RATIO);
        avatarWrap.setScaleY(EDGE_TRANSITION_OFFSET_RATIO);
        return avatarWrap;
    }

    private FrescoImageView createAvatarImage() {
        // The placeholder and failure drawables share the circular crop, so an avatar that is
        // loading or has failed keeps the same shape.
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceholderImage(R.drawable.default_place_one, ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(R.drawable.default_place_one, ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        return new FrescoImageView(getContext(), hierarchy);
    }

    /**
     * Animates from the start X set by the caller to the slot's left, from alpha 0 to the slot
     * alpha, and from 0.45 of the slot scale to the full slot scale; Y is never animated.
     */
    private Animator createEnterAnimator(final AvatarHolder holder) {
        final View view = holder.view;
        final AvatarSpec finalSpec = holder.spec;
        setAvatarPivot(view);
        final float finalScale = getSlotScale(finalSpec);
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, View.X,
                view.getX(), getSlotLeft(finalSpec));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA,
                0f, finalSpec.alpha);
        float enterScale = finalScale * EDGE_TRANSITION_OFFSET_RATIO;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X,
                enterScale, finalScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y,
                enterScale, finalScale);

        xAnimator.setInterpolator(mMoveInterpolator);
        alphaAnimator.setInterpolator(mAlphaScaleInterpolator);
        scaleXAnimator.setInterpolator(mAlphaScaleInterpolator);
        scaleYAnimator.setInterpolator(mAlphaScaleInterpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(xAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(MOVE_DURATION);
        return animatorSet;
    }

    /**
     * holder.spec is slot 0's spec here; the view moves 0.45 base sizes further left while fading
     * to 0 and shrinking to 0.45 of that slot's scale, starting from its current values.
     */
    private Animator createExitAnimator(final AvatarHolder holder) {
        final View view = holder.view;
        final AvatarSpec finalSpec = holder.spec;
        setAvatarPivot(view);
        final float finalScale = getSlotScale(finalSpec);
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, View.X,
                view.getX(), getExitEndLeft(finalSpec));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA,
                view.getAlpha(), 0f);
        float exitScale = finalScale * EDGE_TRANSITION_OFFSET_RATIO;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X,
                view.getScaleX(), exitScale);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y,
                view.getScaleY(), exitScale);

        xAnimator.setInterpolator(mMoveInterpolator);
        alphaAnimator.setInterpolator(mAlphaScaleInterpolator);
        scaleXAnimator.setInterpolator(mAlphaScaleInterpolator);
        scaleYAnimator.setInterpolator(mAlphaScaleInterpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(xAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(MOVE_DURATION);
        return animatorSet;
    }

    /**
     * Starts from the view's current values so each move continues from wherever the view is; the
     * end listener then sets pivot, scale, position and layer exactly to nextSpec.
     */
    private Animator createMoveAnimator(final AvatarHolder holder, final AvatarSpec nextSpec) {
        final View view = holder.view;
        setAvatarPivot(view);
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, View.X,
                view.getX(), getSlotLeft(nextSpec));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA,
                view.getAlpha(), nextSpec.alpha);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X,
                view.getScaleX(), getSlotScale(nextSpec));
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y,
                view.getScaleY(), getSlotScale(nextSpec));

        xAnimator.setInterpolator(mMoveInterpolator);
        alphaAnimator.setInterpolator(mAlphaScaleInterpolator);
        scaleXAnimator.setInterpolator(mAlphaScaleInterpolator);
        scaleYAnimator.setInterpolator(mAlphaScaleInterpolator);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(xAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(MOVE_DURATION);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAvatarPivot(view);
                view.setScaleX(getSlotScale(nextSpec));
                view.setScaleY(getSlotScale(nextSpec));
                view.setX(getSlotLeft(nextSpec));
                view.setY(getSlotTop());
                applyAvatarLayer(view, nextSpec);
            }
        });
        return animatorSet;
    }

    /**
     * A pivot at the center of the base-size box makes scaling shrink each avatar around its slot
     * center, which getSlotLeft aligns with the box center.
     */
    private void setAvatarPivot(View view) {
        float baseAvatarSize = getBaseAvatarSize();
        view.setPivotX(baseAvatarSize / 2f);
        view.setPivotY(baseAvatarSize / 2f);
    }

    /**
     * 定义五个头像槽位的大小、透明度、层级和水平位置。
     *
     * @param index 0 为最左侧缩小头像，4 为最右侧补入头像
     * @return 该槽位的渲染参数
     */
    private AvatarSpec getAvatarSpec(int index) {
        // Alpha and elevation rise toward the right except at the edge slot; e.g. slot 2 is fully
        // opaque, elevation 3, at scale 1.
        if (index == 0) {
            return new AvatarSpec(AVATAR_SIZE_RATIO_SMALL_LEFT, AVATAR_X_RATIO_SMALL_LEFT, 0.56f, 1f);
        }
        if (index == 1) {
            return new AvatarSpec(AVATAR_SIZE_RATIO_MIDDLE_LEFT, AVATAR_X_RATIO_MIDDLE_LEFT, 0.78f, 2f);
        }
        if (index == 2) {
            return new AvatarSpec(AVATAR_SIZE_RATIO_MAX, AVATAR_X_RATIO_MAX, 1f, 3f);
        }
        if (index == 3) {
            return new AvatarSpec(AVATAR_SIZE_RATIO_MIDDLE_RIGHT, AVATAR_X_RATIO_MIDDLE_RIGHT, 0.92f, 4f);
        }
        return new AvatarSpec(AVATAR_SIZE_RATIO_SMALL_RIGHT, AVATAR_X_RATIO_SMALL_RIGHT, 0.76f, 5f);
    }

    private int getBaseAvatarSize() {
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // The 1dp floor keeps sizes and offsets from collapsing to zero when there is no content
        // height.
        return Math.max(contentHeight, dp(1));
    }

    private float getSlotScale(AvatarSpec spec) {
        return spec.sizeRatio;
    }

    private float getSlotLeft(AvatarSpec spec) {
        // Example: width 600, height 172, no padding, slot 2: center = 300 + 172 × (-12/86) = 276,
        // so left = 276 - 86 = 190.
        float slotCenter = getWidth() / 2f + getSlotXOffset(spec);
        return slotCenter - getBaseAvatarSize() / 2f;
    }

    private float getSlotTop() {
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Because the base size equals the content height, this is usually just the top padding;
        // it only differs when the 1dp floor is used.
        return getPaddingTop() + (contentHeight - getBaseAvatarSize()) / 2f;
    }

    private float getSlotXOffset(AvatarSpec spec) {
        return getBaseAvatarSize() * spec.xOffsetRatio;
    }

    private float getEnterStartLeft(AvatarSpec finalSpec) {
        return getSlotLeft(finalSpec) + getBaseAvatarSize() * EDGE_TRANSITION_OFFSET_RATIO;
    }

    private float getExitEndLeft(AvatarSpec finalSpec) {
        return getSlotLeft(finalSpec) - getBaseAvatarSize() * EDGE_TRANSITION_OFFSET_RATIO;
    }

    private boolean canPlayAnimator() {
        // From API 26 on, the system-wide animator setting is respected; when it is off, only the
        // static row is shown.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled();
    }

    private int dp(int value) {
        return TxDimenUtil.dp2px(getContext(), value);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching calls stopAnim, so this restarts the row when the view is attached again with
        // data.
        if (mAutoStart && !mAvatarUrls.isEmpty()) {
            startAnim();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A height or width change rebuilds the row, since base size and slot offsets scale with
        // the height and slot centers depend on the width.
        if (mIsRunning && w != 0 && h != 0 && (h != oldh || w != oldw)) {
            if (mAnimatorSet != null) {
                mAnimatorSet.cancel();
                mAnimatorSet = null;
            }
            if (mCycleRunnable != null) {
                // The runnable is kept, not nulled, so postNextCycle reuses it.
                removeCallbacks(mCycleRunnable);
            }
            // The rebuild takes five more URLs from the rotation, so the sequence continues
            // instead of restarting.
            buildInitialAvatarViews();
            if (canPlayAnimator()) {
                postNextCycle();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before super clears pending posts and the running set so no cycle runs on a
        // detached view.
        stopAnim();
        super.onDetachedFromWindow();
    }

    /**
     * 单个头像槽位的外观参数。
     */
    private static class AvatarSpec {
        /**
         * Used directly as the view scale by getSlotScale.
         */
        private final float sizeRatio;
        /**
         * Multiplied by the base size to get the slot center's offset from the view's center.
         */
        private final float xOffsetRatio;
        private final float alpha;
        private final float elevation;

        private AvatarSpec(float sizeRatio, float xOffsetRatio, float alpha, float elevation) {
            this.sizeRatio = sizeRatio;
            this.xOffsetRatio = xOffsetRatio;
            this.alpha = alpha;
            this.elevation = elevation;
        }
    }

    /**
     * 动画队列中的头像 View 与其最终槽位参数。
     */
    private static class AvatarHolder {
        private final View view;
        /**
         * Reassigned after every rotation so it always matches the holder's current index.
         */
        private AvatarSpec spec;

        private AvatarHolder(View view, AvatarSpec spec) {
            this.view = view;
            this.spec = spec;
        }
    }

    /** Gives a new avatar the frame layout will assign, so its X and Y are not shifted by the padding. */
    private void layoutAtPadding(View view, int size) {
        view.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + size, getPaddingTop() + size);
    }
}
