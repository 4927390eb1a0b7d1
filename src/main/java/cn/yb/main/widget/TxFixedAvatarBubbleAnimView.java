/*
 * Shows five circular avatars at fixed horizontal slots around the view's center and keeps
 * shifting them one slot left: the leftmost slides further left and fades out, and a new avatar
 * fades in from just right of the last slot. URLs from setAvatarUrls are filtered and handed out
 * in round-robin order through mNextAvatarIndex. startAnim waits until the view has a size, builds
 * the five starting views, then postNextCycle posts playNextAvatarChange. The end listener of that
 * cycle's AnimatorSet rotates mAvatarViews and posts the next cycle, so cycles chain one after
 * another with no timer. mIsRunning, mAnimatorSet and mCycleRunnable are shared state that
 * stopAnim, size changes and detaching all reset.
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
 * 固定位置头像泡泡动画：头像在五个固定槽位之间循环向左移动，最左侧头像淡出，最右侧新头像淡入。
 */
public class TxFixedAvatarBubbleAnimView extends FrameLayout {

    /**
     * buildInitialAvatarViews always creates exactly this many views, even with fewer URLs, by
     * repeating them; with URLs A and B the slots get A, B, A, B, A.
     */
    private static final int MAX_AVATAR_COUNT = 5;
    private static final float BASE_DESIGN_AVATAR_SIZE = 86f;

    /**
     * 各槽位相对 View 中线的水平偏移，按头像大小的比例计算。
     */
    private static final float AVATAR_X_RATIO_MAX = -0.13953489f;
    /**
     * Slots from left to right (getAvatarSpec index 0 to 4) are SMALL_LEFT, MIDDLE_LEFT, MAX,
     * MIDDLE_RIGHT and SMALL_RIGHT. At an avatar size of 86 px these ratios give center offsets of
     * -118, -72, -12, 58 and 116 px, so each gap between neighbours is smaller than one avatar and
     * neighbours overlap.
     */
    private static final float AVATAR_X_RATIO_MIDDLE_LEFT = -0.8372093f;
    private static final float AVATAR_X_RATIO_MIDDLE_RIGHT = 0.6744186f;
    private static final float AVATAR_X_RATIO_SMALL_LEFT = -1.3720931f;
    private static final float AVATAR_X_RATIO_SMALL_RIGHT = 1.3488373f;

    /**
     * 完整移动时长（毫秒），所有头像的移动、淡入、淡出共用。
     */
    private static final int MOVE_DURATION = 860;

    /**
     * 边缘淡入/淡出时的水平偏移，按头像大小的比例计算。
     */
    private static final float EDGE_TRANSITION_OFFSET_RATIO = 0.45f;
    /**
     * 保留字段，当前未使用。
     */
    private static final int HOLD_DURATION = 0;

    /**
     * Holds only non-empty strings; setAvatarUrls clears and refills it.
     */
    private final List<String> mAvatarUrls = new ArrayList<>();

    /**
     * 当前头像 View 列表，按槽位顺序排列。
     * 每一轮切换完成后移除最左侧的旧 View 并追加新淡入的 View。
     */
    private final List<View> mAvatarViews = new ArrayList<>();

    /**
     * Linear X movement keeps all sliding avatars moving at the same constant speed, so their
     * spacing stays even through a cycle.
     */
    private final LinearInterpolator mMoveInterpolator = new LinearInterpolator();

    /**
     * 透明度使用减速插值，淡入/淡出更自然。
     */
    private final DecelerateInterpolator mAlphaScaleInterpolator = new DecelerateInterpolator(1.2f);

    /**
     * 为 true 时，设置头像列表或挂载到窗口后自动启动动画。
     */
    private boolean mAutoStart = true;

    /**
     * The cycle now playing; null after stopAnim or a size-change rebuild.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Guards startAnim against re-entry; the cycle end listener also checks it so a stopped view
     * does not rotate or post again.
     */
    private boolean mIsRunning;
    /**
     * Always between 0 and the URL count minus one after getNextAvatarUrl, and reset to 0 when a
     * new list is set.
     */
    private int mNextAvatarIndex;

