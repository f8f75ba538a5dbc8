/*
 * Builds a NewsModel from a NewsEntity's id, text, date and project id, implementing the RxJava
 * Function so it can be passed directly to a map operator.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.news.NewsEntity;
import com.branevel.domain.model.news.NewsModel;

import io.reactivex.functions.Function;

import javax.inject.Inject;

public class NewsEntityToModelMapper implements Function<NewsEntity, NewsModel> {

    @Inject
    public NewsEntityToModelMapper() {
    }

    @Override
    public NewsModel apply(NewsEntity entity) throws Exception {
        return new NewsModel(entity.getId(), entity.getText(), entity.getDate(), entity.getProjectId());
    }
}
