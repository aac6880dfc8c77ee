/*
 * Camera screen that shows a live preview on a SurfaceView with a watermark view laid over it.
 * Every camera and watermark action is passed on to the presenter. A watermark arrives in the
 * launching intent or later from a picker result (request 100), in one of three forms: a bundled
 * resource id, a local image path, or a remote background image that is downloaded before the
 * overlay is built. Surface callbacks and onResume/onPause start the preview and release the
 * camera. On exit the screen reports the current watermark to its caller with result code 10.
 */
package com.velvovan.waterShow.app.shoot;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velvovan.waterShow.R;
import com.velvovan.waterShow.app.utils.GeneralUtils;
import com.velvovan.waterShow.app.utils.LogUtils;

import java.util.List;

import javax.inject.Inject;

public class TakePhotoActivity extends BaseActivity<TakePhotoPresenter> implements TakePhotoContract.View {

    private static final String TAG = "TakePhotoActivity";
    @BindView(R.id.surfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.rv_photoView)
    RelativeLayout mWaterViewLayout;
    @BindView(R.id.view_focusIndex)
    View mViewFocusIndex;
    @BindView(R.id.iv_lookPicture)
    ImageView mIvLookPicture;
    @Inject
    RxPermissions mRxPermissions;

    /**
     * The last chosen watermark; killMyself reports it back. It stays null when the intent carried
     * none.
     */
    private PhotoWaterResp.ListBean currentWaterBean;
    /**
     * Set in initSurfaceData and reused by onResume to restart the preview.
     */
    private SurfaceHolder holder;

    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view through TakePhotoModule, then fills
        // mPresenter and mRxPermissions.
        DaggerTakePhotoComponent.builder()
                .appComponent(appComponent)
                .takePhotoModule(new TakePhotoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@androidx.annotation.Nullable Bundle savedInstanceState) {
        GeneralUtils.setStatusBar(this, R.color.c_171717);
        return R.layout.activity_take_photo;
    }

    @Override
    public void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // CameraUtil.init runs before the surface callback is registered, so it has run before any
        // callback can lead to setupCamera, which reads CameraUtil state.
        CameraUtil.init(this);

        initSurfaceData();
        RequestOptions options = new RequestOptions();

        options.centerCrop();
        // Fixed thumbnail for the gallery button, center-cropped to fill the ImageView.
        Glide.with(getActivity()).load(R.mipmap.photo).apply(options).into(mIvLookPicture);


