/*
 * Lets the user report either another user or a post, depending on the isUser extra. The user
 * ticks one or more report types, writes a reason, attaches at least one uploaded image and can
 * add a contact. On start it asks the server whether a report is already being handled, builds the
 * type and image lists, and registers the photo upload listener. Adding an image runs a permission
 * check, then the picker, then the upload, and the listener swaps the trailing add placeholder for
 * the uploaded URL. Commit validates the shared lists and fields in a fixed order and posts a
 * multipart form to one of two endpoints.
 */
package cn.yb.main.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.control.OnResultCallbackSingleListener;
import com.control.TxPictureSelectControl;
import com.hjq.permissions.Permission;
import com.hjq.util.PermissionRequestUtil;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.adapter.BaseViewHolder;
import com.hn.library.base.adapter.CommRecyclerAdapter;
import com.hn.library.config.TxNetConstant;
import com.hn.library.control.TxUpLoadPhotoControl;
import com.hn.library.fresco.FrescoConfig;
import com.hn.library.fresco.FrescoImageView;
import com.hn.library.okgocallback.JsonCallback;
import com.hn.library.okgocallback.TxHashMap;
import com.hn.library.recycler.TxWrapLinearLayoutManager;
import com.hn.library.utils.TxToastUtils;
import com.hn.library.utils.TxUiUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.seldarel.bean.TxLocalImageModel;
import com.seldarel.bean.TxReportDataBean;
import com.seldarel.model.BaseResponseModel;
import com.seldarel.model.sign.TxSingleStringModel;
import com.sjkj.kl.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TxReportUserActivity extends BaseActivity {


    @BindView(R.id.mTypeRecycler)
    RecyclerView mTypeRecycler;
    @BindView(R.id.mEtReason)
    EditText mEtReason;

    @BindView(R.id.mImageRecycler)
    RecyclerView mImageRecycler;
    @BindView(R.id.mTvCommit)
    TextView mTvCommit;
    @BindView(R.id.mTvName)
    TextView mTvName;


    @BindView(R.id.mEtContact)
    EditText mEtContact;

    private CommRecyclerAdapter mTypeAdapter;
    private CommRecyclerAdapter mImageAdapter;
    /**
     * Fixed set of report types filled by initTypeData. The type grid toggles each bean's select
     * flag in place, and commit reads the flags back.
     */
    private List<TxReportDataBean> mTypeData = new ArrayList<>();
    /**
     * Backing list for the image strip: uploaded entries carrying a URL, followed by one entry of
     * type add while fewer than six uploads exist, so at most six images are held.
     */
    private List<TxLocalImageModel> mImageData = new ArrayList<>();
    @BindView(R.id.mRgContact)
    RadioGroup mRgContact;
    @BindView(R.id.mLlContact)
    LinearLayout mLlContact;

    /**
     * Scratch list rebuilt on every commit from the names of the ticked types.
     */
    private List<String> mSelectTypeData = new ArrayList<>();
    /**
     * Scratch list rebuilt on every commit from the URLs of every entry that is not the add
     * placeholder.
     */
    private List<String> mSelectImageData = new ArrayList<>();
    /**
     * Holds a user id, or a post id when reporting a post; it is sent under the key that
     * mIsReportUser picks.
     */
    private String mUserId;
    private boolean mIsReportUser=true;
    /**
     * Set by the radio group; it stays empty when no contact kind is checked and is sent as is.
     */
    private String mContactCategory="";


    /**
     * Starting with isReportUser false switches both requests to the post variants and hides the
     * contact block.
     */
    public static void luncher(Activity activity, String user_id,String name,boolean isReportUser) {
        activity.startActivity(new Intent(activity, TxReportUserActivity.class).putExtra("userId", user_id).putExtra("name", name).putExtra("isUser",isReportUser));
    }

    @Override
    public int getContentViewId() {
        return R.layout.tx_activity_report_user;
    }

    @Override
    public void onCreateNew(Bundle saveInstanceState) {
        mUserId = getIntent().getStringExtra("userId");
        // Reporting a user is the default when the extra is absent.
        mIsReportUser = getIntent().getBooleanExtra("isUser",true);
        setTitle(R.string.report);
        setShowBack(true);
        String name = getIntent().getStringExtra("name");
        if(mIsReportUser){
            mLlContact.setVisibility(View.VISIBLE);
        }else {
            mLlContact.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(name)) {
            // Colours the first place the name appears in the formatted title. For a formatted
            // text of Report Tom and the name Tom, startIndex is 7 and endIndex 10, so the span
            // covers Tom. If the name is not found, the plain text is shown.
            String format = String.format(TxUiUtils.getString(R.string.report_user_name), name);
            int startIndex = format.indexOf(name);
            int endIndex = name.length() + startIndex;
            if (startIndex > -1 && endIndex > -1) {
                SpannableString spannableString = new SpannableString(format);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.main_color_theme));
                spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mTvName.setText(spannableString);
            } else {
                mTvName.setText(format);
            }
        } else {
            mTvName.setText(R.string.report);
        }
        initView();


    }
    private void initView(){
        // Maps the checked radio id to the category string sent with the report. Any other id,
        // including -1 when the check is cleared, gives an empty category.
        mRgContact.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.mRbPhone://手机
                    mContactCategory="phone";
                    break;
                case R.id.mRbWx://微信
                    mContactCategory="wx";
                    break;
                case R.id.mRbQq://QQ
                    mContactCategory="qq";
                    break;
                default:
                    mContactCategory="";
                    break;
            }
        });

        mEtContact.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only warns: text of 20 or more characters, or text containing a character
                // matched by checkChinese, shows a toast. The text is neither cut nor rejected
                // here; the Chinese check runs again on commit.
                String temp = s.toString();
                if (temp.length() >= 20) {
                    TxToastUtils.showCenterToast("字数超过了限制");
                }else if(checkChinese(temp)){
                    TxToastUtils.showCenterToast("联系方式不能输入汉字哦~");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mTvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each check that fails shows a toast and stops, in this order: at least one type,
                // a non-blank reason, at least one uploaded image, and a contact without
                // characters matched by checkChinese.
                mSelectTypeData.clear();
                for (int i = 0; i < mTypeData.size(); i++) {
                    if (mTypeData.get(i).isSelect()) {
                        mSelectTypeData.add(mTypeData.get(i).getTypeName());
                    }
                }
                if (mSelectTypeData == null || mSelectTypeData.size() < 1) {
                    TxToastUtils.showCenterToast(R.string.please_select_report_type);
                    return;
                }
                if (TextUtils.isEmpty(mEtReason.getText().toString().trim())) {
                    TxToastUtils.showCenterToast(R.string.input_report_content);
                    return;
                }
                mSelectImageData.clear();
                for (int i = 0; i < mImageData.size(); i++) {
                    // The add placeholder carries no URL, so it is skipped.
                    if (!"add".equals(mImageData.get(i).getType())) {
                        mSelectImageData.add(mImageData.get(i).getUrl());
                    }
                }

                if(mSelectImageData.size()==0){
                    TxToastUtils.showCenterToast(getString(R.string.please_upload_report_image));
                    return;
                }
                if(checkChinese(mEtContact.getText().toString().trim())){
                    TxToastUtils.showCenterToast("联系方式不能输入汉字哦~");
                    return;
                }
                // Types and image URLs are joined with commas, so ticking types A and B gives A,B.
                // The reason and contact are trimmed.
                reportUser(TextUtils.join(",", mSelectTypeData), mEtReason.getText().toString().trim(), mSelectImageData.size() < 1 ? null : TextUtils.join(",", mSelectImageData),mEtContact.getText().toString().trim(),mContactCategory);
            }
        });
    }
    /**
     * 判断输入是否位汉字
     */

    private boolean checkChinese(String str) {
        // Tests each character on its own against the character range in the pattern and returns
        // true at the first match. Null or empty input returns false, so an empty contact passes
        // the commit check.
        if(TextUtils.isEmpty(str)){
            return false;
        }
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            String cs = new String(String.valueOf(chars[i]));
            Pattern pattern = Pattern.compile("[\u4e00-\u9fa5]");
            Matcher matcher = pattern.matcher(cs);
            if (matcher.matches()) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void getInitData() {
        // Asks whether a report is already pending before the lists are built. The reply may
        // arrive later and only changes the commit button.
        reportUserMessage();
        initAdapter();
        // Upload results arrive here rather than in upLoadImag. Both the success and error
        // callbacks call done() to close the progress dialog that upLoadImag opened.
        TxUpLoadPhotoControl.setUpStutaListener(new TxUpLoadPhotoControl.UpStutaListener() {
            @Override
            public void uploadProgress(int count) {

            }

            @Override
            public void uploadSuccess(String url, Object object, int type) {
                if (isFinishing()) {
                    return;
                }
                done();
                // Replaces the trailing add placeholder with the uploaded URL, then re-adds a
                // placeholder while fewer than six entries exist. For example, [img, add] becomes
                // [img, img2, add]; with five images already held, the sixth fills the list and no
                // placeholder follows, which hides the add button.
                mImageData.remove(mImageData.size() - 1);
                TxLocalImageModel localModel = new TxLocalImageModel();
                localModel.setType("localPath");
                localModel.setUrl(url);

                mImageData.add(localModel);
                if (6 > mImageData.size()) {
                    TxLocalImageModel model = new TxLocalImageModel("", "add");
                    mImageData.add(model);
                }
                mImageAdapter.notifyDataSetChanged();
            }


            @Override
            public void uploadError(int errorCode, String msg) {
                done();
                TxToastUtils.showToastShort(msg);
            }
        });


    }

    private void initAdapter() {

        // Resets both lists so the image strip starts with just the add placeholder.
        initTypeData();

        mImageData.clear();
        TxLocalImageModel model = new TxLocalImageModel("", "add");
        mImageData.add(model);

        // Three columns. Tapping a type toggles its select flag and redraws, so several types can
        // be ticked at once.
        mTypeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder viewHolder, int position) {
                TextView textView = (TextView) viewHolder.getView(R.id.mTvReportType);
                textView.setText(mTypeData.get(position).getTypeName());
                if (mTypeData.get(position).isSelect()) {
                    textView.setSelected(true);
                } else {
                    textView.setSelected(false);
                }
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mTypeData.get(position).isSelect()) {
                            mTypeData.get(position).setSelect(false);
                        } else {
                            mTypeData.get(position).setSelect(true);
                        }
                        mTypeAdapter.notifyDataSetChanged();
                    }
                });

            }

            @Override
            public int getItemCount() {
                return mTypeData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_room_reprot_type;
            }
        };
        mTypeRecycler.setHasFixedSize(true);
        mTypeRecycler.setAdapter(mTypeAdapter);

        mImageRecycler.setLayoutManager(new TxWrapLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mImageAdapter = new CommRecyclerAdapter() {
            @Override
            protected void onBindView(BaseViewHolder viewHolder, int p) {
                TxLocalImageModel model = mImageData.get(p);
                // The add placeholder shows only the add button. Other entries show their image
                // loaded from the URL, plus a delete button.
                if ("add".equals(model.getType())) {
                    viewHolder.getView(R.id.mIvImage).setVisibility(View.GONE);
                    viewHolder.getView(R.id.mIvAddImage).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.mIvDelete).setVisibility(View.GONE);
                } else {
                    viewHolder.getView(R.id.mIvImage).setVisibility(View.VISIBLE);
                    viewHolder.getView(R.id.mIvAddImage).setVisibility(View.GONE);
                    FrescoConfig.getController(((FrescoImageView) viewHolder.getView(R.id.mIvImage)), model.getUrl());
                    viewHolder.getView(R.id.mIvDelete).setVisibility(View.VISIBLE);
                }
                viewHolder.getView(R.id.mIvDelete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the tapped entry, then appends a placeholder if the last entry
                        // is now an image. This brings the add button back after a delete from a
                        // full list of six. Delete is hidden on the placeholder, so it always
                        // stays in the list when present.
                        mImageData.remove(p);
                        if (!"add".equals(mImageData.get(mImageData.size() - 1).getType())) {
                            TxLocalImageModel localModel = new TxLocalImageModel();
                            localModel.setType("add");
                            mImageData.add(localModel);
                        }
                        mImageAdapter.notifyDataSetChanged();
                    }
                });
                viewHolder.getView(R.id.mIvAddImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The list changes only after permission, picker and upload have all
                        // succeeded.
                        checkPermission();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mImageData.size();
            }

            @Override
            protected int getLayoutID(int viewType) {
                return R.layout.tx_adapter_room_report_image;
            }
        };
        mImageRecycler.setHasFixedSize(true);
        mImageRecycler.setAdapter(mImageAdapter);
    }

    private void initTypeData() {
        mTypeData.clear();
        mTypeData.add(new TxReportDataBean("诈骗欺诈", false));
        mTypeData.add(new TxReportDataBean("恶意骚扰", false));
        mTypeData.add(new TxReportDataBean("色情信息", false));
        mTypeData.add(new TxReportDataBean("性别不符", false));
        mTypeData.add(new TxReportDataBean("垃圾广告", false));
        mTypeData.add(new TxReportDataBean("未成年", false));
    }

    private void upLoadImag(String imagZe) {
        // Opens a progress dialog that the upload listener's callbacks close, and hands the local
        // path to the upload control with the fixed values 1 and report.
        showDoing("", true, null);
        TxUpLoadPhotoControl.getTenSign(imagZe, 1, "report");
    }

    private void checkPermission() {
        if (isFinishing()) {
            return;
        }
        // Requests the storage/media permission group. The picker opens only when it is granted,
        // and a result with an empty sandbox path is ignored. Denial and cancel do nothing.
        PermissionRequestUtil.getInstance().setOnCheckPermissionListener(new PermissionRequestUtil.OnCheckPermissionListener() {
            @Override
            public void rationale(boolean shouldFallBack) {

            }

            @Override
            public void onGranted() {
                if (isFinishing()) {
                    return;
                }
                TxPictureSelectControl.getInstance().selectPictureImage(TxReportUserActivity.this, false, true, true, false, new OnResultCallbackSingleListener() {
                    @Override
                    public void onResult(LocalMedia localMedia) {
                        if (!TextUtils.isEmpty(localMedia.getSandboxPath())) {
                            upLoadImag(localMedia.getSandboxPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });

            }

            @Override
            public void onDenied(String permission) {


            }
        }).checkPermission(this, Permission.Group.STORAGE_MEDIA);
    }


    private void reportUser(String reason, String content, String prove_files,String contact,String contact_category) {

        TxHashMap hashMap = new TxHashMap();
        // The id key and the endpoint both follow mIsReportUser, so a post report sends posts_id
        // to the post endpoint.
        hashMap.put(mIsReportUser?"to_user_id":"posts_id",mUserId);
        hashMap.put("report_reason", reason);
        hashMap.put("reason_details", content);
        hashMap.put("reason_details_imgs", prove_files);
        hashMap.put("report_contact", contact);
        hashMap.put("report_contact_category", contact_category);
        OkGo.<BaseResponseModel>post(TxNetConstant.setHttpUrl(mIsReportUser?"/user/message/report":"/user/Shortposts/newReport")).params(hashMap).isMultipart(true)
                .execute(new JsonCallback<BaseResponseModel>() {

                    @Override
                    public void onRequestSuccess(BaseResponseModel responseModel, String msg) {
                        // mTvName is also checked because the bound view fields are nulled when
                        // the binding is released.
                        if (isFinishing() || mTvName == null) {
                            return;
                        }
                        // Shows the success tip and closes the screen once the tip is dismissed.
                        setTipDialog(TxUiUtils.getString(R.string.report_success), 2, new OnTipDismissListener() {
                            @Override
                            public void onTipDisMiss() {
                                if (isFinishing()) {
                                    return;
                                }
                                finish();
                            }
                        });


                    }

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        // A failure only shows the server message; the form keeps its input so the
                        // user can retry.
                        TxToastUtils.showCenterToast(msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSelectImageData != null) {
            mSelectImageData.clear();
        }
        if (mImageData != null) {
            mImageData.clear();
        }
        if (mSelectTypeData != null) {
            mSelectTypeData.clear();
        }
    }

    /*
     * 举报提交判断
     * */
    private void reportUserMessage() {
        // Uses the same key and the same user/post split as reportUser. A Y in the status field
        // for the current mode disables and dims the commit button and shows the in-progress text;
        // any other reply re-enables it.
        OkGo.<TxSingleStringModel>post(TxNetConstant.setHttpUrl(mIsReportUser?"/user/message/reportInfo":"/user/Shortposts/newReportInfo"))
                .params(mIsReportUser?"to_user_id":"posts_id", mUserId)
                .isMultipart(true)
                .execute(new JsonCallback<TxSingleStringModel>() {

                    @Override
                    public void onRequestSuccess(TxSingleStringModel responseModel, String msg) {
                        if (isFinishing()) {
                            return;
                        }
                        if(mIsReportUser){
                            if ("Y".equals(responseModel.getD().getUser_report_status())) {
                                mTvCommit.setEnabled(false);
                                mTvCommit.setAlpha(0.6f);
                                mTvCommit.setText(R.string.server_dispose_ing);
                                return;
                            }
                        }else {
                            if ("Y".equals(responseModel.getD().getShort_posts_report_status())) {
                                mTvCommit.setEnabled(false);
                                mTvCommit.setAlpha(0.6f);
                                mTvCommit.setText(R.string.server_dispose_ing);
                                return;
                            }
                        }

                        mTvCommit.setEnabled(true);
                        mTvCommit.setAlpha(1f);
                        mTvCommit.setText(R.string.commit);

                    }

                    @Override
                    public void onRequestFailure(int errorCode, String msg) {
                        // On failure the commit button is left as it is.
                        if (isFinishing()) {
                            return;
                        }
                    }
                });
    }


}
