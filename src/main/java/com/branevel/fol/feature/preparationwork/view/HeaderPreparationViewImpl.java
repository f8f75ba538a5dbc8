/*
 * Fills a header with the stored promoter's name and the stored schedule's time span and address
 * once its layout is inflated. The values are read from application preferences through the
 * application component, so both must be saved before this view inflates.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.PromoterModel;
import com.branevel.domain.model.ScheduleModel;
import com.branevel.domain.preferences.internal.ApplicationPreferences;
import com.branevel.fol.FosApplication;
import com.branevel.fol.R;
import com.branevel.fol.base.butterknife.RelativeLayoutBinded;

public class HeaderPreparationViewImpl extends RelativeLayoutBinded {
    @BindView(R.id.text_name)
    protected TextView mTextName;
    @BindView(R.id.text_address)
    protected TextView mTextAddress;
    @BindView(R.id.text_schedule)
    protected TextView mTextSchedule;

    public HeaderPreparationViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The layout editor preview stops here, before preferences are read and before the bound
        // text views are filled.
        if (isInEditMode()) return;

        ApplicationPreferences preferences = FosApplication.applicationComponent.applicationPreferences();
        // The promoter and the schedule must already be stored. Both values are dereferenced with
        // no null check.
        PromoterModel promoterModel = preferences.promoterModel().get();
        ScheduleModel scheduleModel = preferences.scheduleModel().get();

        mTextName.setText(promoterModel.toString());
        // The begin and end times are passed as the two format arguments of the schedule pattern
        // string.
        mTextSchedule.setText(getContext().getString(R.string.text_pattern_schedule,scheduleModel.getBeginAt(),scheduleModel.getEndAt()));
        mTextAddress.setText(getContext().getString(R.string.text_pattern_address,scheduleModel.getAddress()));
    }
}
