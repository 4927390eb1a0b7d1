/*
 * Base of the app's video player views. setUp gives the video url; clickStart starts it, or
 * pauses / resumes it once started. Only one player plays at a time (CURRENT_JZVD): starting one
 * releases the other, and the static calls act on it: releaseAllVideos, goOnPlayOnPause /
 * goOnPlayOnResume for the screen's lifecycle, backPress to leave full screen. The picture is
 * drawn in a TextureView added to the subclass's surface container; subclasses show the state
 * through the onState* hooks.
 */
package com.hn.library.video.jzvd;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

/**
 * Subclasses must set textureViewContainer before a video starts; without it no TextureView is
 * added and the engine gets no surface.
 */
public abstract class Jzvd extends FrameLayout {

    public static final int STATE_IDLE = -1;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 4;
    public static final int STATE_PAUSE = 5;
    public static final int STATE_AUTO_COMPLETE = 6;
    public static final int STATE_ERROR = 7;

    /**
     * One static player is shared by every instance. startVideo sets it, and reset clears it only
     * when this player is the current one.
     */
    public static Jzvd CURRENT_JZVD;
    // Set when goOnPlayOnPause paused the player, so goOnPlayOnResume knows to go on.
    private static boolean sPausedByLifecycle;

    public ImageView startButton;
    protected FrameLayout textureViewContainer;
    protected int state = STATE_IDLE;
    protected String url;
    protected String title;
    protected JZMediaSystem mediaInterface;
    private TextureView mTextureView;
    /**
     * The engine class needs a public constructor taking a Jzvd and must be a JZMediaSystem. If
     * either is not the case, startVideo falls back to JZMediaSystem.
     */
    private Class<?> mMediaClass = JZMediaSystem.class;
    private boolean mFullscreen;
    // True while the view is moved between its place and full screen.
    private boolean mMoving;
    /**
     * These hold the normal place in the layout, so gotoNormal can put the view back where it was.
     */
    private ViewGroup mNormalParent;
    private int mNormalIndex;
    private ViewGroup.LayoutParams mNormalParams;

