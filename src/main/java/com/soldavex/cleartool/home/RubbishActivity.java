/*
 * Junk clean-up screen whose static helpers are shared with HomeFragment and OptimizeActivity:
 * findRubbish collects candidate files, mb sizes them and clean deletes them. The screen first
 * shows the size passed in by the caller, rescans on an IO thread, then swaps progress bars for
 * done icons and relabels the stop button. That button either finishes, while the scan is still
 * running, or deletes the found files, posts RefreshRubbishEvent and closes.
 */
package com.soldavex.cleartool.home;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.soldavex.cleartool.R;
import com.soldavex.cleartool.bean.RefreshRubbishEvent;
import com.simple.library.base.activity.BaseTitleActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class RubbishActivity extends BaseTitleActivity {

    @BindView(R.id.tv_rubbish)
    TextView tvRubbish;
    @BindView(R.id.tv_scan)
    TextView tvScan;
    @BindView(R.id.tv_ljwj)
    TextView tvLjwj;
    @BindView(R.id.iv_ljwj)
    ImageView ivLjwj;
    @BindView(R.id.tv_hclj)
    TextView tvHclj;
    @BindView(R.id.iv_hclj)
    ImageView ivHclj;
    @BindView(R.id.tv_gglj)
    TextView tvGglj;
    @BindView(R.id.iv_gglh)
    ImageView ivGglh;
    @BindView(R.id.tv_qtlj)
    TextView tvQtlj;
    @BindView(R.id.iv_qtlj)
    ImageView ivQtlj;
    @BindView(R.id.tv_azb)
    TextView tvAzb;
    @BindView(R.id.iv_azb)
    ImageView ivAzb;
    @BindView(R.id.tv_sptp)
    TextView tvSptp;
    @BindView(R.id.iv_sptp)
    ImageView ivSptp;
    @BindView(R.id.tv_ypwj)
    TextView tvYpwj;
    @BindView(R.id.iv_ypwj)
    ImageView ivYpwj;
    @BindView(R.id.tv_stop)
    ShapeTextView tvStop;
    @BindView(R.id.pb_ljwj)
    ProgressBar pbLjwj;
    @BindView(R.id.pb_hclj)
    ProgressBar pbHclj;
    @BindView(R.id.pb_gglj)
    ProgressBar pbGglj;
    @BindView(R.id.pb_qtlh)
    ProgressBar pbQtlh;
    @BindView(R.id.pb_azb)
    ProgressBar pbAzb;
    @BindView(R.id.pb_sptp)
    ProgressBar pbSptp;
    @BindView(R.id.pb_ypwj)
    ProgressBar pbYpwj;

    @Override
    public int layoutID() {
        return R.layout.activity_rubbish;
    }

    @Override
    public String title() {
        return "垃圾清理";
    }

    /**
     * Null until the scan completes; onViewClicked uses that to decide between stopping and
     * cleaning.
     */
    private Set<File> files;

    static Set<File> findRubbish(Context context) {
        // Recursive search for names ending in .apk, .log or .tmp; matches needs the whole name to
        // fit, so "a.apk" counts but "a.APK" and "a.apk.bak" do not.
        Set<File> found = new HashSet<>(FileUtils.listFilesInDirWithFilter(Environment.getExternalStorageDirectory(),
                file -> file.isFile() && file.getName().matches(".*\\.(apk|log|tmp)"), true));
        // Every file in the app's own cache dirs counts whatever its name; the Set keeps a file
        // found by more than one search only once, by path.
        found.addAll(FileUtils.listFilesInDirWithFilter(context.getCacheDir(), File::isFile, true));
        found.addAll(FileUtils.listFilesInDirWithFilter(context.getExternalCacheDir(), File::isFile, true));
        return found;
    }

    static int mb(Set<File> files) {
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        // Rounds up to whole MiB: 0 bytes gives 0, 1 byte gives 1, and 1,048,577 bytes gives 2.
        return (int) ((size + 1024 * 1024 - 1) / (1024 * 1024));
    }

    static void clean(Set<File> files) {
        for (File file : files) {
            // Delete results are not checked; the cached "rubbish" size is reset to 0 afterwards
            // either way.
            file.delete();
        }
        SPUtils.getInstance().put("rubbish", 0);
    }

    @Override
    public void processingLogic(Bundle savedInstanceState) {
        // Shows the caller's cached size right away; the fresh figure replaces it when the scan
        // finishes.
        tvRubbish.setText(getIntent().getIntExtra("size", 0) + "MB");
    }

    @Override
    public void requestData() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Set<File>>() {
            @Override
            public Set<File> doInBackground() {
                return findRubbish(context);
            }

            @Override
            public void onSuccess(Set<File> result) {
                // Skips the view updates and leaves files null if the user already closed the
                // screen.
                if (isFinishing()) return;
                files = result;
                for (View view : new View[]{pbLjwj, pbHclj, pbGglj, pbQtlh, pbAzb, pbSptp, pbYpwj}) {
                    view.setVisibility(View.GONE);
                }
                for (View view : new View[]{ivLjwj, ivHclj, ivGglh, ivQtlj, ivAzb, ivSptp, ivYpwj}) {
                    view.setVisibility(View.VISIBLE);
                }
                tvRubbish.setText(mb(files) + "MB");
                tvScan.setText("扫描完成");
                tvStop.setText("一键清理");
            }
        });
    }

    @OnClick(R.id.tv_stop)
    public void onViewClicked() {
        // Before the scan result arrives the button only closes the screen.
        if (files == null) {
            finish();
            return;
        }
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                clean(files);
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                // HomeFragment listens for this event and recomputes its score.
                EventBus.getDefault().post(new RefreshRubbishEvent());
                ToastUtils.showShort("清理成功");
                finish();
            }
        });
    }
}
