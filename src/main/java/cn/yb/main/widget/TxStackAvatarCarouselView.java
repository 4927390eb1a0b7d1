/*
 * Shows a horizontal row of overlapping circular avatars that advances on a loop. Each cycle, the
 * leftmost avatar shrinks and fades out, the rest slide one slot left, and a new avatar grows in
 * at the rightmost slot. URLs are taken round-robin. One AnimatorSet drives each cycle; when it
 * ends, the holder list is rotated, every view is snapped to its slot, and the next cycle is
 * posted after the hold delay. mIsRunning gates every callback, and all geometry comes from the
 * view's current size and padding.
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

public class TxStackAvatarCarouselView extends FrameLayout {

    private static final int DEFAULT_VISIBLE_COUNT = 4;
    private static final int MIN_VISIBLE_COUNT = 1;
    private static final int DEFAULT_MOVE_DURATION = 760;
    private static final int DEFAULT_HOLD_DURATION = 450;
    private static final float DEFAULT_OVERLAP_RATIO = 0.30f;
    private static final float MIN_SCALE = 0.45f;
    /**
     * Fractions of one step width: the entering avatar starts this far right of the last slot, and
     * the exiting one ends this far left of its slot.
     */
    private static final float ENTER_START_OFFSET_RATIO = 0.35f;
    private static final float EXIT_END_OFFSET_RATIO = 0.35f;

    /**
     * Holds only non-empty URLs, so the modulo rotation below never divides by zero while avatars
     * exist.
     */
    private final List<String> mAvatarUrls = new ArrayList<>();
    /**
     * Ordered by slot, so index 0 is the leftmost avatar, which leaves next; its size equals
     * mVisibleCount once built.
     */
    private final List<AvatarHolder> mAvatarHolders = new ArrayList<>();
    private final LinearInterpolator mMoveInterpolator = new LinearInterpolator();
    private final DecelerateInterpolator mAlphaScaleInterpolator = new DecelerateInterpolator(1.4f);

    /**
     * Set of the running cycle, or null while waiting between cycles.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Kept so cancelCurrentAnim can remove a pending delayed cycle before it fires.
     */
    private Runnable mCycleRunnable;
    private boolean mIsRunning;
    private boolean mAutoStart = true;
    private int mVisibleCount = DEFAULT_VISIBLE_COUNT;
    private int mMoveDuration = DEFAULT_MOVE_DURATION;
    private int mHoldDuration = DEFAULT_HOLD_DURATION;
    private float mOverlapRatio = DEFAULT_OVERLAP_RATIO;
    /**
     * Position in mAvatarUrls for the next avatar; wraps to 0 after the last URL.
     */
    private int mNextAvatarIndex;

    public TxStackAvatarCarouselView(Context context) {
        super(context);
        init();
    }

    public TxStackAvatarCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TxStackAvatarCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Avatars are scaled and slid outside their slots during enter and exit, so clipping is
        // turned off to keep them drawn.
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * Read only when URLs are set or the view is attached; an animation already running is not
     * stopped.
     */
    public void setAutoStart(boolean autoStart) {
        mAutoStart = autoStart;
    }

    /**
     * 设置同时展示的头像数量。
     */
    public void setVisibleCount(int visibleCount) {
        // Values below 1 become 1; a change rebuilds the row at once if the carousel is running.
        int realVisibleCount = Math.max(MIN_VISIBLE_COUNT, visibleCount);
        if (mVisibleCount == realVisibleCount) {
            return;
        }
        mVisibleCount = realVisibleCount;
        restartIfRunning();
    }

    /**
     * 设置叠放重叠比例。
     */
    public void setOverlapRatio(float overlapRatio) {
        // Clamped to 0..0.75, so each step keeps at least a quarter of an avatar visible; a 40px
        // avatar at 0.3 steps 28px.
        float realOverlapRatio = Math.max(0f, Math.min(0.75f, overlapRatio));
        if (mOverlapRatio == realOverlapRatio) {
            return;
        }
        mOverlapRatio = realOverlapRatio;
        restartIfRunning();
    }

    /**
     * 设置移动动画时长。
     */
    public void setMoveDuration(int moveDuration) {
        // Applies from the next cycle, because the duration is read when each cycle's animators
        // are built; the minimum is 120 ms.
        mMoveDuration = Math.max(120, moveDuration);
    }

    /**
     * 设置两次轮播之间的停留时间。
     */
    public void setHoldDuration(int holdDuration) {
        mHoldDuration = Math.max(0, holdDuration);
    }

    public void setAvatarUrls(List<String> avatarUrls) {
        // Stopping first removes all current avatars, so the new list starts from its first URL.
        stopAnim();
        mAvatarUrls.clear();
        mNextAvatarIndex = 0;
        if (avatarUrls != null) {
            for (String avatarUrl : avatarUrls) {
                if (!TextUtils.isEmpty(avatarUrl)) {
                    mAvatarUrls.add(avatarUrl);
                }
            }
        }
        // An empty or all-blank list hides the whole view instead of showing placeholders.
        if (mAvatarUrls.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (mAutoStart) {
            startAnim();
        }
    }

    public void startAnim() {
        if (mIsRunning || mAvatarUrls.isEmpty()) {
            return;
        }
        setVisibility(VISIBLE);
        // Slot positions and avatar size come from the measured size, which is zero before layout,
        // so the call is retried once a frame (a plain post would keep the main thread busy while
        // the view has no size).
        if (getWidth() == 0 || getHeight() == 0) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    startAnim();
                }
            }, 16);
            return;
        }
        mIsRunning = true;
        buildInitialAvatarViews();
        // When animators are disabled system-wide, the static row is still shown, but no cycle is
        // scheduled.
        if (canPlayAnimator()) {
            postNextCycle();
        }
    }

    /**
     * Removes all avatar views, but visibility is left unchanged.
     */
    public void stopAnim() {
        mIsRunning = false;
        cancelCurrentAnim();
        clearAvatarViews();
    }

    private void restartIfRunning() {
        if (!mIsRunning) {
            return;
        }
        cancelCurrentAnim();
        buildInitialAvatarViews();
        postNextCycle();
    }

    /**
     * Cancelling the set marks the listener cancelled, so its end callback skips the list
     * rotation.
     */
    private void cancelCurrentAnim() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        if (mCycleRunnable != null) {
            removeCallbacks(mCycleRunnable);
            mCycleRunnable = null;
        }
    }

    private void clearAvatarViews() {
        removeAllViews();
        mAvatarHolders.clear();
    }

    private void postNextCycle() {
        // Reaching here after a stop or with no URLs tears everything down rather than leaving a
        // half-built row.
        if (!mIsRunning || mAvatarUrls.isEmpty()) {
            stopAnim();
            return;
        }
        if (!canPlayAnimator()) {
            return;
        }
        mCycleRunnable = new Runnable() {
            @Override
            public void run() {
                playNextAvatarChange();
            }
        };
        // A zero hold still posts, so the next cycle starts from a fresh message instead of
        // recursing inside onAnimationEnd.
        if (mHoldDuration <= 0) {
            post(mCycleRunnable);
        } else {
            postDelayed(mCycleRunnable, mHoldDuration);
        }
    }

    private void playNextAvatarChange() {
        if (!mIsRunning || mAvatarUrls.isEmpty() || mAvatarHolders.isEmpty()) {
            stopAnim();
            return;
        }
        // Rebuilds a full row when there are fewer holders than slots, then waits one more hold
        // before moving.
        if (mAvatarHolders.size() < mVisibleCount) {
            buildInitialAvatarViews();
            postNextCycle();
            return;
        }
        // With 4 slots, holder 0 exits, holders 1, 2 and 3 move to slots 0, 1 and 2, and the new
        // holder fills slot 3.
        final AvatarHolder exitHolder = mAvatarHolders.get(0);
        final AvatarHolder enterHolder = createAvatarHolder(getNextAvatarUrl());
        final int enterToIndex = mVisibleCount - 1;
        int avatarSize = getAvatarSize();
        addView(enterHolder.view, new LayoutParams(avatarSize, avatarSize));
        // Measured and laid out by hand so the view has its final size before the first frame of
        // its animation.
        prepareAvatarViewSize(enterHolder.view, avatarSize);
        // Starts offset right of the last slot, transparent and at minimum scale, so it visibly
        // grows into place.
        enterHolder.view.setX(getEnterStartLeft(enterToIndex));
        enterHolder.view.setY(getAvatarTop());
        enterHolder.view.setAlpha(0f);
        enterHolder.view.setScaleX(MIN_SCALE);
        enterHolder.view.setScaleY(MIN_SCALE);
        // The entering view is not yet in mAvatarHolders, so it is given the last slot's elevation
        // separately, and the bringToFront loop leaves it drawn behind the others.
        applyAvatarLayers(enterHolder);
        List<Animator> animators = new ArrayList<>();
        animators.add(createExitAnimator(exitHolder));
        for (int i = 1; i < mAvatarHolders.size(); i++) {
            // Each remaining holder targets the slot to its left; createMoveAnimator also updates
            // its slotIndex at this point.
            animators.add(createMoveAnimator(mAvatarHolders.get(i), i - 1));
        }
        animators.add(createEnterAnimator(enterHolder, enterToIndex));
        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            // AnimatorSet.cancel also calls onAnimationEnd, so this flag stops a cancelled cycle
            // from rotating the list and scheduling another.
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled || !mIsRunning) {
                    return;
                }
                // Rotates the list: the exited view is removed and the new holder appended. Every
                // holder is then snapped to exact slot values and layering is redone.
                removeView(exitHolder.view);
                mAvatarHolders.remove(0);
                mAvatarHolders.add(enterHolder);
                for (int i = 0; i < mAvatarHolders.size(); i++) {
                    mAvatarHolders.get(i).slotIndex = i;
                    applyFinalState(mAvatarHolders.get(i), i);
                }
                applyAvatarLayers(null);
                postNextCycle();
            }
        });
        mAnimatorSet.start();
    }

    /**
     * Takes mVisibleCount URLs from the rotation, so with fewer URLs than slots they repeat; 2
     * URLs in 4 slots give A B A B.
     */
    private void buildInitialAvatarViews() {
        clearAvatarViews();
        if (mAvatarUrls.isEmpty()) {
            return;
        }
        int avatarSize = getAvatarSize();
        for (int i = 0; i < mVisibleCount; i++) {
            AvatarHolder avatarHolder = createAvatarHolder(getNextAvatarUrl());
            avatarHolder.slotIndex = i;
            addView(avatarHolder.view, new LayoutParams(avatarSize, avatarSize));
            prepareAvatarViewSize(avatarHolder.view, avatarSize);
            applyFinalState(avatarHolder, i);
            mAvatarHolders.add(avatarHolder);
        }
        applyAvatarLayers(null);
    }

    /**
     * Gives the child its exact size immediately, so pivots and X/Y placements are correct before
     * the parent's next layout pass.
     */
    private void prepareAvatarViewSize(View view, int avatarSize) {
        int widthMeasureSpec = MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY);
        int heightMeasureSpec = MeasureSpec.makeMeasureSpec(avatarSize, MeasureSpec.EXACTLY);
        view.measure(widthMeasureSpec, heightMeasureSpec);
        view.layout(0, 0, avatarSize, avatarSize);
    }

    private void applyStaticAvatarViews() {
        for (int i = 0; i < mAvatarHolders.size(); i++) {
            AvatarHolder avatarHolder = mAvatarHolders.get(i);
            avatarHolder.slotIndex = i;
            applyFinalState(avatarHolder, i);
        }
        applyAvatarLayers(null);
    }

    /**
     * A white oval with a translucent 2dp stroke sits behind an image 2dp smaller and centred, so
     * a thin ring shows around each avatar.
     */
    private AvatarHolder createAvatarHolder(String avatarUrl) {
        FrameLayout frameLayout = new FrameLayout(getContext());

        // 白色圆环：头像外层白圈效果。
        GradientDrawable ringDrawable = new GradientDrawable();
        ringDrawable.setShape(GradientDrawable.OVAL);
        ringDrawable.setColor(Color.WHITE);
        ringDrawable.setStroke(dp(2), 0xCCFFFFFF);
        frameLayout.setBackground(ringDrawable);
        setAvatarPivot(frameLayout);

        FrescoImageView avatarImageView = createAvatarImage();
        // At least 1dp, so a very short view still gets a positive child size.
        int innerSize = Math.max(dp(1), getAvatarSize() - dp(2));
        LayoutParams params = new LayoutParams(innerSize, innerSize, Gravity.CENTER);
        frameLayout.addView(avatarImageView, params);
        FrescoConfig.getStaticController(avatarImageView, avatarUrl);
        return new AvatarHolder(frameLayout);
    }

    private FrescoImageView createAvatarImage() {
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceholderImage(R.drawable.default_place_one, ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(R.drawable.default_place_one, ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        return new FrescoImageView(getContext(), hierarchy);
    }

    /**
     * X moves from wherever the view was placed to the target slot, while alpha goes 0 to 1 and
     * scale MIN_SCALE to 1.
     */
    private Animator createEnterAnimator(AvatarHolder avatarHolder, int toIndex) {
        View view = avatarHolder.view;
        setAvatarPivot(view);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, View.X, view.getX(), getSlotLeft(toIndex));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, MIN_SCALE, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, MIN_SCALE, 1f);
        applyInterpolators(xAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.playTogether(xAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(mMoveDuration);
        return animatorSet;
    }

    private Animator createExitAnimator(AvatarHolder avatarHolder) {
        View view = avatarHolder.view;
        setAvatarPivot(view);
        AnimatorSet animatorSet = new AnimatorSet();
        // Ends past the left of its current slot; starting from the current alpha and scale avoids
        // a jump if those were changed.
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, View.X, view.getX(), getExitEndLeft(avatarHolder.slotIndex));
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, view.getScaleX(), MIN_SCALE);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, View.SCALE_Y, view.getScaleY(), MIN_SCALE);
        applyInterpolators(xAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.playTogether(xAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator);
        animatorSet.setDuration(mMoveDuration);
        return animatorSet;
    }

    /**
     * Only X changes, so moving avatars keep full size and opacity; slotIndex is set now, before
     * the move finishes.
     */
    private Animator createMoveAnimator(AvatarHolder avatarHolder, int toIndex) {
        View view = avatarHolder.view;
        setAvatarPivot(view);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, View.X, view.getX(), getSlotLeft(toIndex));
        xAnimator.setInterpolator(mMoveInterpolator);
        animatorSet.playTogether(xAnimator);
        animatorSet.setDuration(mMoveDuration);
        avatarHolder.slotIndex = toIndex;
        return animatorSet;
    }

    private void applyInterpolators(ObjectAnimator xAnimator, ObjectAnimator alphaAnimator, ObjectAnimator scaleXAnimator, ObjectAnimator scaleYAnimator) {
        // Linear X keeps all sliding views in lockstep, while alpha and scale slow toward the end.
        xAnimator.setInterpolator(mMoveInterpolator);
        alphaAnimator.setInterpolator(mAlphaScaleInterpolator);
        scaleXAnimator.setInterpolator(mAlphaScaleInterpolator);
        scaleYAnimator.setInterpolator(mAlphaScaleInterpolator);
    }

    private void applyFinalState(AvatarHolder avatarHolder, int slotIndex) {
        View view = avatarHolder.view;
        setAvatarPivot(view);
        view.setX(getSlotLeft(slotIndex));
        view.setY(getAvatarTop());
        view.setAlpha(1f);
        view.setScaleX(1f);
        view.setScaleY(1f);
    }

    /**
     * Iterating from right to left and bringing each view to front leaves slot 0 last in child
     * order, so the leftmost avatar draws on top.
     */
    private void applyAvatarLayers(AvatarHolder enterHolder) {
        for (int i = mAvatarHolders.size() - 1; i >= 0; i--) {
            AvatarHolder avatarHolder = mAvatarHolders.get(i);
            applyAvatarLayer(avatarHolder.view, i);
            avatarHolder.view.bringToFront();
        }
        if (enterHolder != null) {
            applyAvatarLayer(enterHolder.view, mVisibleCount - 1);
        }
    }

    private void applyAvatarLayer(View view, int slotIndex) {
        // Higher for lower slots; with 4 slots, elevations are 4, 3, 2 and 1 from left to right.
        float z = mVisibleCount - slotIndex;
        view.setElevation(z);
        view.setTranslationZ(z);
    }

    private String getNextAvatarUrl() {
        if (mAvatarUrls.isEmpty()) {
            return "";
        }
        // Round-robin: with 3 URLs, the index runs 0, 1, 2, then 0 again.
        String avatarUrl = mAvatarUrls.get(mNextAvatarIndex % mAvatarUrls.size());
        mNextAvatarIndex = (mNextAvatarIndex + 1) % mAvatarUrls.size();
        return avatarUrl;
    }

    /**
     * With a 300x40 view, no padding, 4 slots and overlap 0.3: step 28, row width 124, start 88,
     * slots 88, 116, 144 and 172; entry starts at 181.8 and exit ends at 78.2.
     */
    private float getSlotLeft(int slotIndex) {
        return getStartLeft() + getStepWidth() * slotIndex;
    }

    private float getEnterStartLeft(int targetIndex) {
        return getSlotLeft(targetIndex) + getStepWidth() * ENTER_START_OFFSET_RATIO;
    }

    private float getExitEndLeft(int slotIndex) {
        return getSlotLeft(slotIndex) - getStepWidth() * EXIT_END_OFFSET_RATIO;
    }

    private float getStartLeft() {
        // The full row width is one avatar plus one step for every other slot, and it is centred
        // in the content width.
        float visibleAvatarWidth = getAvatarSize() + getStepWidth() * (mVisibleCount - 1);
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (availableWidth - visibleAvatarWidth) / 2f;
    }

    private float getStepWidth() {
        return getAvatarSize() * (1f - mOverlapRatio);
    }

    private float getAvatarTop() {
        float availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        return getPaddingTop() + (availableHeight - getAvatarSize()) / 2f;
    }

    private int getAvatarSize() {
        int availableHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Avatar diameter equals the content height, with a minimum of 1dp, so width only affects
        // centring.
        return Math.max(dp(1), availableHeight);
    }

    private void setAvatarPivot(View view) {
        // A centred pivot makes scaling shrink and grow about the circle's middle.
        float pivot = getAvatarSize() / 2f;
        view.setPivotX(pivot);
        view.setPivotY(pivot);
    }

    private boolean canPlayAnimator() {
        // Before API 26, animators are assumed to be enabled.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled();
    }

    private int dp(int dpValue) {
        return TxDimenUtil.dp2px(getContext(), dpValue);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-attaching starts the carousel when auto start is on; startAnim does nothing if it is
        // already running.
        if (mAutoStart && !mAvatarUrls.isEmpty()) {
            startAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Slot positions are absolute pixels, so a real size change while running cancels the
        // cycle and rebuilds the row, which also advances the URL rotation.
        if (!mIsRunning || w == 0 || h == 0 || (w == oldw && h == oldh)) {
            return;
        }
        cancelCurrentAnim();
        buildInitialAvatarViews();
        if (canPlayAnimator()) {
            postNextCycle();
        }
    }

    /**
     * Pairs an avatar container with the slot it currently occupies, which the exit animation uses
     * to pick its end position.
     */
    private static class AvatarHolder {
        private final View view;
        private int slotIndex;

        private AvatarHolder(View view) {
            this.view = view;
        }
    }
}
