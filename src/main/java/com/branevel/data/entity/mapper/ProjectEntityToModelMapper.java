/*
 * Turns a ProjectEntity into a ProjectModel, copying the name, covers, branding, description,
 * archived flag, audience, help and contact settings directly. The violations list is the only
 * part that is reshaped: mapViolation converts it into a map keyed by violation type before
 * everything goes to the ProjectModel constructor in a single call.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.project.ProjectEntity;
import com.branevel.data.entity.project.ViolationsEntity;
import com.branevel.domain.model.ProjectModel;
import com.branevel.domain.model.ValueModel;
import com.branevel.domain.model.ViolationModel;
import com.annimon.stream.Stream;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ProjectEntityToModelMapper implements Function<ProjectEntity, ProjectModel> {

    @Inject
    public ProjectEntityToModelMapper() {
    }

    @Override
    public ProjectModel apply(@NonNull ProjectEntity projectEntity) throws Exception {
        // Argument order must match the ProjectModel constructor exactly, since several
        // neighbouring values share types and a swap would compile unnoticed.
        return new ProjectModel(projectEntity.getId(),
                projectEntity.getName(),
                projectEntity.getAppPortraitCover(),
                projectEntity.getAppLandscapeCover(),
                projectEntity.getBrandColor(),
                projectEntity.getDescription(),
                projectEntity.getBrandLogo(),
                projectEntity.getArchived(),
                mapViolation(projectEntity.getViolations()),
                projectEntity.getTargetAudience(),
                projectEntity.getHelp(),
                projectEntity.getContactStructure(),
                projectEntity.getContactRegistrationTimeout()
        );
    }

    /**
     * Builds a new HashMap from the list: each entity becomes a ViolationModel carrying its active
     * flag and id, then is stored under the type that getById resolves from that id. If two
     * entries resolve to the same type, only the later one remains in the map.
     */
    private Map<ViolationModel.Type, ViolationModel> mapViolation(List<ViolationsEntity> list) {
        Map<ViolationModel.Type, ViolationModel> map = new HashMap<>();
        Stream.of(list).map(violationsEntity -> {
            ViolationModel model = new ViolationModel(violationsEntity.getActive(), violationsEntity.getId());
            // Only the four listed types get a ValueModel; every other type is returned without
            // setValue being called and without its getValue() being read.
            switch (ViolationModel.Type.getById(violationsEntity.getId())) {
                case DELAY_ON_BREAK:
                case FALSIFICATION_OF_STATISTICS:
                case FALSIFICATION_OF_TIME:
                case INACTION: {
                    // For these four types getValue() must be non-null, otherwise reading limit,
                    // minutes and materials throws NullPointerException.
                    model.setValue(new ValueModel(violationsEntity.getValue().getLimit(), violationsEntity.getValue().getMinutes(), violationsEntity.getValue().getMaterials()));
                }
                break;
                default:
                    break;
            }
            return model;
        }).forEach(violationModel -> map.put(ViolationModel.Type.getById(violationModel.getId()), violationModel));

        return map;
    }
}
