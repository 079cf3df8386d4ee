/*
 * Coroutine body that sends a purchase acknowledgement through the BillingController's
 * BillingClient. The result is handed to a PurchaseActionHandler built with the controller, kind 1
 * and the purchase. The coroutine never suspends. It rethrows if it is resumed with a failure,
 * otherwise it issues the call and returns Unit at once, and the outcome arrives later through the
 * handler. create copies the three captured values into a new instance, and invoke runs that new
 * instance with Unit.
 */
package billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.core.PurchaseActionHandler;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "elvilix.inappbilling.InAppBillingManager$acknowledgePurchase$1", f = "InAppBillingManager.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingController manager;
    public final AcknowledgePurchaseParams.Builder params;
    public final Purchase purchase;

    // The manager, params and purchase are kept so create can build fresh instances carrying the
    // same values.
    public AcknowledgePurchaseCoroutine(BillingController billingController, AcknowledgePurchaseParams.Builder builder, Purchase purchase2, Continuation<? super AcknowledgePurchaseCoroutine> continuation) {
        // The arity 2 matches the two arguments of Function2.invoke.
        super(2, (Continuation) continuation);
        this.manager = billingController;
        this.params = builder;
        this.purchase = purchase2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AcknowledgePurchaseCoroutine(this.manager, this.params, this.purchase, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation runs a fresh instance from create, not this one.
        return ((AcknowledgePurchaseCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value is a failure, its exception is thrown before any billing call is
        // made.
        ResultKt.throwOnFailure(obj);
        BillingController billingController = this.manager;
        AcknowledgePurchaseParams.Builder builder = this.params;
        Purchase purchase = this.purchase;
        // The client is read from the controller only when the body runs.
        BillingClient billingClient = billingController.billingClient;
        // A null token makes build() throw IllegalArgumentException; every other outcome is
        // reported through the handler.
        PurchaseActionHandler purchaseActionHandler = new PurchaseActionHandler(billingController, 1, purchase);
        billingClient.acknowledgePurchase(builder.build(), purchaseActionHandler);
        return Unit.INSTANCE;
    }
}
