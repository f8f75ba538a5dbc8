/*
 * Shows one preparation step as a list of field items between a header slot and a footer button,
 * and hands user actions to callers. populate builds a fresh adapter and footer each time.
 * actionField and actionNext attach to that adapter's action subject and that footer, so they must
 * be called after populate, and a later populate replaces both. The list's scroll state is kept
 * across recreation through the saved bundle.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.branevel.fol.base.butterknife.RelativeLayoutBinded;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;
import com.branevel.fol.feature.preparationwork.adapter.FieldsAdapter;
import com.branevel.fol.utils.view.RecyclerItemSpacingDecoration;
import com.annimon.stream.Stream;

import java.util.List;

import rx.functions.Action0;
import rx.functions.Action1;

public class PreparationViewImpl extends RelativeLayoutBinded implements PreparationStepView {
    private final static String MANAGER_STATE = "MANAGER_STATE";

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.button_back)
    Button mButtonBack;
    @BindView(R.id.button_reload)
    Button mButtonReload;

    private FieldsAdapter mFieldsAdapter;
    private List<FieldModel> mPreparationFieldModels;
    FooterPreparationView mFooterPreparationView;
    public PreparationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) return;
        mButtonBack.setVisibility(View.GONE);
        // The decoration is added once here and not in populate, so repeated populate calls do not
        // stack extra spacing.
        mRecyclerView.addItemDecoration(new RecyclerItemSpacingDecoration(getContext(), R.dimen.margin_10, R.dimen.margin_10, R.dimen.margin_10));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(MANAGER_STATE, mRecyclerView.getLayoutManager().onSaveInstanceState());
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // savedInstanceState must be non-null here. The state it holds comes from
        // onSaveInstanceState under the same key.
        mRecyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(MANAGER_STATE));
    }

    @Override
    public void populate(List<FieldModel> preparationFieldModels, int step, boolean isLastStep) {
        mRecyclerView.removeAllViews();

        mFooterPreparationView = (FooterPreparationView) LayoutInflater.from(getContext())
                .inflate(R.layout.footer_preparation, mRecyclerView, false);
        // Step 0 gets the real header layout. Later steps get a blank View in the header slot,
        // which the +1 offset in updateField counts on.
        mFieldsAdapter = new FieldsAdapter(
                step == 0
                        ? LayoutInflater.from(getContext())
                        .inflate(R.layout.header_preparation, mRecyclerView, false)
                        : new View(getContext()),
                mFooterPreparationView);

        mRecyclerView.setAdapter(mFieldsAdapter);
        mPreparationFieldModels = preparationFieldModels;
        mFieldsAdapter.setEntities(mPreparationFieldModels);
        mFooterPreparationView.populate(getContext().getString(!isLastStep ? R.string.text_button_next : R.string.text_start_day));

        // The reload button is hidden on every step past the first, and nothing in this class
        // shows it again.
        if (step!=0){
            mButtonReload.setVisibility(GONE);
        }
    }

    @Override
    public void actionField(Action1<FieldAction> action) {
        mFieldsAdapter
                .getFieldActionPublishSubject()
                .subscribe(action);
    }

    @Override
    public void actionNext(Action0 action) {
        mFooterPreparationView.clickAction(v -> action.call());
    }

    @Override
    public void actionUpdate(Action0 action) {
        mButtonReload.setOnClickListener(v -> action.call());
    }

    @Override
    public void updateField(FieldModel entity) {
        // Adapter positions are list indexes plus one for the header, e.g. a uuid match at list
        // index 2 refreshes position 3. With no match, position 0 is refreshed.
        int index = Stream.range(0, mPreparationFieldModels.size())
                .filter(i -> TextUtils.equals(entity.getUuid(), mPreparationFieldModels.get(i).getUuid()))
                .map(i -> i + 1)
                .findFirst()
                .orElse(0);
        mFieldsAdapter.notifyItemChanged(index);
    }

    @Override
    public void displayMarkErrorFields() {
        // Rebinds every item so each one reflects its field's current state before the warning
        // shows.
        mFieldsAdapter.notifyDataSetChanged();
        Snackbar.make(this, R.string.warning_required_field, Snackbar.LENGTH_SHORT).show();
    }
}
