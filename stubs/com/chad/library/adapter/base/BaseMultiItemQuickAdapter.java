// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): an adapter whose rows use the layout
// registered for each item's own type.
package com.chad.library.adapter.base;

import android.util.SparseIntArray;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        // Position is a plain data index here; the library also counts header, empty and load-more
        // rows.
        return getData().get(position).getItemType();
    }

    @Override
    int getLayoutId(int viewType) {
        int index = mLayouts.indexOfKey(viewType);
        if (index < 0) {
            throw new IllegalStateException("No layout registered for item type " + viewType);
        }
        return mLayouts.valueAt(index);
    }
}
