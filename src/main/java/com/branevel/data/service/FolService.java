/*
 * Declares the Retrofit endpoints the app calls. Each one returns an RxJava Observable or
 * Completable, and the request is sent when that stream is subscribed. Reads are scoped by a
 * project id in the path, while uploads of a working day's data add a schedule id. Request
 * entities are serialized by the converter configured on the Retrofit instance.
 */
package com.branevel.data.service;

import com.branevel.data.entity.AbstractResponseEntity;
import com.branevel.data.entity.auth.AuthorizationRequestBody;
import com.branevel.data.entity.auth.AuthorizationResponseEntity;
import com.branevel.data.entity.initsteps.PreparationEntity;
import com.branevel.data.entity.news.NewsEntity;
import com.branevel.data.entity.project.ProjectEntity;
import com.branevel.data.entity.questionnaire.QuestionnaireEntity;
import com.branevel.data.entity.schedule.ScheduleEntity;
import com.branevel.data.entity.staff.CityEntity;
import com.branevel.data.entity.staff.PromoterEntity;
import com.branevel.data.entity.staff.SupervisorEntity;
import com.branevel.data.entity.steps.StepEntity;
import com.branevel.data.entity.sync.ContactRequestEntity;
import com.branevel.data.entity.sync.FieldResultFinishRequestEntity;
import com.branevel.data.entity.sync.FieldResultInitStepRequestEntity;
import com.branevel.data.entity.sync.UploadFileResponseEntity;
import com.branevel.data.entity.sync.ViolationRequestEntity;
import com.branevel.data.entity.userbreak.BreakRequestEntity;
import com.branevel.data.entity.work.CreateWorkRequestEntity;
import com.branevel.data.entity.work.UpdateWorkRequestEntity;
import com.branevel.data.entity.work.WorkRequestEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

import java.util.List;

/**
 * The REST API of the field-work server. Paths are relative to the base URL given to Retrofit.
 */
public interface FolService {

    /**
     * Posts the body to the chosen project's auth path and emits the parsed
     * AuthorizationResponseEntity.
     */
    @POST("projects/{project_id}/auth")
    Observable<AuthorizationResponseEntity> auth(@Path("project_id") int projectId, @Body AuthorizationRequestBody body);

    /**
     * The only endpoint with no project id in its path.
     */
    @GET("projects")
    Observable<List<ProjectEntity>> getProjects();

    @GET("projects/{project_id}/cities")
    Observable<List<CityEntity>> cities(@Path("project_id") int projectId);

    @GET("projects/{project_id}/promoters")
    Observable<List<PromoterEntity>> promoters(@Path("project_id") int projectId);

    @GET("projects/{project_id}/supervisors")
    Observable<List<SupervisorEntity>> supervisors(@Path("project_id") int projectId);

    @GET("projects/{project_id}/schedules")
    Observable<List<ScheduleEntity>> schedules(@Path("project_id") int projectId);

    /**
     * Init-step definitions arrive as PreparationEntity objects.
     */
    @GET("projects/{project_id}/init-steps")
    Observable<List<PreparationEntity>> initSteps(@Path("project_id") int projectId);

    /**
     * Finish-step definitions arrive as QuestionnaireEntity objects.
     */
    @GET("projects/{project_id}/finish-steps")
    Observable<List<QuestionnaireEntity>> finishSteps(@Path("project_id") int projectId);

    /**
     * Source of the lists that StepsRepositoryImpl caches per project.
     */
    @GET("projects/{project_id}/steps")
    Observable<List<StepEntity>> steps(@Path("project_id") int projectId);

    /**
     * Source of the lists that NewsRepositoryImpl caches per project.
     */
    @GET("projects/{project_id}/news")
    Observable<List<NewsEntity>> news(@Path("project_id") int projectId);

    /**
     * A Completable, so only success or failure reaches the caller and no response body is parsed.
     */
    @POST("projects/{project_id}/schedules/{schedule_id}/breaks")
    Completable sendBreak(@Path("project_id") int projectId, @Path("schedule_id") int scheduleId, @Body BreakRequestEntity body);

    /**
     * POSTs to the collection of works, and the created work comes back as a WorkRequestEntity.
     */
    @POST("projects/{project_id}/schedules/{schedule_id}/works")
    Observable<WorkRequestEntity> createWork(@Path("project_id") int projectId, @Path("schedule_id") int scheduleId, @Body CreateWorkRequestEntity body);

    /**
     * PUTs to one work addressed by work_id, in contrast to createWork, which posts to the
     * collection.
     */
    @PUT("projects/{project_id}/schedules/{schedule_id}/works/{work_id}")
    Observable<WorkRequestEntity> updateWork(@Path("project_id") int projectId, @Path("schedule_id") int scheduleId, @Path("work_id") int workId, @Body UpdateWorkRequestEntity body);

    /**
     * Sends every init-step result in one request body as a list.
     */
    @POST("projects/{project_id}/schedules/{schedule_id}/init-steps")
    Observable<AbstractResponseEntity> sendInitStepsData(@Path("project_id") int projectId, @Path("schedule_id") int scheduleId, @Body List<FieldResultInitStepRequestEntity> body);

    /**
     * Sends every finish-step result in one request body as a list.
     */
    @POST("projects/{project_id}/schedules/{schedule_id}/finish-steps")
    Observable<AbstractResponseEntity> sendFinishStepsData(@Path("project_id") int projectId, @Path("schedule_id") int scheduleId, @Body List<FieldResultFinishRequestEntity> body);

    /**
     * Unlike the step endpoints, a contact is sent as a single entity, not a list.
     */
    @POST("projects/{project_id}/schedules/{schedule_id}/contacts")
    Observable<AbstractResponseEntity> sendContactData(@Path("project_id") int projectId, @Path("schedule_id") int scheduleId, @Body ContactRequestEntity body);

    /**
     * Violations are filed per project only, with no schedule id in the path.
     */
    @POST("projects/{project_id}/violations")
    Observable<AbstractResponseEntity> createViolation(@Path("project_id") int projectId, @Body ViolationRequestEntity body);

    /**
     * target is "init-steps", "finish-steps" or "contacts"; the answer holds the stored file's path.
     */
    @Multipart
    @POST("projects/{project_id}/schedules/{schedule_id}/files/{target}")
    Observable<UploadFileResponseEntity> uploadFile(@Path("project_id") int projectId, @Path("schedule_id") int scheduleId, @Path("target") String target, @Part MultipartBody.Part file);
}
