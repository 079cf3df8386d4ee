package billing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import android.text.TextUtils;

import app.core.PurchaseActionHandler;

import app.tasks.j0_2;
import app.tasks.k0_2;

import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the whole request in one pass with no suspension point; every path either returns the same
 * value or throws.
 */
@DebugMetadata(c = "elvilix.inappbilling.InAppBillingManager$acknowledgePurchase$1", f = "InAppBillingManager.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchaseCoroutine extends SuspendLambda implements Function2 {
    public final BillingController manager;
    public final bc.a_2.a_3 params;
    public final Purchase purchase;

    public AcknowledgePurchaseCoroutine(BillingController billingController, bc.a_2.a_3 builder, Purchase purchase2, Continuation<? super AcknowledgePurchaseCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = billingController;
        this.params = builder;
        this.purchase = purchase2;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a new instance with the same controller, params and purchase; the
        // first argument is ignored.
        return (Continuation<Unit>) (Continuation) new AcknowledgePurchaseCoroutine(this.manager, this.params, this.purchase, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AcknowledgePurchaseCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BillingController billingController = this.manager;
        bc.a_2.a_3 builder = this.params;
        Purchase purchase = this.purchase;
        bc.b_2 billingClient = billingController.billingClient;
        // A null token throws IllegalArgumentException, while an empty token is reported through
        // the handler instead.
        String str = builder.a;
        if (str != null) {
            // The token is copied into fresh params; the builder itself is not passed on.
            bc.a_2 acknowledgeParams = new bc.a_2();
            acknowledgeParams.a = str;
            PurchaseActionHandler purchaseActionHandler = new PurchaseActionHandler(billingController, 1, purchase);
            com.android.billingclient.api.a_2 result;
            int reason;
            // Each failure is logged with its reason code and reported to the handler
            if (!billingClient.t()) {
                result = com.android.billingclient.api.b_2.l;
                reason = 2;
                // Checks run in order and stop at the first failure, so this method gives the
                // handler at most one result per request.
                billingClient.B(bc.y_2.a(reason, 3, result));
                purchaseActionHandler.a(result);
            } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                com.google.android.gms.internal.play_billing.w_2.e("BillingClient",
                        "Please provide a valid purchase token.");
                result = com.android.billingclient.api.b_2.i;
                reason = 26;
                billingClient.B(bc.y_2.a(reason, 3, result));
                purchaseActionHandler.a(result);
            } else if (!billingClient.l) {
                result = com.android.billingclient.api.b_2.b;
                reason = 27;
                billingClient.B(bc.y_2.a(reason, 3, result));
                purchaseActionHandler.a(result);
            } else if (billingClient.A(new j0_2(billingClient, acknowledgeParams, purchaseActionHandler), 30000L,
                    new k0_2(billingClient, 0, purchaseActionHandler), billingClient.w()) == null) {
                // The handler is called here only when A returns null; otherwise both callbacks
                // passed to A hold the handler and report the result.
                result = billingClient.y();
                reason = 25;
                billingClient.B(bc.y_2.a(reason, 3, result));
                purchaseActionHandler.a(result);
            }
        } else {
            throw new IllegalArgumentException("Purchase token must be set");
        }
        return Unit.INSTANCE;
    }
}
