/*
 * Shows chat-app media folders for one of two sources, chosen by the "from" extra, on a
 * three-column grid with image, video and file tabs. Each tab sets path and type. getFile lists
 * that directory on an IO thread and replaces the adapter data with items of the tab's type.
 * getFileCount separately counts each tab's directory and writes the number beside the tab. Items
 * can be chosen one by one, by date header or all at once. clear deletes the chosen files in the
 * background, then reloads the list and the current tab's count.
 */
package com.soldavex.cleartool.clear;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.FileListItemBean;
import com.simple.library.base.activity.BaseRecyclerViewActivity;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WxQqClearActivity extends BaseRecyclerViewActivity<FileListItemBean> {

    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_file)
    TextView tvFile;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_clear)
    ShapeTextView tvClear;
    @BindView(R.id.tv_img_count)
    TextView tvImgCount;
    @BindView(R.id.tv_file_count)
    TextView tvFileCount;
    @BindView(R.id.tv_video_count)
    TextView tvVideoCount;

    /**
     * 1 selects the WeiXin directories and any other value the QQ ones.
     */
    private int from;
    /**
     * Initially the image folder of source 1. processingLogic sets it from the from extra, and
     * onViewClicked changes it for each tab.
     */
    private String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WeiXin";
    private boolean chooseAll = false;
    /**
     * The current tab: IMG, VIDEO or FILE of FileListItemAdapter, also used as the item type.
     */
    private int type = FileListItemAdapter.IMG;

    @Override
    public int layoutID() {
        return R.layout.activity_wx_qq_clear;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        from = getIntent().getIntExtra("from", 1);

        // Starts on the image directory because the image tab is the one marked selected.
        if (from == 1) {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WeiXin";
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tencent/QQ_Images";
        }

        tvImg.setSelected(true);

        // File rows and date headers fill all three columns, while images and videos take one cell
        // each, so three of them fit in a row.
        mAdapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            FileListItemBean item = mAdapter.getData().get(position);
            if (item.getItemType() == FileListItemAdapter.FILE || item.getItemType() == FileListItemAdapter.DATE) {
                return 3;
            }

            return 1;
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileListItemBean item = mAdapter.getData().get(position);
            item.setChoose(!item.isChoose());

            // A date header gives its new chosen state to every following item up to the next
            // header.
            if (item.getItemType() == FileListItemAdapter.DATE) {
                for (int i = position + 1; i < mAdapter.getData().size(); i++) {
                    FileListItemBean bean = mAdapter.getData().get(i);
                    if (bean.getItemType() == FileListItemAdapter.DATE || i == mAdapter.getData().size()) {
                        mAdapter.notifyDataSetChanged();
                        break;
                    } else {
                        bean.setChoose(item.isChoose());
                    }
                }
            } else {
                // Unchoosing one item turns off the select-all control; choosing an item leaves it
                // as it is.
                if (!item.isChoose()) {
                    chooseAll = false;
                    tvAll.setSelected(false);
                }
                mAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void requestData() {

        // On grant, the current tab's list loads and all three counts are fetched. These four
        // tasks run separately on IO threads, so their results may arrive in any order.
        requestPermissions(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                getFile();

                getFileCount(FileListItemAdapter.IMG);
                getFileCount(FileListItemAdapter.VIDEO);
                getFileCount(FileListItemAdapter.FILE);
            }

            @Override
            public void onDenied() {

            }
        }, "STORAGE");


    }

    private void getFile() {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<FileListItemBean>>() {
            @Override
            public List<FileListItemBean> doInBackground() throws Throwable {

                // Each entry returned for path becomes one item with its file name and absolute
                // path.
                List<File> files = FileUtils.listFilesInDir(path);

                List<FileListItemBean> list = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    FileListItemBean bean = new FileListItemBean();
                    bean.setName(file.getName());
                    bean.setPath(file.getAbsolutePath());
                    // Reads the type field, so items take the tab that is current when the task
                    // runs; the adapter picks layout and span size from it.
                    bean.setType(type);
                    list.add(bean);
                }
                return list;
            }

            @Override
            public void onSuccess(List<FileListItemBean> list) {
                mAdapter.setNewData(list);
            }
        });

    }

    /**
     * The parameter shadows the type field, so each call counts and labels the tab it was given,
     * whatever tab is showing.
     */
    private void getFileCount(int type) {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public String doInBackground() throws Throwable {
                // The default is the WeiXin image folder; each known type replaces it with the
                // matching folder for the current source, the same paths onViewClicked uses.
                String countPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WeiXin";
                switch (type) {
                    case FileListItemAdapter.IMG:
                        if (from == 1) {
                            countPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WeiXin";
                        } else {
                            countPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tencent/QQ_Images";
                        }
                        break;
                    case FileListItemAdapter.VIDEO:
                        if (from == 1) {
                            countPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/WeiXin";
                        } else {
                            countPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Movies";
                        }
                        break;
                    case FileListItemAdapter.FILE:
                        if (from == 1) {
                            countPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WeiXin";
                        } else {
                            countPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.tencent.mobileqq/Tencent/QQfile_recv";
                        }
                        break;
                }

                List<File> files = FileUtils.listFilesInDir(countPath);

                // The count is the number of entries listed for the directory, for example a
                // folder holding 12 files shows "12".
                return String.valueOf(files.size());
            }

            @Override
            public void onSuccess(String count) {
                // Writes to the counter of the type passed in, so the three counts fill in
                // independently.
                switch (type) {
                    case FileListItemAdapter.IMG:
                        tvImgCount.setText(count);
                        break;
                    case FileListItemAdapter.VIDEO:
                        tvVideoCount.setText(count);
                        break;
                    case FileListItemAdapter.FILE:
                        tvFileCount.setText(count);
                        break;
                }

            }
        });

    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(context, 3);
    }

    @Override
    public BaseQuickAdapter<FileListItemBean, BaseViewHolder> getAdapter() {
        return new FileListItemAdapter();
    }

    @Override
    public String title() {
        return "";
    }

    @OnClick({R.id.tv_img, R.id.tv_video, R.id.tv_file})
    public void onViewClicked(View view) {
        // Each case marks one tab selected and the other two unselected, points path at that tab's
        // folder for the source, sets type and reloads the list. The counts are not refreshed
        // here.
        switch (view.getId()) {
            case R.id.tv_img:
                tvImg.setSelected(true);
                tvVideo.setSelected(false);
                tvFile.setSelected(false);

                if (from == 1) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WeiXin";
                } else {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/tencent/QQ_Images";
                }
                type = FileListItemAdapter.IMG;
                getFile();
                break;
            case R.id.tv_video:
                tvImg.setSelected(false);
                tvVideo.setSelected(true);
                tvFile.setSelected(false);
                if (from == 1) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/WeiXin";
                } else {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Movies";
                }
                type = FileListItemAdapter.VIDEO;
                getFile();
                break;
            case R.id.tv_file:
                tvImg.setSelected(false);
                tvVideo.setSelected(false);
                tvFile.setSelected(true);
                if (from == 1) {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Download/WeiXin";
                } else {
                    path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/com.tencent.mobileqq/Tencent/QQfile_recv";
                }
                type = FileListItemAdapter.FILE;
                getFile();
                break;
        }
    }

    @OnClick(R.id.tv_all)
    void chooseAll(){

        // Flips the flag instead of inspecting the items, so the first tap chooses everything even
        // when some items were already chosen.
        chooseAll = !chooseAll;

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setChoose(chooseAll);
        }

        tvAll.setSelected(chooseAll);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_clear)
    void clear(){

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Deletes every chosen item in the current list. Each result is logged, and the
                // answer is whether every delete succeeded.
                boolean cleared = true;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    FileListItemBean bean = mAdapter.getData().get(i);
                    if (bean.isChoose()) {
                        boolean delete = FileUtils.delete(bean.getPath());
                        LogUtils.e(delete,bean.getPath());
                        cleared &= delete;
                    }
                }
                return cleared;
            }

            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.showShort(result ? "清理成功" : "清理失败");

                // The reload waits 500 ms. Observable.timer emits on RxJava's computation
                // scheduler, and getFile and getFileCount then list and count on IO threads.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> {
                            getFile();
                            // Only the current tab's count is refreshed, because the delete
                            // removed items from its list alone.
                            getFileCount(type);
                        });
            }
        });

    }

}