    /**
     * Created once and reused so removeCallbacks can cancel the pending post by identity.
     */
    private Runnable mCycleRunnable;

    /**
     * One instance, so stopAnim can cancel a pending size retry by identity.
     */
    private final Runnable mStartRetryRunnable = this::startAnim;

    public TxFixedAvatarBubbleAnimView(Context context) {
        super(context);
        init();
    }

    public TxFixedAvatarBubbleAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TxFixedAvatarBubbleAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Clipping is turned off so avatars placed past the padding or view edges are still drawn
     * instead of being cut off, for example the entering avatar that starts 0.45 avatar sizes
     * right of the last slot.
     */
    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * 暴露是否自动启动的开关。默认自动启动。
     */
    public void setAutoStart(boolean autoStart) {
        // Only affects later setAvatarUrls and attach calls; it neither starts nor stops a running
        // animation.
        mAutoStart = autoStart;
    }

    public void setAvatarUrls(List<String> urls) {
        // Stopping first drops the running cycle and its views before the list changes. A null or
        // all-empty list leaves the view empty, because startAnim then returns early.
        stopAnim();
        mAvatarUrls.clear();
        mNextAvatarIndex = 0;
        if (urls != null) {
            for (String url : urls) {
                if (!TextUtils.isEmpty(url)) {
                    mAvatarUrls.add(url);
                }
            }
        }
        if (mAutoStart) {
            startAnim();
        }
    }

    public void startAnim() {
        if (mIsRunning || mAvatarUrls.isEmpty()) {
            return;
        }
        // Before layout, width and height are 0, so every slot position would collapse. The method
        // re-posts itself until the view has a size.
        if (getWidth() == 0 || getHeight() == 0) {
            post(mStartRetryRunnable);
            return;
        }
        // If animators are disabled, the views are still built in their final slots and mIsRunning
        // stays true, but no cycle is posted, so the row is shown static.
        mIsRunning = true;
        buildInitialAvatarViews();
        if (canPlayAnimator()) {
            postNextCycle();
        }
    }

