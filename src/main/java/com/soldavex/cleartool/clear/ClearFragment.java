/*
 * Shows free storage and media totals, and opens four cleanup screens. If SP.getAllAdd() is true,
 * processingLogic loads one banner express ad into mExpressContainer. After the STORAGE permission
 * is granted, requestData fills in free space, image and video totals (the video load starts from
 * the image callback), and per-type directory sizes worked out on an IO thread. The click handlers
 * pass type 1 or 2 to IntentManager. onDestroyView destroys the ad held in mTTAd.
 */
package com.soldavex.cleartool.clear;

import android.graphics.Color;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeLinearLayout;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.utils.IntentManager;
import com.soldavex.cleartool.utils.TTAdManagerHolder;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.loader.LocalMediaLoader;
import com.simple.library.base.fragment.BaseFragment;
import com.simple.library.utils.BigDecimalUtils;
import com.simple.library.utils.SP;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ClearFragment extends BaseFragment {

    @BindView(R.id.ll_Wx)
    ShapeLinearLayout llWx;
    @BindView(R.id.ll_qq)
    ShapeLinearLayout llQq;
    @BindView(R.id.ll_img)
    ShapeLinearLayout llImg;
    @BindView(R.id.ll_video)
    ShapeLinearLayout llVideo;
    @BindView(R.id.tv_space)
    TextView tvSpace;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.fl_ad)
    FrameLayout mExpressContainer;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The loaded banner ad; it is set only when a load returns at least one ad, and is destroyed
     * in onDestroyView.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Stamped just before render() so onRenderSuccess can log how long rendering took, in
     * milliseconds.
     */
    private long startTime = 0;
    /**
     * Makes the download-active message log only once per fragment instance; it is set true and
     * never reset.
     */
    private boolean mHasShowDownloadActive = false;

    @Override
    protected int layoutId() {
        return R.layout.fragment_clear;
    }

    @Override
    protected void processingLogic(View viewContent) {
        // With the flag off, the ad container is never filled.
        if (SP.getAllAdd()) {
            loadExpressAd();
        }
    }

    @Override
    protected void requestData() {
        try {
            // All of the storage reads run only after the permission is granted; a denial leaves
            // every size view unfilled.
            requestPermission(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    roomAndSDCardAvailableSpace();//手机容量
                    getImgFile();//这个里面会回调获取视频，从而获取所有文件数据
                    // getFileCount does its work on an IO thread and each result writes only its
                    // own TextView, so the order of these calls does not decide which view fills
                    // first.
                    getFileCount(1);
                    getFileCount(2);
                }

                @Override
                public void onDenied() {

                }
            }, "STORAGE");
        } catch (Exception e) {
            // Any exception raised while asking for the permission is printed and swallowed.
            e.printStackTrace();
        }
    }


    @OnClick(R.id.ll_Wx)
    void wx() {
        IntentManager.goWxQqClearActivity(context, 1);
    }
    @OnClick(R.id.ll_qq)
    void qq() {
        IntentManager.goWxQqClearActivity(context, 2);
    }
    @OnClick(R.id.ll_img)
    void img() {
        IntentManager.goImgVideoClearActivity(context, 1);
    }
    @OnClick(R.id.ll_video)
    void video() {
        IntentManager.goImgVideoClearActivity(context, 2);
    }

    /**
     * Measures the free bytes of the file system that holds Environment.getDataDirectory(), then
     * sets the size text and the coloured status line.
     */
    private void roomAndSDCardAvailableSpace() {
        File path = Environment.getDataDirectory();
        long available = getAvailableSpace(path.getAbsolutePath());
        String rc = Formatter.formatFileSize(context.getApplicationContext(), available);//拿到可用存储空间
        // formatFileSize gives a number and a unit, for example "12.34 GB", shown whole. The
        // bytes are compared with 10 GB in the same 1000-based units.
        tvSpace.setText(rc);

        // The threshold is 10^10 bytes. A true result from BigDecimalUtils.compare picks the green
        // "sufficient" text; any other result picks the red "not enough" text.
        if (BigDecimalUtils.compare(String.valueOf(available), "10000000000")) {
            tvStatus.setTextColor(Color.parseColor("#0CB008"));
            tvStatus.setText("空间充足");
        } else {
            tvStatus.setTextColor(Color.parseColor("#ED0909"));
            tvStatus.setText("空间不足");
        }
    }

    /**
     * Free bytes are available blocks times block size, worked out in long. For example, 2,500,000
     * blocks of 4096 bytes gives 10,240,000,000 bytes.
     */
    private long getAvailableSpace(String path) {
        StatFs stat = new StatFs(path);
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocksLong();
        return availableBlocks * blockSize;//返回当前可用存储空间
    }

    //type=1 微信，type=2 qq
    private void getFileCount(int type) {
        // doInBackground builds three directory paths under the external storage root and joins
        // their sizes into one label. onSuccess then writes that label to the view that matches
        // the type.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                String imgPath;
                // Any type other than 1 takes the second set of paths, so type 2 is simply the
                // else branch.
                if (type == 1) {
                    imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WeiXin";
                } else {
                    imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tencent/QQ_Images";
                }
                String videoPath;
                if (type == 1) {
                    videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/WeiXin";
                } else {
                    videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Movies";
                }
                String filePath;
                if (type == 1) {
                    filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WeiXin";
                } else {
                    filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.tencent.mobileqq/Tencent/QQfile_recv";
                }

                // FileUtils.getSize gives a size string with its unit; an empty string or the
                // literal "0.000B" is treated as nothing and adds no line.
                String imgSize = FileUtils.getSize(imgPath);//获取带单位的的大小
                String videoSize = FileUtils.getSize(videoPath);//获取带单位的的大小
                String fileSize = FileUtils.getSize(filePath);//获取带单位的的大小
                // Each non-empty part is added in order: images, then videos, then files. For
                // example, images "1.2MB", no videos and files "3KB" give "图片1.2MB\n文件3KB". If
                // only videos are present, the label starts with a newline.
                String totalSize = "";
                if (!TextUtils.isEmpty(imgSize) && !imgSize.equals("0.000B")) {
                    totalSize = "图片" + imgSize;
                }

                if (!TextUtils.isEmpty(videoSize) && !videoSize.equals("0.000B")) {
                    totalSize = totalSize + "\n视频" + videoSize;
                }

                if (!TextUtils.isEmpty(fileSize) && !fileSize.equals("0.000B")) {
                    totalSize = totalSize + "\n文件" + fileSize;
                }
                return totalSize;
            }

            @Override
            public void onSuccess(String totalSize) {
                // Type 1 fills tvWx and any other type fills tvQq, matching the path choice above.
                if (type == 1) {
                    tvWx.setText(totalSize);
                } else {
                    tvQq.setText(totalSize);
                }
            }
        });
    }

    private void getImgFile() {
        LocalMediaLoader mediaLoader = new LocalMediaLoader();
        PictureSelectionConfig mSelectorConfig = PictureSelectionConfig.getInstance();
        // chooseMode has to be set before initConfig so the loader reads image mode from the
        // config.
        mSelectorConfig.chooseMode = SelectMimeType.ofImage();
        mediaLoader.initConfig(context, mSelectorConfig);
        mediaLoader.loadAllAlbum(albumList -> {
            long totalSize = 0;
            // Adds up the byte size of every item across all returned albums; with no albums the
            // total stays 0 and the view shows 0 MB.
            for (int i = 0; i < albumList.size(); i++) {
                ArrayList<LocalMedia> mediaData = albumList.get(i).getData();
                for (int j = 0; j < mediaData.size(); j++) {
                    totalSize += mediaData.get(j).getSize();
                }
            }
            // Divides the total by 1048576 to two decimal places; for example, 5242880 bytes
            // becomes 5 MB.
            tvImg.setText(BigDecimalUtils.div(String.valueOf(totalSize), String.valueOf(1024 * 1024), 2) + "MB");
            // The video load starts only from this callback, so the config's switch to video mode
            // happens after the image results have come back.
            getVideoFile();
        });

    }

    /**
     * Mirrors getImgFile with video mode and writes only tvVideo; it is called only from the image
     * callback.
     */
    private void getVideoFile() {
        LocalMediaLoader mediaLoader = new LocalMediaLoader();
        PictureSelectionConfig mSelectorConfig = PictureSelectionConfig.getInstance();
        mSelectorConfig.chooseMode = SelectMimeType.ofVideo();
        mediaLoader.initConfig(context, mSelectorConfig);
        mediaLoader.loadAllAlbum(albumList -> {
            long totalSize = 0;
            for (int i = 0; i < albumList.size(); i++) {
                ArrayList<LocalMedia> mediaData = albumList.get(i).getData();
                for (int j = 0; j < mediaData.size(); j++) {
                    totalSize += mediaData.get(j).getSize();
                }
            }
            tvVideo.setText(BigDecimalUtils.div(String.valueOf(totalSize), String.valueOf(1024 * 1024), 2) + "MB");
        });

    }


    /**
     * 加载广告
     */
    private void loadExpressAd() {
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(context);
        // Clears the container first so that a reload never shows an old ad next to a new one.
        mExpressContainer.removeAllViews();
        // The accepted width is the screen width in dp; for example, 1080 px at density 3.0 gives
        // 360. The height is 0 and one ad is requested.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("952853938")
                .setExpressViewAcceptedSize(getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density, 0)
                .setAdCount(1)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                LogUtils.e("load error : " + i + ", " + s);
                // A load error leaves the container empty.
                mExpressContainer.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is ignored and mTTAd keeps its previous value.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                mTTAd = ads.get(0);
                // The interaction listener is bound before render() so that the render callbacks
                // reach it.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtils.e("广告被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtils.e("广告展示");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtils.e(msg + " code:" + code);
            }

            // The rendered view replaces anything already in the container, so the container holds
            // at most this one view.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("ExpressView", "render suc:" + (System.currentTimeMillis() - startTime));
                LogUtils.e("渲染成功");
                mExpressContainer.removeAllViews();
                mExpressContainer.addView(view);
            }
        });
        // Download callbacks are attached only to ads whose interaction type is download; other
        // ads keep just the interaction listener.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                LogUtils.e("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    LogUtils.e("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.e("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                LogUtils.e("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                LogUtils.e("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                LogUtils.e("点击安装");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mTTAd stays null when the ad flag is off or no ad arrived, so the check avoids
        // destroying nothing.
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }
}
