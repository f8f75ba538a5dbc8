package com.branevel.fol.feature.news.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.branevel.domain.model.news.NewsModel;
import com.branevel.fol.R;
import com.branevel.fol.di.activity.ComponentsHolder;
import com.branevel.fol.di.fos.HomeComponent;
import com.branevel.fol.feature.news.presenter.NewsPresenter;
import com.branevel.fol.feature.news.view.NewsView;
import com.annimon.stream.Stream;
import com.arellomobile.mvp.MvpFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.PresenterType;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

/**
 * The project's news, newest as the server orders them, each as its date over its text.
 */
public class NewsFragment extends MvpFragment implements NewsView {

    @InjectPresenter(type = PresenterType.LOCAL)
    NewsPresenter presenter;

    private ListView mListView;

    public static Fragment create() {
        return new NewsFragment();
    }

    @ProvidePresenter(type = PresenterType.LOCAL)
    NewsPresenter providePresenter() {
        return new NewsPresenter(((ComponentsHolder) getActivity()).getComponent(HomeComponent.class));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news, container, false);
        mListView = view.findViewById(R.id.list_news);
        mListView.setEmptyView(view.findViewById(R.id.text_empty));
        return view;
    }

    @Override
    public void showNews(List<NewsModel> news) {
        List<String> items = Stream.of(news)
                .map(item -> item.getDate() + "\n" + item.getText())
                .toList();
        mListView.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, items));
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    }
}