        // 获取传递的水印信息bean
        currentWaterBean = getIntent().getParcelableExtra("photoWaterBean");
        // Without this extra the screen opens with no watermark, and killMyself sets no result.
        if (currentWaterBean != null){
            // 初始化水印
            initWaterView(currentWaterBean);
        }
    }

    /**
     * The mipmap flag is checked before the local flag, so a bean flagged both ways is treated as
     * a resource. Only the remote branch leaves addWater uncalled here.
     */
    private void initWaterView(PhotoWaterResp.ListBean photoWaterBean){
        // 为相机视图设置水印视图
        if (photoWaterBean.isLocalMipmap()){
            mPresenter.setMipmapResId(photoWaterBean.getMipmapResId());
            addWater();
        }else if (photoWaterBean.isLocalWater()){  // 本地图片
            mPresenter.setWaterImgLocalPath(photoWaterBean.getLocalWaterPath());
            addWater();
        }else {
            mPresenter.setPhotoWaterBean(photoWaterBean);
            mPresenter.downloadImage(photoWaterBean.getBgImgUrl()); // 需要先下载图片再生成view
        }
    }

    private void initSurfaceData() {
        holder = mSurfaceView.getHolder();
        // Camera preview on old platforms needed this buffer type; newer platforms ignore the call
        // and set the type themselves.
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // 开启预览
                mPresenter.startPreview(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // The preview is restarted on every format or size change so it matches the new
                // surface; autoFocus is requested only after the preview runs again.
                mPresenter.stopPreview();
                mPresenter.startPreview(holder);
                mPresenter.autoFocus();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Together with onPause, this frees the camera whenever the surface goes away, so
                // it can be opened again later.
                mPresenter.releaseCamera();
            }
        });
    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {
        // A null message or intent fails in checkNotNull before reaching the snackbar or
        // startActivity.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@androidx.annotation.NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // The result extras hold resourceType ("mipmap", "local", "network" or "invalid") plus
        // mipmapResId, localPath or imgUrl for the first three, so the caller can switch on
        // resourceType.
        if (currentWaterBean != null){
            Intent intent = new Intent();
            int mipmapResId;
            String localPath;

            if (currentWaterBean.isLocalMipmap()){
                mipmapResId = currentWaterBean.getMipmapResId();
                intent.putExtra("resourceType","mipmap");
                intent.putExtra("mipmapResId",mipmapResId);
            }else if (currentWaterBean.isLocalWater()){
                localPath = currentWaterBean.getLocalWaterPath();
                intent.putExtra("resourceType","local");
                intent.putExtra("localPath",localPath);
            }else {
                String imgUrl = currentWaterBean.getImgUr();
                // A remote bean with a null or empty image URL is reported as "invalid" instead of
                // sending an empty URL.
                if (GeneralUtils.isNotNullOrZeroLength(imgUrl)){
                    intent.putExtra("resourceType","network");
                    intent.putExtra("imgUrl",imgUrl);
                }else {
                    intent.putExtra("resourceType","invalid");
                }
            }

            // Result code 10 is also the code onActivityResult in this class treats as a chosen
            // watermark.
            setResult(10,intent);
        }
        // finish runs whether or not a result was set; with no watermark the caller gets the
        // default canceled result.
        finish();
    }

    /**
     * 相机初始化
     */
    @Override
    public void setupCamera(Camera mCamera) {
        // 获取相机参数
        Camera.Parameters mParameters = mCamera.getParameters();
        // 获取此相机支持的对焦样式
        List<String> focusModes = mParameters.getSupportedFocusModes();
        // 判断对焦样式中是否支持自动对焦・
        if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            // 设置相机为自动对焦
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        // 设置最佳预览尺寸
        Camera.Size mSize = CameraUtil.findBestPreviewResolution(mCamera);
        // The same preview size is used below to size the SurfaceView, so the preview and the view
        // share one aspect ratio.
        mParameters.setPreviewSize(mSize.width, mSize.height);
        // 设置适合的照片尺寸，防止拍摄的照片拉伸
        Camera.Size mPictureSize = CameraUtil.getInstance().getPropPictureSize(
                mParameters.getSupportedPictureSizes(), 1000);
        mParameters.setPictureSize(mPictureSize.width, mPictureSize.height);

        // The focus mode and both sizes reach the camera only in this single setParameters call;
        // changes to mParameters before it are not yet applied.
        mCamera.setParameters(mParameters);

        // 获取预览控件，修改大小,防止预览被拉伸
        int previewHeight = CameraUtil.screenWidth * mSize.width / mSize.height;
        // The code treats the camera size as landscape, so width over height gives the portrait
        // height. For example, screen width 1080 and preview 1920x1080 give 1080*1920/1080 = 1920.
        // Multiplying before dividing keeps integer division from cutting off the ratio.
        FrameLayout.LayoutParams previewParams = new FrameLayout.LayoutParams(CameraUtil.screenWidth, previewHeight);
        mSurfaceView.setLayoutParams(previewParams);
    }

    /**
     * Rebuilds the overlay from presenter state. Any nonzero mipmap id wins over the local path,
     * so code switching sources must clear the other one, as onActivityResult does.
     */
    @Override
    public void addWater() {
        // 防止重复添加,先移除子视图
        mWaterViewLayout.removeAllViews();
        PhotoWaterView waterView;  // 水印显示控件
        if (mPresenter.getMipmapResId() != 0){
            waterView = new PhotoWaterView(getActivity(), mPresenter.getMipmapResId());
            Log.e(TAG, "addWater: " + mPresenter.getMipmapResId() );
        }else {
            waterView = new PhotoWaterView(getActivity(), mPresenter.getWaterImgLocalPath());
        }
        // Wrap-content size and a centered rule put the watermark in the middle of the photo area.
        RelativeLayout.LayoutParams paramsWatermark = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsWatermark.addRule(RelativeLayout.CENTER_IN_PARENT);
        waterView.setLayoutParams(paramsWatermark);
        // A click on the watermark only logs the presenter's detail-address flag.
        waterView.setOnClickListener(() -> LogUtils.i(TAG,"addWater: "+mPresenter.isDetailAddress()));
        // 将水印View传递给presenter，以便生成合成图片
        mPresenter.setPhotoWaterView(waterView);
        // The presenter receives the view before it is attached, and this is the only child left
        // after removeAllViews.
        mWaterViewLayout.addView(waterView);
    }


    @OnClick(R.id.iv_back)
    void onBackClick() {
        killMyself();
    }

    @OnClick(R.id.ll_lookPicture)
    void onLookPictureClick() {
        mPresenter.selectImage(12,1,1,false);
    }

    @OnClick(R.id.btn_takePhoto)
    void onTakePhotoClick() {
        mPresenter.takePicture();
    }

    @OnClick(R.id.tv_choiceWater)
    void onChoiceWaterClick(){
        // 打开水印选择库
        mPresenter.openLocationPermissions();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarts the preview with the holder kept from initSurfaceData, pairing with the release
        // in onPause.
        mPresenter.fristStartPreview(holder);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera so it is not held while the screen is in the background.
        mPresenter.releaseCamera();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i(TAG,"onActivityResult: requestCode="+requestCode+", resultCode="+resultCode);
        // Only request 100 is handled: result 10 carries a chosen watermark and 11 an address
        // string; other codes are ignored.
        if (requestCode == 100){
            if (resultCode == 10){
                // 获取点选的水印
                PhotoWaterResp.ListBean photoWaterBean = data.getParcelableExtra("photoWaterBean");
                currentWaterBean = photoWaterBean;
                if (photoWaterBean.isLocalMipmap()){
                    mPresenter.setMipmapResId(photoWaterBean.getMipmapResId());
                    // Clearing the path here, and the id in the next branch, stops addWater from
                    // using a stale source, since it prefers any nonzero mipmap id.
                    mPresenter.setWaterImgLocalPath(null);
                    addWater();
                }else if (photoWaterBean.isLocalWater()){   // 本地图片
                    // 添加水印
                    mPresenter.setWaterImgLocalPath(photoWaterBean.getLocalWaterPath());
                    mPresenter.setMipmapResId(0);
                    addWater();
                }else {
                    // Remote watermarks also carry the custom title list and the detail-address
                    // flag (false when absent) for the presenter, then wait for the download.
                    mPresenter.setPhotoWaterBean(photoWaterBean);
                    mPresenter.setCustomWaterTitleList(data.getParcelableArrayListExtra("customWaterTitleList"));
                    boolean isDetailAddress = data.getBooleanExtra("isDetailAddress",false);
                    mPresenter.setDetailAddress(isDetailAddress);
                    // 需要先下载图片再生成view
                    mPresenter.downloadImage(photoWaterBean.getBgImgUrl());
                }
            }else if (resultCode == 11){    // 点击地址事件
                String detailAddress = data.getStringExtra("detailAddress");  // 详细地址,经纬度
                LogUtils.i(TAG,"onActivityResult: "+detailAddress);
                // The address goes to the presenter's addWater(String), not to this activity's
                // addWater(); currentWaterBean is left unchanged.
                mPresenter.addWater(detailAddress);
            }
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Exposes the injected RxPermissions through the View contract.
        return mRxPermissions;
    }

    /**
     * Left empty; this screen shows no loading indicator.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    @androidx.annotation.NonNull
    public FragmentActivity getActivity() {
        // Returns the activity itself; it is used for Glide and for building PhotoWaterView.
        return this;
    }

}
