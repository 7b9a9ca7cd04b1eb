/*
 * Fragment base that inflates layoutId(), binds annotated views with ButterKnife, then calls
 * processingLogic and requestData once the view exists; the bindings are released in
 * onDestroyView.
 */
package com.simple.library.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.PermissionUtils;

public abstract class BaseFragment extends Fragment {

    protected Activity context;

    private Unbinder bind;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(layoutId(), container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; after that they are
        // null, which callbacks finishing late must check.
        bind = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound views are ready; processingLogic always comes
        // before requestData, on every view creation.
        processingLogic(view);
        requestData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bind.unbind();
    }

    /**
     * Requests all given permission groups at once and reports the outcome through the callback.
     */
    protected void requestPermission(PermissionUtils.SimpleCallback callback, String... permissions) {
        PermissionUtils.permissionGroup(permissions)
                .callback(callback)
                .request();
    }

    protected abstract int layoutId();

    protected abstract void processingLogic(View viewContent);

    protected abstract void requestData();
}
