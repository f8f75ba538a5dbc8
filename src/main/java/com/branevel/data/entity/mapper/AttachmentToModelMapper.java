/*
 * Converts a stored attachment entity into a domain attachment model, keeping its path and
 * resolving its type string to a TypeAttachment constant.
 */
package com.branevel.data.entity.mapper;

import android.text.TextUtils;

import com.branevel.data.entity.steps.AttachmentEntity;
import com.branevel.domain.model.steps.AttachmentModel;
import com.branevel.domain.model.steps.TypeAttachment;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import javax.inject.Inject;

public class AttachmentToModelMapper implements Function<AttachmentEntity, AttachmentModel> {

    @Inject
    public AttachmentToModelMapper() {
    }

    @Override
    public AttachmentModel apply(@NonNull AttachmentEntity attachmentEntity) throws Exception {
        // A null entity maps to null; otherwise the path is copied and the type string is resolved
        // by getType.
        return attachmentEntity != null ? new AttachmentModel(attachmentEntity.getPath(),
                getType(attachmentEntity.getType())) : null;

    }

    private TypeAttachment getType(String typeString) {
        // Compares each constant's type string using TextUtils.equals, which treats two nulls as
        // equal; a string that matches no constant falls back to PHOTO.
        for (TypeAttachment type : TypeAttachment.values()) {
            if (TextUtils.equals(type.getType(), typeString))
                return type;
        }
        return TypeAttachment.PHOTO;
    }
}
