/*
 * Supplies values on request by variant: variants 0 and 1 return Unit, variant 2 returns a
 * kotlinx.serialization ObjectSerializer for the AssistantList singleton, and any other variant
 * returns one for the RecentList singleton.
 */
package com.ms.engage.ui.assistant;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SwitchableObjectLambda implements Function0 {
    public final int variant;

    public SwitchableObjectLambda(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // A new serializer is built on every call, with the fully qualified class name as
                // its serial name and no annotations.
                return new ObjectSerializer("com.ms.engage.ui.assistant.AssistantList", AssistantList.INSTANCE, new Annotation[0]);
            default:
                return new ObjectSerializer("com.ms.engage.ui.assistant.RecentList", RecentList.INSTANCE, new Annotation[0]);
        }
    }
}
