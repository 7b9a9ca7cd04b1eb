/*
 * Lists local images or videos on a three-column grid and deletes the ones the user picks. The
 * "from" extra chooses the media kind. After storage permission is granted, getFile loads every
 * album through LocalMediaLoader and replaces the adapter data. Taps toggle single items and
 * tv_all toggles all of them. clear deletes the chosen files on an IO thread, shows a toast and
 * reloads the list after half a second.
 */
package com.soldavex.cleartool.clear;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;
import com.luck.picture.lib.loader.LocalMediaLoader;
import com.simple.library.base.activity.BaseRecyclerViewActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ImgVideoClearActivity extends BaseRecyclerViewActivity<FileListItemBean> {

    @BindView(R.id.tv_all)
    TextView tvAll;

    /**
     * Read from the launching intent with 1 as the default; 1 selects images and any other value
     * selects videos.
     */
    private int from;
    /**
     * Mirrors tv_all's selected state. chooseAll flips it, and unchoosing a single item resets it
     * to false.
     */
    private boolean chooseAll = false;

    @Override
    public int layoutID() {
        return R.layout.activity_img_video_clear;
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        from = getIntent().getIntExtra("from", 1);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FileListItemBean item = mAdapter.getData().get(position);
            item.setChoose(!item.isChoose());

            // Tapping a date header gives its new chosen state to every following item up to the
            // next header.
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
                // Unchoosing any item means not everything is chosen, so the select-all control is
                // turned off. Choosing an item never turns it back on.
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

        // getFile runs only after the storage permission is granted; if it is denied, the list
        // stays as it was.
        requestPermissions(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                getFile();
            }

            @Override
            public void onDenied() {

            }
        }, "STORAGE");


    }

    private void getFile() {
        LocalMediaLoader mediaLoader = new LocalMediaLoader();

        PictureSelectionConfig selectionConfig = PictureSelectionConfig.getInstance();
        // The mode is set on the config before initConfig hands it to the loader, so it decides
        // whether images or videos are loaded.
        selectionConfig.chooseMode = from == 1 ? SelectMimeType.ofImage() :SelectMimeType.ofVideo() ;
        mediaLoader.initConfig(context,selectionConfig);

        // The media of all folders are flattened into one list in folder order. Each entry keeps
        // only its real path and is typed IMG, which the adapter draws with the item_img layout.
        mediaLoader.loadAllAlbum(folders -> {
            List<FileListItemBean> list = new ArrayList<>();
            for (int i = 0; i < folders.size(); i++) {
                LocalMediaFolder bean = folders.get(i);
                ArrayList<LocalMedia> data = bean.getData();

                for (int j = 0; j < data.size(); j++) {
                    LocalMedia localMedia = data.get(j);
                    FileListItemBean itemBean = new FileListItemBean();
                    itemBean.setPath(localMedia.getRealPath());
                    itemBean.setType(FileListItemAdapter.IMG);
                    list.add(itemBean);
                }

            }
            // setNewData replaces the previous list with freshly built beans, so a reload after
            // clear no longer shows the deleted files.
            mAdapter.setNewData(list);
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Three columns; no span lookup is set here, so every item takes one cell.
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

    @OnClick(R.id.tv_all)
    void chooseAll(){

        // Flips the flag instead of inspecting the items. After some items were chosen by hand,
        // the first tap chooses all of them and the next clears all of them.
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
                // Starts true and is ANDed with each delete result, so one failed delete makes the
                // whole result false. With nothing chosen it stays true and the success toast
                // shows.
                boolean cleared = true;
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    FileListItemBean bean = mAdapter.getData().get(i);
                    if (bean.isChoose()) {
                        cleared &= FileUtils.delete(bean.getPath());
                    }
                }
                return cleared;
            }

            @Override
            public void onSuccess(Boolean result) {
                ToastUtils.showShort(result ? "清理成功" : "清理失败");

                // Reloads after 500 ms so the list reflects what was actually removed from
                // storage.
                Observable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribe(aLong -> getFile());
            }
        });

    }

}
