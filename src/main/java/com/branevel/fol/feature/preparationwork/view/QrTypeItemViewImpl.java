/*
 * Shows one field's title and stored result, with a scan button and a delete button that report
 * FieldAction events to a callback. populate fills the views from a FieldModel and remembers it.
 * actionField wires the buttons, whose listeners read the remembered model each time they fire.
 */
package com.branevel.fol.feature.preparationwork.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.branevel.domain.model.FieldModel;
import com.branevel.fol.R;
import com.branevel.fol.feature.preparationwork.adapter.FieldAction;
import com.branevel.fol.feature.preparationwork.adapter.FieldActionType;
import com.annimon.stream.Optional;

import rx.functions.Action1;

class QrTypeItemViewImpl extends BaseItemFieldViewImpl implements QrTypeItemView {

    @BindView(R.id.text_title)
    TextView mTextTitle;
    @BindView(R.id.text_result)
    TextView mTextResult;
    @BindView(R.id.button_scan_qr)
    Button mButtonScanQr;
    @BindView(R.id.button_delete)
    Button mButtonDelete;
    /**
     * Set by the last call to populate. The click listeners read this field when a click happens,
     * so after the item is rebound, later clicks refer to the new model.
     */
    private FieldModel mEntity;

    public QrTypeItemViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void populate(FieldModel entity) {
        super.populate(entity);
        mEntity = entity;

        mTextTitle.setText(entity.getName());
        // A non-null result is shown and offers delete, and it clears the model's empty flag and
        // this view's activated state. A null result hides the result text and the delete button
        // but leaves those flags as they are.
        Optional.ofNullable(entity.getResult())
                .executeIfPresent(result -> {
                    mTextResult.setVisibility(VISIBLE);
                    entity.setEmptyField(false);
                    setActivated(false);
                    mTextResult.setText(result);
                    mButtonDelete.setVisibility(VISIBLE);
                })
                .executeIfAbsent(() -> {
                    mTextResult.setVisibility(GONE);
                    mButtonDelete.setVisibility(GONE);
                });
    }

    @Override
    public void actionField(Action1<FieldAction> action) {

        mButtonScanQr.setOnClickListener(view -> {
            action.call(new FieldAction(mEntity, FieldActionType.SCAN_QR));
        });


        mButtonDelete.setOnClickListener(view -> {
            action.call(new FieldAction(mEntity, FieldActionType.REMOVE));
        });


    }



}
