/*
 * Base of the field-list screens: a subclass supplies the layout, title, presenter and adapter.
 * This base inflates the layout, binds the views and attaches the adapter to the recycler view. It
 * also sends each field action the adapter publishes to the presenter's actionField. The presenter
 * then drives the screen through the view methods here (showing and refreshing fields, asking for
 * permissions, starting intents, the signature dialog), and permission and activity results go
 * back to that same presenter. mFields keeps the list last shown, only to find a field's row.
 */
package com.branevel.fol.feature.steps.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.branevel.fol.base.NavigationFragmentListener;
import com.branevel.fol.feature.preparationwork.adapter.FieldsAdapter;
import com.branevel.fol.feature.preparationwork.view.FreeDrawViewCustom;
import com.branevel.fol.feature.steps.presenter.FieldsPresenter;
import com.branevel.fol.feature.steps.view.FieldsBaseViewNew;
import com.branevel.fol.utils.FileUtils;
import com.branevel.fol.utils.PermissionUtils;
import com.arellomobile.mvp.MvpFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * A Moxy screen with a list of fields (recycler_view). The rows' actions, permission answers and
 * activity results go to the screen's FieldsPresenter.
 */
public abstract class BaseStepFragment extends MvpFragment implements FieldsBaseViewNew {

    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;

    private Unbinder mUnbinder;

    private FieldsAdapter mFieldsAdapter;

    /**
     * Starts empty, so an updateField before showFields finds index -1 and refreshes position 0,
     * the header.
     */
    private List<FieldModel> mFields = new ArrayList<>();

    protected abstract int provideLayout();

    protected abstract String toolbarTitle();

    protected abstract FieldsPresenter getPresenter();

    public abstract FieldsAdapter getFieldsAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(provideLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        getActivity().setTitle(toolbarTitle());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // getFieldsAdapter is called once per view and its result kept, since an implementation
        // may return a new adapter on each call.
        mFieldsAdapter = getFieldsAdapter();
        mRecyclerView.setAdapter(mFieldsAdapter);
        // The presenter is fetched once, when the method reference is built; a null presenter
        // throws here.
        mFieldsAdapter.getFieldActionPublishSubject().subscribe(getPresenter()::actionField);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    public void replaceFragment(Fragment fragment, boolean addToBackStack) {
        ((NavigationFragmentListener) getActivity()).replaceFragment(fragment, addToBackStack);
    }

    @Override
    public void showFields(List<FieldModel> fields) {
        // The list is kept as passed, and updateField looks fields up in it by equals.
        mFields = fields;
        mFieldsAdapter.setEntities(fields);
    }

    @Override
    public void displayMarkErrorFields() {
        // Rebinds every row so the error marks show; getView() must be non-null, so this is only
        // valid while the view exists.
        mFieldsAdapter.notifyDataSetChanged();
        Snackbar.make(getView(), R.string.warning_required_field, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void updateField(FieldModel field) {
        // Row 0 is the adapter's header.
        mFieldsAdapter.notifyItemChanged(mFields.indexOf(field) + 1);
    }

    @Override
    public void requestPermission(int requestCode, String... perms) {
        PermissionUtils.requestPermissionFragment(this, requestCode, perms);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code and grant results are forwarded; the permission names are dropped.
        getPresenter().onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void startIntent(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result for this fragment goes to the presenter, which tells requests
        // apart by requestCode.
        getPresenter().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The signature is drawn in a dialog and saved as a PNG; its path goes to pathCallback.
     */
    @Override
    public void showSignDialog(FieldModel field, Action1<String> pathCallback) {
        FreeDrawViewCustom drawView = new FreeDrawViewCustom(getActivity());
        // The drawing area has full width and a fixed height from size_300, so its size does not
        // depend on the dialog's content.
        drawView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.size_300)));
        new MaterialDialog.Builder(getActivity())
                .customView(drawView, false)
                .positiveText(R.string.text_button_save_sign_prep)
                .negativeText(R.string.text_button_cancel_sign_prep)
                .onPositive((dialog, which) -> {
                    Bitmap bitmap = drawView.getDrawBitmap();
                    // With no drawing there is no bitmap, and the callback is not called.
                    if (bitmap == null) return;
                    try {
                        File file = FileUtils.createFile(getActivity(), "png", getPresenter().getProjectId());
                        // The stream is closed before the path is passed on, so the file is
                        // complete when the callback reads it; the quality value 100 is ignored
                        // for PNG, which is lossless.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        pathCallback.call(file.getAbsolutePath());
                    } catch (IOException e) {
                        // If creating or writing the file fails, the callback is not called.
                        e.printStackTrace();
                    }
                })
                .show();
    }
}
