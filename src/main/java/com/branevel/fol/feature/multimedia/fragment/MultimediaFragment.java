package com.branevel.fol.feature.multimedia.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.branevel.domain.model.FieldResultModel;
import com.branevel.domain.usecase.GetMultimediaFileUseCase;
import com.branevel.fol.R;
import com.branevel.fol.base.FosDefaultSubscriber;
import com.branevel.fol.base.fragment.GenericBaseStateFragment;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.audioplayer.AudioPlayerActivity;
import com.branevel.fol.feature.imageviewer.ImageViewerActivity;
import com.branevel.fol.feature.videoplayer.VideoPlayerActivity;
import com.annimon.stream.Stream;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the media files captured today (photos, signatures, videos, audio) by file name; a tap
 * opens the file in its viewer or player.
 */
public class MultimediaFragment extends GenericBaseStateFragment<View> {

    @Inject
    GetMultimediaFileUseCase mGetMultimediaFileUseCase;

    @Inject
    Activity mActivity;

    public static Fragment create() {
        return new MultimediaFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((ComponentsHolder) getActivity()).getComponent(HomeComponent.class).inject(this);
    }

    @Override
    protected int provideLayout() {
        return R.layout.fragment_multimedia;
    }

    @Override
    protected void onView(View view) {
        ListView listView = view.findViewById(R.id.list_files);
        listView.setEmptyView(view.findViewById(R.id.text_empty));
        addUseCase(mGetMultimediaFileUseCase);
        mGetMultimediaFileUseCase.execute(FosDefaultSubscriber.onPositive(this, (List<FieldResultModel> files) -> {
            listView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1,
                    Stream.of(files).map(file -> new File(file.getResult()).getName()).toList()));
            listView.setOnItemClickListener((parent, item, position, id) -> open(files.get(position)));
        }));
    }

    private void open(FieldResultModel file) {
        switch (file.getType()) {
            case VIDEO:
                VideoPlayerActivity.create(mActivity, file.getResult());
                return;
            case AUDIO:
                AudioPlayerActivity.create(mActivity, file.getResult());
                return;
            default:
                ImageViewerActivity.createViewerFromFile(mActivity, file.getResult());
        }
    }
}
