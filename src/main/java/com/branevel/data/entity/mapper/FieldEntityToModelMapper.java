/*
 * Turns a field entity into a FieldModel, mapping each of its sub-fields with the injected
 * sub-field mapper.
 */
package com.branevel.data.entity.mapper;

import com.branevel.data.entity.initsteps.FieldEntity;
import com.branevel.domain.model.FieldModel;
import com.branevel.domain.model.TypeField;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Uses annimon stream's Function, so it can be passed straight to Stream.map. The server's type
 * string is the TypeField name in any case (e.g. "photo", "group_checkbox").
 */
public class FieldEntityToModelMapper implements Function<FieldEntity, FieldModel> {

    private SubFieldEntityToModelMapper mSubFieldEntityToModelMapper;

    @Inject
    public FieldEntityToModelMapper(SubFieldEntityToModelMapper subfieldEntityToModelMapper) {
        mSubFieldEntityToModelMapper = subfieldEntityToModelMapper;
    }

    @Override
    public FieldModel apply(FieldEntity fieldEntity) {
        // Locale.US keeps upper-casing independent of the device locale, so "group_checkbox"
        // always becomes GROUP_CHECKBOX. An unknown type makes valueOf throw
        // IllegalArgumentException, and a null type throws NullPointerException. A null sub list
        // becomes an empty ArrayList, so FieldModel never gets null sub-fields.
        return new FieldModel(fieldEntity.getUuid(),
                fieldEntity.getName(),
                fieldEntity.getDescription(),
                fieldEntity.getRequired(),
                TypeField.valueOf(fieldEntity.getType().toUpperCase(Locale.US)),
                fieldEntity.getOrder(),
                Optional.ofNullable(fieldEntity.getSub())
                        .map(sub -> Stream.of(sub)
                                .map(mSubFieldEntityToModelMapper)
                                .collect(Collectors.toList()))
                        .orElse(new ArrayList<>()));
    }
}
