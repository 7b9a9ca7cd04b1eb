/*
 * Scans external storage on an IO thread once the storage permission is granted, shows each hit as
 * a FILE row, and lets the user tick rows one by one or all at once. Clear deletes the ticked
 * files in the background, toasts the combined result and rescans, so the list shows what is left
 * on disk. chooseAll and the selected state of tv_all are kept in step by both the row click and
 * the select-all handler.
 */
package com.soldavex.cleartool.home;

import android.os.Bundle;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.FileListItemBean;
import com.soldavex.cleartool.clear.FileListItemAdapter;
import com.simple.library.base.activity.BaseRecyclerViewActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists every file of 10 MB or more under external storage and deletes the chosen ones.
 */
public class BigFileActivity extends BaseRecyclerViewActivity<FileListItemBean> {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; the L suffix keeps the product in long arithmetic.
     */
    private static final long BIG_SIZE = 10L * 1024 * 1024;

    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * True only after tapping select-all; unticking any row resets it, but ticking every row by
     * hand does not set it.
     */
    private boolean chooseAll = false;

    @Override
    public int layoutID() {
        return R.layout.activity_big_file;
    }

    @Override
    public String title() {
        return "大文件";
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileListItemBean item = mAdapter.getData().get(position);
            item.setChoose(!item.isChoose());
            // Unticking one row means not everything is selected any more, so the flag and button
            // state are cleared; ticking leaves them alone.
            if (!item.isChoose()) {
                chooseAll = false;
                tvAll.setSelected(false);
            }
            mAdapter.notifyItemChanged(position);
        });
    }

    @Override
    public void requestData() {
        requestPermissions(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                getFile();
            }

            // When denied nothing is scanned and the list stays empty.
            @Override
            public void onDenied() {

            }
        }, "STORAGE");
    }

    private void getFile() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<FileListItemBean>>() {
            @Override
            public List<FileListItemBean> doInBackground() throws Throwable {
                List<File> files = FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                        file -> file.isFile() && file.length() >= BIG_SIZE, true);
                List<FileListItemBean> list = new ArrayList<>();
                for (File file : files) {
                    FileListItemBean bean = new FileListItemBean();
                    bean.setName(file.getName());
                    bean.setPath(file.getAbsolutePath());
                    bean.setType(FileListItemAdapter.FILE);
                    list.add(bean);
                }
                return list;
            }

            @Override
            public void onSuccess(List<FileListItemBean> list) {
                // setNewData replaces the whole list, so earlier ticks are lost on each rescan.
                mAdapter.setNewData(list);
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    @Override
    public BaseQuickAdapter<FileListItemBean, BaseViewHolder> getAdapter() {
        return new FileListItemAdapter();
    }

    @OnClick(R.id.tv_all)
    void chooseAll() {
        // Toggles rather than always selecting, so a second tap clears every tick.
        chooseAll = !chooseAll;
        for (FileListItemBean bean : mAdapter.getData()) {
            bean.setChoose(chooseAll);
        }
        tvAll.setSelected(chooseAll);
        mAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_clear)
    void clear() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                // Starts true and is ANDed with each delete result, so one failure makes the whole
                // result false; with nothing ticked it stays true and the success toast shows.
                boolean cleared = true;
                for (FileListItemBean bean : mAdapter.getData()) {
                    if (bean.isChoose()) {
                        cleared &= FileUtils.delete(bean.getPath());
                    }
                }
                return cleared;
            }

            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.showShort(result ? "清理成功" : "清理失败");
                getFile();
            }
        });
    }
}
