/*
 * Shows an audio field row with a title from the FieldModel name and play, record and delete
 * buttons; play and delete appear only once the field has a result. populate stores the item and
 * sets button visibility, and actionField wires all three buttons to one callback with a
 * FieldAction naming the current item.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;
import com.branevel.fol.feature.preparationwork.adapter.FieldActionType;
import com.annimon.stream.Optional;

import rx.functions.Action1;

public class AudioTypeViewImpl extends BaseItemFieldViewImpl implements AudioTypeView {
    @Nullable
    @BindView(R.id.text_title)
    TextView mTextTitle;

    @BindView(R.id.button_play_audio)
    Button mButtonPlayAudio;

    @BindView(R.id.button_take_audio)
    Button mButtonTakeAudio;

    @BindView(R.id.button_delete)
    Button mButtonDelete;

    /**
     * The item from the latest populate. Click handlers read it at click time, so a reused row
     * reports the field it shows now.
     */
    private FieldModel mEntity;


    public AudioTypeViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel item) {
        super.populate(item);
        mEntity = item;
        mTextTitle.setText(item.getName());
        // Any non-null result counts as present here, even an empty string.
        Optional.ofNullable(item.getResult())
                .executeIfPresent(result -> {
                    // A present result clears the field's empty flag and the row's activated
                    // state, which the base populate had set from that flag.
                    item.setEmptyField(false);
                    this.setActivated(false);
                    mButtonDelete.setVisibility(View.VISIBLE);
                    mButtonPlayAudio.setVisibility(View.VISIBLE);
                })
                .executeIfAbsent(() -> {
                    mButtonDelete.setVisibility(View.GONE);
                    mButtonPlayAudio.setVisibility(View.GONE);
                });
    }

    @Override
    public void actionField(Action1<FieldAction> onActionField) {
        mButtonPlayAudio.setOnClickListener(view -> onActionField.call(new FieldAction(mEntity, FieldActionType.PLAY_AUDIO)));
        mButtonDelete.setOnClickListener(view -> onActionField.call(new FieldAction(mEntity, FieldActionType.REMOVE)));
        mButtonTakeAudio.setOnClickListener(view -> onActionField.call(new FieldAction(mEntity, FieldActionType.TAKE_AUDIO)));
    }
}
