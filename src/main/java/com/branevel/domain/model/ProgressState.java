package com.branevel.domain.model;

/**
 * Resume point of the work-day flow, in flow order.
 */
public enum ProgressState {
    SELECTION_RETAIN_CHAIN,
    COMPLETE_SELECTION_PLACE,
    COMPLETE_PREPARATION,
    COMPLETE_GO_WORK,
    CHECK_QUESTIONNAIRE_AVAILABLE,
    FINISHED_WORK_DAY,
    COMPLETE_FINISH_QUESTIONNAIRE
}
