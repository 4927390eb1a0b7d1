/*
 * Full-screen image viewer built on ImageWatcher. luncher passes a URL list and a start index.
 * onCreate sets up the error placeholder, a Glide-backed loader and dot indicators, then shows the
 * list from the clamped index. The screen closes when the watcher reports state 4, and it stays
 * registered with TxAppManager for its lifetime.
 */
package cn.yb.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.hn.library.manager.TxAppManager;
import com.hn.library.statusbar.StatusBarCompat;
import com.hn.library.view.imagewatchor.CustomDotIndexProvider;
import com.hn.library.view.imagewatchor.GlideSimpleLoader;
import com.hn.library.view.imagewatchor.ImageWatcher;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;

public class TxLookMaxImageActivity extends AppCompatActivity {
    private ImageWatcher vImageWatcher;
    private List<String> mData = new ArrayList<>();
    /**
     * Index of the first image shown; always within the list after onCreate clamps it.
     */
    private int imagePosition = 0;

    /**
     * A null or empty list returns without starting the viewer, so onCreate always receives at
     * least one URL from this path.
     */
    public static void luncher(Context context, ArrayList<String> data, int position) {
        if (data == null || data.isEmpty()) {
            return;
        }
        context.startActivity(new Intent(context, TxLookMaxImageActivity.class)
                .putExtra("data", data)
                .putExtra("imagePosition", position));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.tx_activity_look_max_image);
        TxAppManager.getInstance().addActivity(this);
        StatusBarCompat.translucentStatusBar(this, true);
        vImageWatcher = (ImageWatcher) findViewById(R.id.v_image_watcher);
        vImageWatcher.setErrorImageRes(R.drawable.default_place_one);
        vImageWatcher.setLoader(new GlideSimpleLoader());
        vImageWatcher.setIndexProvider(new CustomDotIndexProvider());
        vImageWatcher.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            @Override
            public void onStateChangeUpdate(ImageWatcher watcher, ImageView clicked, int position, String url, float animatedValue, int state) {

            }

            @Override
            public void onStateChanged(ImageWatcher watcher, int position, String url, int state) {
                // Only state 4 is handled, and it finishes the activity; every other state is
                // ignored.
                switch (state) {
                    case 4:
                        finish();
                        break;
                }
            }
        });

        if (mData != null) {
            mData.clear();
        }
        mData.addAll(getIntent().getStringArrayListExtra("data"));
        imagePosition = getIntent().getIntExtra("imagePosition", 0);
        // An index past the end falls back to the first image; position 5 with 3 images becomes 0.
        imagePosition = imagePosition >= mData.size() ? 0 : imagePosition;
        vImageWatcher.show(mData, imagePosition);
        // With one image or none, the window is marked secure, which blocks screenshots and screen
        // capture of it.
        if (mData.size() <= 1) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TxAppManager.getInstance().finishActivity(this);
    }
}