    public void stopAnim() {
        // The flag is cleared before the cancel so that the cycle's end listener, which also runs
        // on cancel, does not rotate the list or post again.
        mIsRunning = false;
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
            mAnimatorSet = null;
        }
        if (mCycleRunnable != null) {
            removeCallbacks(mCycleRunnable);
            mCycleRunnable = null;
        }
        removeCallbacks(mStartRetryRunnable);
        removeAllViews();
        mAvatarViews.clear();
    }

    private void postNextCycle() {
        // Any stale call after a stop tears everything down instead of animating detached state.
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
        // Posting instead of calling directly lets the current end listener return first; the next
        // cycle starts on a later turn of the message loop.
        post(mCycleRunnable);
    }

    private void playNextAvatarChange() {
        if (!mIsRunning || mAvatarUrls.isEmpty() || mAvatarViews.isEmpty()) {
            stopAnim();
            return;
        }

        // mAvatarViews index always equals slot index here, so index 0 is the avatar that leaves.
        View oldFirstView = mAvatarViews.get(0);
        View entryView = createAvatarView(getNextAvatarUrl());
        AvatarSpec entrySpec = getAvatarSpec(MAX_AVATAR_COUNT - 1);
        int avatarSize = getBaseAvatarSize();
        addView(entryView, new LayoutParams(avatarSize, avatarSize));
        layoutAtPadding(entryView, avatarSize);
        applyAvatarLayer(entryView, entrySpec);
        // The entering view starts 0.45 avatar sizes right of the last slot with alpha 0, so it
        // slides in while fading up.
        entryView.setX(getEnterStartLeft(entrySpec));
        entryView.setY(getSlotTop());
        entryView.setAlpha(0f);
        entryView.setScaleX(1f);
        entryView.setScaleY(1f);
        // Restacks the existing views by slot and then brings the entering view to the front with
        // the highest slot's elevation.
        applyAvatarLayers(entryView);

        List<Animator> animators = new ArrayList<>();
        animators.add(createExitAnimator(oldFirstView));
        // The view in slot i moves to slot i-1; with five views, this loop adds four move
        // animators, next to one exit and one enter, all lasting 860 ms together.
        for (int index = 1; index < mAvatarViews.size(); index++) {
            animators.add(createMoveAnimator(mAvatarViews.get(index), getAvatarSpec(index - 1)));
        }
        animators.add(createEnterAnimator(entryView));

        mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(animators);
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {
            // AnimatorSet.cancel also calls onAnimationEnd; without this flag a cancelled cycle
            // would still rotate the list.
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled || !mIsRunning) {
                    return;
                }
                // Rotating here restores the index-equals-slot rule: the old first view is dropped
                // and the entering view becomes slot 4.
                removeView(oldFirstView);
                mAvatarViews.remove(0);
                mAvatarViews.add(entryView);
                applyAvatarLayers(null);
                postNextCycle();
            }
        });
        mAnimatorSet.start();
    }

    /**
     * Fills slots 0 to 4 with the next URLs in order and places each view directly in its final
     * state, with no animation.
     */
    private void buildInitialAvatarViews() {
        removeAllViews();
        mAvatarViews.clear();
        if (mAvatarUrls.isEmpty()) {
            return;
        }
        for (int slotIndex = 0; slotIndex < MAX_AVATAR_COUNT; slotIndex++) {
            String url = getNextAvatarUrl();
            AvatarSpec spec = getAvatarSpec(slotIndex);
            View child = createAvatarView(url);
            int avatarSize = getBaseAvatarSize();
            addView(child, new LayoutParams(avatarSize, avatarSize));
            layoutAtPadding(child, avatarSize);
            applyFinalState(child, spec);
            mAvatarViews.add(child);
        }
        applyAvatarLayers(null);
    }

    /**
     * Round-robin: with 3 URLs and the index at 2, it returns the third URL and wraps the index to
     * 0.
     */
    private String getNextAvatarUrl() {
        if (mAvatarUrls.isEmpty()) {
            return "";
        }
        String url = mAvatarUrls.get(mNextAvatarIndex % mAvatarUrls.size());
        mNextAvatarIndex = (mNextAvatarIndex + 1) % mAvatarUrls.size();
        return url;
    }

    /**
     * Snaps a view to its slot: position, the slot's alpha, scale 1 and elevation.
     */
    private void applyFinalState(View view, AvatarSpec spec) {
        setAvatarPivot(view);
        view.setX(getSlotLeft(spec));
        view.setY(getSlotTop());
        view.setAlpha(spec.alpha);
        view.setScaleX(1f);
        view.setScaleY(1f);
        applyAvatarLayer(view, spec);
    }

    /**
     * 给 FrameLayout 提供 Z 轴层级：靠右头像更近，遮住靠左/中间头像。
     * 滑动时调用，避免新头像滑入时被旧头像压住。
     */
    private void applyAvatarLayer(View view, AvatarSpec spec) {
        // On Android the drawn Z is elevation plus translationZ, so setting both gives twice the
        // spec value; because specs rise from 1 at the left to 5 at the right, avatars further
        // right cover their left neighbours.
        view.setElevation(spec.elevation);
        view.setTranslationZ(spec.elevation);
    }

    /**
     * bringToFront is called in slot order, so the child drawing order also ends with the
     * rightmost avatar on top, matching the Z order.
     */
    private void applyAvatarLayers(View enteringView) {
        for (int index = 0; index < mAvatarViews.size(); index++) {
            View child = mAvatarViews.get(index);
            applyAvatarLayer(child, getAvatarSpec(index));
            child.bringToFront();
        }
        if (enteringView != null) {
            applyAvatarLayer(enteringView, getAvatarSpec(MAX_AVATAR_COUNT - 1));
            enteringView.bringToFront();
        }
    }

    /**
     * Builds a white oval wrapper with a 2 dp translucent white stroke around a circular image
     * that is 6 dp narrower, which leaves a 3 dp ring on each side. The wrapper starts at alpha 0,
     * and callers set its real alpha.
     */
    private View createAvatarView(String url) {
        FrameLayout avatarWrap = new FrameLayout(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(Color.WHITE);
        background.setStroke(dp(2), 0xCCFFFFFF);

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP)
                .setPlaceholderImage(R.drawable.default_place_one, ScalingUtils.ScaleType.CENTER_CROP)
                .setFailureImage(R.drawable.default_place_one, ScalingUtils.ScaleType.CENTER_CROP)
                .setRoundingParams(RoundingParams.asCircle())
                .build();
        FrescoImageView avatar = new FrescoImageView(getContext(), hierarchy);
        // Math.max keeps the image at least 1 dp wide when the avatar is very small.
        int imageSize = Math.max(dp(1), getBaseAvatarSize() - dp(6));

        avatarWrap.setBackground(background);
        // This LayoutParams is FrameLayout's nested class, so Gravity.CENTER centers the image
        // inside the ring.
        avatarWrap.addView(avatar, new LayoutParams(imageSize, imageSize, Gravity.CENTER));
        avatarWrap.setAlpha(0f);
        avatarWrap.setScaleX(1f);
        avatarWrap.setScaleY(1f);
        FrescoConfig.getHeadController(avatar, url);
        return avatarWrap;
    }

    /**
     * Slides from the view's current X, the enter start set by the caller, to slot 4, while alpha
     * rises from 0 to that slot's 0.76.
     */
    private Animator createEnterAnimator(final View view) {
        AvatarSpec spec = getAvatarSpec(MAX_AVATAR_COUNT - 1);
        setAvatarPivot(view);

        ObjectAnimator x = ObjectAnimator.ofFloat(view, View.X, view.getX(), getSlotLeft(spec));
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, spec.alpha);

        x.setInterpolator(mMoveInterpolator);
        alpha.setInterpolator(mAlphaScaleInterpolator);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, alpha);
        set.setDuration(MOVE_DURATION);
        return set;
    }

    /**
     * Slides from slot 0 to 0.45 avatar sizes past its left edge while fading to 0; the cycle's
     * end listener then removes the view.
     */
    private Animator createExitAnimator(final View view) {
        AvatarSpec spec = getAvatarSpec(0);
        setAvatarPivot(view);

        ObjectAnimator x = ObjectAnimator.ofFloat(view, View.X, view.getX(), getExitEndLeft(spec));
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), 0f);

        x.setInterpolator(mMoveInterpolator);
        alpha.setInterpolator(mAlphaScaleInterpolator);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, alpha);
        set.setDuration(MOVE_DURATION);
        return set;
    }

    /**
     * Start values are read from the view when the animator is built, so each avatar starts from
     * where it sits now. The end listener snaps the view exactly onto the target slot afterwards.
     */
    private Animator createMoveAnimator(final View view, AvatarSpec targetSpec) {
        setAvatarPivot(view);

        ObjectAnimator x = ObjectAnimator.ofFloat(view, View.X, view.getX(), getSlotLeft(targetSpec));
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, view.getAlpha(), targetSpec.alpha);

        x.setInterpolator(mMoveInterpolator);
        alpha.setInterpolator(mAlphaScaleInterpolator);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(x, alpha);
        set.setDuration(MOVE_DURATION);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setAvatarPivot(view);
                view.setScaleX(1f);
                view.setScaleY(1f);
                view.setX(getSlotLeft(targetSpec));
                view.setY(getSlotTop());
                applyAvatarLayer(view, targetSpec);
            }
        });
        return set;
    }

    /**
     * The pivot sits at the center of the square avatar.
     */
    private void setAvatarPivot(View view) {
        float pivot = getBaseAvatarSize() / 2f;
        view.setPivotX(pivot);
        view.setPivotY(pivot);
    }

    /*每个索引的位置是固定的，所以控件一进来就知道规则了
    * */
    private AvatarSpec getAvatarSpec(int slotIndex) {
        // Each call returns a new spec. Alpha is highest (1) in the middle slot and lower toward
        // the edges. Any index other than 0 to 3 gets the rightmost spec.
        if (slotIndex == 0) {
            return new AvatarSpec(AVATAR_X_RATIO_SMALL_LEFT, 0.56f, 1f);
        }
        if (slotIndex == 1) {
            return new AvatarSpec(AVATAR_X_RATIO_MIDDLE_LEFT, 0.78f, 2f);
        }
        if (slotIndex == 2) {
            return new AvatarSpec(AVATAR_X_RATIO_MAX, 1f, 3f);
        }
        if (slotIndex == 3) {
            return new AvatarSpec(AVATAR_X_RATIO_MIDDLE_RIGHT, 0.92f, 4f);
        }
        return new AvatarSpec(AVATAR_X_RATIO_SMALL_RIGHT, 0.76f, 5f);
    }

    /**
     * 头像宽高等于 View 去掉上下内边距后的高度，最小为 1dp。
     */
    private int getBaseAvatarSize() {
        // Avatar size follows the inner height, and slot positions follow the width, which is why
        // onSizeChanged rebuilds the row when either changes.
        return Math.max(getHeight() - getPaddingTop() - getPaddingBottom(), dp(1));
    }

    private float getSlotLeft(AvatarSpec spec) {
        // Example: width 400 and avatar size 86 in slot 2 give 200 + (-12) - 43 = 145.
        return (getWidth() / 2f) + getSlotXOffset(spec) - getBaseAvatarSize() / 2f;
    }

    /**
     * 头像统一在 View 高度中线居中，只允许水平位置变化承载动画效果。
     */
    private float getSlotTop() {
        // Because the avatar size equals the inner height, the centering term is normally 0 and
        // the top is just paddingTop; it becomes negative only when the inner height is below 1
        // dp.
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - getBaseAvatarSize()) / 2f;
    }

    private float getSlotXOffset(AvatarSpec spec) {
        return getBaseAvatarSize() * spec.xOffsetRatio;
    }

    /**
     * With an avatar size of 86, the enter start is 38.7 px right of slot 4, and getExitEndLeft
     * gives 38.7 px left of slot 0.
     */
    private float getEnterStartLeft(AvatarSpec targetSpec) {
        return getSlotLeft(targetSpec) + getBaseAvatarSize() * EDGE_TRANSITION_OFFSET_RATIO;
    }

    private float getExitEndLeft(AvatarSpec sourceSpec) {
        return getSlotLeft(sourceSpec) - getBaseAvatarSize() * EDGE_TRANSITION_OFFSET_RATIO;
    }

    private boolean canPlayAnimator() {
        // From Android O on, areAnimatorsEnabled returns false when the system animator duration
        // scale is 0, and the row then stays static. Earlier versions have no such check.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || ValueAnimator.areAnimatorsEnabled();
    }

    private int dp(int value) {
        return TxDimenUtil.dp2px(getContext(), value);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts the row after a detach, whose stopAnim cleared it; startAnim does nothing if a
        // cycle is already running.
        if (mAutoStart && !mAvatarUrls.isEmpty()) {
            startAnim();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real size change while running rebuilds the row, because the avatar size and
        // every slot position depend on height and width.
        if (mIsRunning && w != 0 && h != 0 && (w != oldw || h != oldh)) {
            if (mAnimatorSet != null) {
                mAnimatorSet.cancel();
                mAnimatorSet = null;
            }
            // The runnable is kept rather than nulled, so postNextCycle reuses it.
            if (mCycleRunnable != null) {
                removeCallbacks(mCycleRunnable);
            }
            buildInitialAvatarViews();
            if (canPlayAnimator()) {
                postNextCycle();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops before super so that pending posts, the running cycle and all avatar views are
        // released while detaching.
        stopAnim();
        super.onDetachedFromWindow();
    }

    /**
     * Immutable per-slot settings: the center offset as a fraction of the avatar size, the resting
     * alpha, and the elevation used for stacking.
     */
    private static class AvatarSpec {
        private final float xOffsetRatio;
        private final float alpha;
        private final float elevation;

        private AvatarSpec(float xOffsetRatio, float alpha, float elevation) {
            this.xOffsetRatio = xOffsetRatio;
            this.alpha = alpha;
            this.elevation = elevation;
        }
    }

    /** Gives a new avatar the frame layout will assign, so its X and Y are not shifted by the padding. */
    private void layoutAtPadding(View view, int size) {
        view.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + size, getPaddingTop() + size);
    }
}
