/*
 * States of a background job: running, or finished with success or with error.
 */
package com.branevel.domain.model;

public enum ServiceState {
    RUNNING, FINISHED_WITH_SUCCESS, FINISHED_WITH_ERROR
}
