/*
 * Coroutine body that builds a fixed list of eight effect items and posts it to the AdsManager's
 * effects LiveData. invoke creates a new instance bound to the caller's continuation and runs
 * invokeSuspend at once. invokeSuspend never suspends, so it always returns Unit. Each item has
 * the value 10 and the color white.
 */
package app.picker.effect;

import effects.EffectSetting;

import app.model.EffectItem;

import elvilix.effects.EffectKey;
import android.graphics.Color;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

/**
 * Kotlin coroutine metadata that links this class to its source function for debugging and stack
 * traces.
 */
@DebugMetadata(c = "elvilix.colorcall.privarix.screens.picker.effect.IxteNexViewModel$loadEffects$1", f = "IxteNexViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadEffectsContinuation extends SuspendLambda implements Function1<Object, Object> {

    public final AdsManager viewModel;

    // The arity of 1 passed to SuspendLambda matches the single continuation argument that invoke
    // receives.
    public LoadEffectsContinuation(AdsManager viewModel, Continuation<? super LoadEffectsContinuation> continuation) {
        super(1, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Continuation continuation = (Continuation) p1;
        // A fresh instance is created for each call, so no coroutine state carries over between
        // invocations.
        return new LoadEffectsContinuation(viewModel, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the resumed result holds an exception, so the list is built only
        // on success.
        ResultKt.throwOnFailure($result);

        EffectItem circleSnow = new EffectItem(new EffectSetting(10, EffectKey.CIRCLE_SNOW, Color.WHITE));
        EffectItem snowfall = new EffectItem(new EffectSetting(10, EffectKey.SNOWFALL, Color.WHITE));
        EffectItem firefly = new EffectItem(new EffectSetting(10, EffectKey.FIREFLY, Color.WHITE));
        EffectItem dandelion = new EffectItem(new EffectSetting(10, EffectKey.DANDELION, Color.WHITE));
        EffectItem rain = new EffectItem(new EffectSetting(10, EffectKey.RAIN, Color.WHITE));
        EffectItem fallingLeaves = new EffectItem(new EffectSetting(10, EffectKey.FALLING_LEAVES, Color.WHITE));
        EffectItem starlight = new EffectItem(new EffectSetting(10, EffectKey.STARLIGHT, Color.WHITE));
        EffectItem bubbles = new EffectItem(new EffectSetting(10, EffectKey.BUBBLES, Color.WHITE));

        // Observers see the items in this order, which is the order in which they were created
        // above.
        ArrayList effectItems = CollectionsKt.arrayListOf(circleSnow, snowfall, firefly, dandelion, rain, fallingLeaves, starlight, bubbles);
        // postValue hands the value to the main thread for delivery, so this works even when the
        // coroutine runs on a background dispatcher.
        this.viewModel.effects.postValue(effectItems);

        return Unit.INSTANCE;
    }
}
