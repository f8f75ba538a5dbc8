/*
 * Shows a list of form fields between a fixed header view and a fixed footer view, choosing each
 * field's row layout from its field type. setEntities replaces the list and redraws everything,
 * and each row binds itself through ListItemView.populate. Rows with photo, video, audio, sign or
 * QR buttons get a callback when they are created, and that callback pushes each tap as a
 * FieldAction into one shared PublishSubject. The screen subscribes to that subject to handle the
 * taps.
 */
package com.branevel.fol.feature.preparationwork.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.TypeField;
import com.branevel.fol.R;
import com.branevel.fol.base.adapter.ListItemView;
import com.branevel.fol.feature.preparationwork.view.AudioTypeView;
import com.branevel.fol.feature.preparationwork.view.FooterPreparationView;
import com.branevel.fol.feature.preparationwork.view.PhotoPreparationItemView;
import com.branevel.fol.feature.preparationwork.view.QrTypeItemView;
import com.branevel.fol.feature.preparationwork.view.SignTypeView;
import com.branevel.fol.feature.preparationwork.view.VideoPreparationItemView;

import java.util.ArrayList;
import java.util.List;

import rx.subjects.PublishSubject;

/**
 * The header at position 0, one row per field at 1..n, the footer at n+1. A field's row is chosen by its
 * type; the rows with buttons report their taps through getFieldActionPublishSubject().
 */
public class FieldsAdapter extends RecyclerView.Adapter<FieldsAdapter.ViewHolder> {
    /**
     * These are negative so they can never equal a field-type ordinal, which is always 0 or more.
     */
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    /**
     * Each holder created for the header or footer type wraps this same single view instance.
     */
    private final View mHeader;
    private final View mFooter;
    /**
     * Starts empty, so before setEntities the adapter still shows two items: the header and the
     * footer.
     */
    private List<FieldModel> mEntities = new ArrayList<>();
    /**
     * A PublishSubject only passes on actions emitted after a subscriber joins, so taps made
     * before anyone subscribes are lost.
     */
    private final PublishSubject<FieldAction> mFieldActionPublishSubject = PublishSubject.create();

    public FieldsAdapter(View header, View footer) {
        mHeader = header;
        mFooter = footer;
    }

    /**
     * The cast sends the call to the View constructor. Without it, overload resolution would
     * choose this constructor again.
     */
    public FieldsAdapter(View header, FooterPreparationView footer) {
        this(header, (View) footer);
    }

    public void setEntities(List<FieldModel> entities) {
        // The caller's list is held by reference, so later edits to it are not shown until
        // something calls notify again.
        mEntities = entities;
        notifyDataSetChanged();
    }

    public PublishSubject<FieldAction> getFieldActionPublishSubject() {
        return mFieldActionPublishSubject;
    }

    /**
     * The header and the footer are single views, so a changed row is rebound in place: a change
     * animation would ask for a second holder of the same view.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getItemAnimator() instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 fields: position 0 is the header, positions 1 to 3 are fields 0 to 2
        // (position - 1), position 4 is the footer, and getItemCount gives 5.
        if (position == 0) return TYPE_HEADER;
        if (position == mEntities.size() + 1) return TYPE_FOOTER;
        // Fields of the same type share a view type, so their holders are recycled among each
        // other. layoutOf turns the ordinal back into a layout.
        return mEntities.get(position - 1).getTypeField().ordinal();
    }

    @Override
    public int getItemCount() {
        return mEntities.size() + 2;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These holders reuse the views passed to the constructor instead of inflating new ones.
        if (viewType == TYPE_HEADER) return new ViewHolder(mHeader);
        if (viewType == TYPE_FOOTER) return new ViewHolder(mFooter);
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutOf(viewType), parent, false);
        // The rows keep the field of their last bind, so the action callback is attached once.
        if (view instanceof PhotoPreparationItemView) ((PhotoPreparationItemView) view).actionField(mFieldActionPublishSubject::onNext);
        if (view instanceof VideoPreparationItemView) ((VideoPreparationItemView) view).actionField(mFieldActionPublishSubject::onNext);
        if (view instanceof AudioTypeView) ((AudioTypeView) view).actionField(mFieldActionPublishSubject::onNext);
        if (view instanceof SignTypeView) ((SignTypeView) view).actionField(mFieldActionPublishSubject::onNext);
        if (view instanceof QrTypeItemView) ((QrTypeItemView) view).actionField(mFieldActionPublishSubject::onNext);
        return new ViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only ListItemView rows are bound, using the field at position - 1. The header and footer
        // must not be ListItemView views, because for them that index would be -1 or size.
        if (holder.itemView instanceof ListItemView) {
            ((ListItemView<FieldModel>) holder.itemView).populate(mEntities.get(position - 1));
        }
    }

    private static int layoutOf(int viewType) {
        // Only called with a non-negative view type, because the header and footer return earlier.
        // Field types that have no case here get the plain input layout.
        switch (TypeField.values()[viewType]) {
            case TEXTAREA: return R.layout.item_field_text_area_prep;
            case NUMBER: return R.layout.item_field_number_prep;
            case EMAIL: return R.layout.item_field_email_prep;
            case PHONE: return R.layout.item_field_phone_prep;
            case CHECKBOX: return R.layout.item_field_checkbox_prep;
            case GROUP_CHECKBOX: return R.layout.item_field_group_checkbox_prep;
            case RADIO: return R.layout.item_field_radio_group_prep;
            case SELECT: return R.layout.item_field_select_prep;
            case QR: return R.layout.item_field_qr_prep;
            case PHOTO: return R.layout.item_field_photo_prep;
            case VIDEO: return R.layout.item_field_video_prep;
            case AUDIO: return R.layout.item_field_audio_prep;
            case SIGN: return R.layout.item_field_sign_prep;
            default: return R.layout.item_field_input_prep;
        }
    }

    /**
     * Holds no references of its own, because each row view binds its own field.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
