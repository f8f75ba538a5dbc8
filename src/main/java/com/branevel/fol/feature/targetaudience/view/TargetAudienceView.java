/*
 * Contract for a view that receives its whole text content through populate.
 */
package com.branevel.fol.feature.targetaudience.view;

public interface TargetAudienceView {

    void populate(String content);

}
