/*
 * Project-keyed news access: emits a project's news as one list, or removes it.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.news.NewsModel;

import java.util.List;

import io.reactivex.Observable;

public interface NewsRepository {
    Observable<List<NewsModel>> getNews(int projectId);

    Observable<Boolean> remove(int projectId);
}
