/*
 * Fetches the project list from FolService on every call, with no cache, and maps each entity to a
 * ProjectModel. A project whose violation map comes back empty gets one default entry for each of
 * eight violation types. A non-empty map is left unchanged, even if some types are absent from it.
 */
package com.branevel.data.repository;

import com.branevel.data.entity.mapper.ProjectEntityToModelMapper;
import com.branevel.data.service.FolService;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.model.ViolationModel;
import com.branevel.domain.repository.ProjectRepository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ProjectRepositoryImpl implements ProjectRepository {

    @Inject
    public ProjectRepositoryImpl(FolService fosService, ProjectEntityToModelMapper mapper) {
        mFosService = fosService;
        mMapper = mapper;
    }

    private FolService mFosService;

    private ProjectEntityToModelMapper mMapper;

    /**
     * toList waits for the whole network list, so an error while mapping any one project fails the
     * entire result rather than dropping that project.
     */
    @Override
    public Observable<List<ProjectModel>> projects() {
        return mFosService.getProjects()
                .flatMap(Observable::fromIterable)
                .map(mMapper)
                .map(projectModel -> {
                    Map<ViolationModel.Type, ViolationModel> typeViolationModelMap = projectModel.getTypeViolationModelMap();
                    if(typeViolationModelMap.isEmpty()) {
                        typeViolationModelMap.put(ViolationModel.Type.DELAY_AT_START, new ViolationModel(false, 1));
                        typeViolationModelMap.put(ViolationModel.Type.PREMATURE_TERMINATION, new ViolationModel(false, 1));
                        typeViolationModelMap.put(ViolationModel.Type.BREAK_IN_THE_FIRST_HOUR, new ViolationModel(false, 1));
                        typeViolationModelMap.put(ViolationModel.Type.BREAK_IN_THE_LAST_HOUR, new ViolationModel(false, 1));
                        typeViolationModelMap.put(ViolationModel.Type.MORE_ON_BREAK_PER_HOUR, new ViolationModel(false, 1));
                        typeViolationModelMap.put(ViolationModel.Type.DELAY_ON_BREAK, new ViolationModel(false, 1));
                        typeViolationModelMap.put(ViolationModel.Type.FALSIFICATION_OF_STATISTICS, new ViolationModel(false, 1));
                        typeViolationModelMap.put(ViolationModel.Type.FALSIFICATION_OF_TIME, new ViolationModel(false, 1));
                    }
                    return projectModel;
                })
                .toList()
                .toObservable();
    }

}