    public Jzvd(Context context) {
        super(context);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Setting up the current player again releases it first, so the new URL never plays on the old
     * engine. A null engine class keeps the one set before.
     */
    public void setUp(String url, String title, int screen, Class<?> mediaInterfaceClass) {
        if (CURRENT_JZVD == this) {
            releaseAllVideos();
        }
        this.url = url;
        this.title = title;
        if (mediaInterfaceClass != null) {
            mMediaClass = mediaInterfaceClass;
        }
        state = STATE_NORMAL;
        onStateNormal();
    }

    public int getState() {
        return state;
    }

    /**
     * Without a URL the tap is ignored. Playing pauses, paused resumes, and preparing is ignored
     * so repeated taps don't build a second engine. Every other state (idle, normal, complete,
     * error) starts from scratch.
     */
    public void clickStart() {
        if (url == null || url.isEmpty()) {
            return;
        }
        switch (state) {
            case STATE_PLAYING:
                mediaInterface.pause();
                state = STATE_PAUSE;
                onStatePause();
                break;
            case STATE_PAUSE:
                mediaInterface.start();
                state = STATE_PLAYING;
                onStatePlaying();
                break;
            case STATE_PREPARING:
                break;
            default:
                startVideo();
                break;
        }
    }

    protected void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) {
            releaseAllVideos();
        }
        // CURRENT_JZVD is set before prepare, so the static calls and onDetachedFromWindow already
        // see this player while it is preparing.
        CURRENT_JZVD = this;
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
        }
        try {
            // getConstructor finds only a public constructor with exactly one Jzvd parameter. A
            // missing constructor or a failed cast lands in the catch.
            mediaInterface = (JZMediaSystem) mMediaClass.getConstructor(Jzvd.class).newInstance(this);
        } catch (Exception e) {
            mediaInterface = new JZMediaSystem(this);
        }
        // The TextureView is added before prepare. Its surface usually becomes available later,
        // and JZMediaSystem keeps whichever comes first.
        addTextureView();
        state = STATE_PREPARING;
        onStatePreparing();
        mediaInterface.prepare(url);
    }

    private void addTextureView() {
        if (textureViewContainer == null) {
            return;
        }
        if (mTextureView != null) {
            // The old TextureView is removed so the container holds only one at a time.
            textureViewContainer.removeView(mTextureView);
        }
        mTextureView = new TextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                if (mediaInterface != null) {
                    // The listener keeps its own Surface so it can release it when the texture is
                    // destroyed.
                    mSurface = new Surface(surface);
                    mediaInterface.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        textureViewContainer.addView(mTextureView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    // Engine callbacks.

    void onPrepared() {
        // Playback starts on its own only when the player is still preparing. A prepare that
        // finishes after the state changed is ignored.
        if (state != STATE_PREPARING) {
            return;
        }
        mediaInterface.start();
        state = STATE_PLAYING;
        onStatePlaying();
    }

    void onCompletion() {
        state = STATE_AUTO_COMPLETE;
        onStateAutoComplete();
    }

    void onError() {
        state = STATE_ERROR;
        onStateError();
    }

    void onVideoSizeChanged(int width, int height) {
        // The texture fills the container; the container keeps the layout's size.
    }

    /**
     * Stops and releases the engine and puts the view back to its poster.
     */
    public void reset() {
        // The engine is released before its TextureView is removed, and the view leaves full
        // screen before it goes back to the normal state.
        if (mediaInterface != null) {
            mediaInterface.release();
            mediaInterface = null;
        }
        if (mTextureView != null && textureViewContainer != null) {
            textureViewContainer.removeView(mTextureView);
        }
        mTextureView = null;
        if (mFullscreen) {
            gotoNormal();
        }
        state = STATE_NORMAL;
        onStateNormal();
        // CURRENT_JZVD is cleared only when it points at this view, so resetting some other player
        // leaves the current one alone.
        if (CURRENT_JZVD == this) {
            CURRENT_JZVD = null;
        }
    }

    public static void releaseAllVideos() {
        // The lifecycle flag is cleared so a later goOnPlayOnResume does not restart a player that
        // is already gone.
        sPausedByLifecycle = false;
        if (CURRENT_JZVD != null) {
            CURRENT_JZVD.reset();
            CURRENT_JZVD = null;
        }
    }

    public static void goOnPlayOnPause() {
        Jzvd current = CURRENT_JZVD;
        // Only a playing video is paused, through clickStart. The flag marks that the pause came
        // from here, so goOnPlayOnResume does not resume a video the user paused.
        if (current != null && current.state == STATE_PLAYING) {
            current.clickStart();
            sPausedByLifecycle = true;
        }
    }

    public static void goOnPlayOnResume() {
        Jzvd current = CURRENT_JZVD;
        if (current != null && current.state == STATE_PAUSE && sPausedByLifecycle) {
            current.clickStart();
        }
        // The flag is cleared whether or not playback went on, so one pause allows at most one
        // resume.
        sPausedByLifecycle = false;
    }

    /**
     * Leaves full screen if a player is in it; true when the back press was used for that.
     */
    public static boolean backPress() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.mFullscreen) {
            CURRENT_JZVD.gotoNormal();
            return true;
        }
        return false;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    // Moves the player over the whole activity content.
    protected void gotoFullscreen() {
        Activity activity = findActivity(getContext());
        // Nothing happens without an activity, when the view is already full screen, or when it
        // has no parent.
        if (activity == null || mFullscreen || !(getParent() instanceof ViewGroup)) {
            return;
        }
        mNormalParent = (ViewGroup) getParent();
        mNormalIndex = mNormalParent.indexOfChild(this);
        mNormalParams = getLayoutParams();
        // Removing the view detaches it from the window; mMoving keeps onDetachedFromWindow from
        // releasing the video during the move.
        mMoving = true;
        mNormalParent.removeView(this);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Added last to the activity's content frame, the player is drawn above the rest of the
        // screen.
        content.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mMoving = false;
        mFullscreen = true;
        onScreenChanged();
    }

    protected void gotoNormal() {
        if (!mFullscreen) {
            return;
        }
        mMoving = true;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (mNormalParent != null) {
            // Math.min keeps the index valid if the parent lost children in the meantime. For
            // example, index 3 with 2 children left adds the view at position 2, the end.
            mNormalParent.addView(this, Math.min(mNormalIndex, mNormalParent.getChildCount()), mNormalParams);
        }
        mMoving = false;
        mNormalParent = null;
        mFullscreen = false;
        onScreenChanged();
    }

    private static Activity findActivity(Context context) {
        // Walks down the chain of wrappers, such as theme wrappers, until it finds an Activity. An
        // application context gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A recycled list row or a closed screen stops its video (moving to full screen does not).
        if (CURRENT_JZVD == this && !mMoving) {
            // This goes through reset(), so the row's TextureView is removed as well.
            releaseAllVideos();
        }
    }

    /**
     * Each hook runs after state has been set, so getState() inside it returns the new state.
     */
    protected abstract void onStateNormal();

    protected abstract void onStatePreparing();

    protected abstract void onStatePlaying();

    protected abstract void onStatePause();

    protected abstract void onStateAutoComplete();

    protected abstract void onStateError();

    /**
     * Called after mFullscreen changes, so isFullscreen() inside it gives the new value.
     */
    protected abstract void onScreenChanged();

    protected static void setVisible(View view, boolean visible) {
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
            view.setVisibility(visible ? VISIBLE : GONE);
        }
    }
}
