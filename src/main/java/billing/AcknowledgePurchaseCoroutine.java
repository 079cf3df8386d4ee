package billing;

import app.core.PurchaseActionHandler;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import jl.c0_2;

/**
 * Runs the whole request in one pass with no suspension point; every path either returns the same
 * value or throws.
 */
@uk.e_2(c = "elvilix.inappbilling.InAppBillingManager$acknowledgePurchase$1", f = "InAppBillingManager.kt", l = {}, m = "invokeSuspend")
public final class AcknowledgePurchaseCoroutine extends uk.i_2 implements al.p_2 {
    public final BillingController manager;
    public final AcknowledgePurchaseParams.Builder params;
    public final Purchase purchase;

    public AcknowledgePurchaseCoroutine(BillingController billingController, AcknowledgePurchaseParams.Builder builder, Purchase purchase2, sk.d_2<? super AcknowledgePurchaseCoroutine> continuation) {
        super(2, (sk.d_2) continuation);
        this.manager = billingController;
        this.params = builder;
        this.purchase = purchase2;
    }

    @Override
    public final sk.d_2<pk.o_2> n(Object obj, sk.d_2<?> continuation) {
        // Each start builds a new instance with the same controller, params and purchase; the
        // first argument is ignored.
        return (sk.d_2<pk.o_2>) (sk.d_2) new AcknowledgePurchaseCoroutine(this.manager, this.params, this.purchase, (sk.d_2) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AcknowledgePurchaseCoroutine) (Object) n((c0_2) obj, (sk.d_2) obj2)).s(pk.o_2.a);
    }

    @Override
    public final Object s(Object obj) {
        tk.a_2 coroutineSingletons = tk.a_2.COROUTINE_SUSPENDED;
        pk.j_2.b(obj);
        BillingController billingController = this.manager;
        AcknowledgePurchaseParams.Builder builder = this.params;
        Purchase purchase = this.purchase;
        BillingClient billingClient = billingController.billingClient;
        // A null token makes build() throw IllegalArgumentException; every other outcome is
        // reported through the handler.
        PurchaseActionHandler purchaseActionHandler = new PurchaseActionHandler(billingController, 1, purchase);
        billingClient.acknowledgePurchase(builder.build(), purchaseActionHandler);
        return pk.o_2.a;
    }
}
