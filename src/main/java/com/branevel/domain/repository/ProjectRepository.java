/*
 * Single call that emits the available projects as one list.
 */
package com.branevel.domain.repository;

import com.branevel.domain.model.ProjectModel;

import java.util.List;

import io.reactivex.Observable;

public interface ProjectRepository {
    Observable<List<ProjectModel>> projects();
}
