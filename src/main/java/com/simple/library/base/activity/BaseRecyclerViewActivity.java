/*
 * List screen base: initView finds the RecyclerView with id recyclerView, installs the subclass's
 * layout manager and then its adapter, and keeps both in protected fields for subclass code.
 */
package com.simple.library.base.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.simple.library.R;

/**
 * 列表页：子类布局里放一个 id 为 recyclerView 的 RecyclerView
 */
public abstract class BaseRecyclerViewActivity<T> extends BaseTitleActivity {

    protected RecyclerView mRecyclerView;

    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(getLayoutManager());
        // mAdapter is null until this runs, so subclass code that touches it must run after
        // initView.
        mAdapter = getAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter();
}
