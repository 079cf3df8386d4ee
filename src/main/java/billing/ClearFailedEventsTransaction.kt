package billing

import android.database.sqlite.SQLiteDatabase
import app.eventlog.DroppedEvent
import app.nativecrash.EventDatabase
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import app.util.MessageStoreListener
import com.android.billingclient.api.BillingResult
import java.io.Serializable
import kotlin.jvm.internal.Ref

class ClearFailedEventsTransaction(
    private val owner: Any,
    private val clearStatement: Serializable,
    private val selectQuery: Serializable
) : ProductDetailsResponseListener, MessageStoreListener {
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        list: List<ProductDetails>
    ) {
        owner as BillingController
        clearStatement as Ref.BooleanRef
        selectQuery as Ref.BooleanRef
        owner.mainHandler.post(
            ProductDetailsLoadedTask(
                owner,
                billingResult,
                list,
                clearStatement,
                selectQuery
            )
        )
    }

    override fun apply(p1: SQLiteDatabase): Any? {
        val owner = owner as EventDatabase
        val clearStatementString = clearStatement as String
        val selectQueryString = selectQuery as String
        // Run the given statement, report every row of the query as dropped for
        // reaching the retry limit, then delete the events at that limit.
        val clearStatement = p1.compileStatement(clearStatementString)
        clearStatement.execute()
        val cursor = p1.rawQuery(selectQueryString, null)
        try {
            while (cursor.moveToNext()) {
                val id = cursor.getInt(0)
                val messageId = cursor.getString(1)
                owner.recordEventDropped(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, messageId)
            }
        } finally {
            cursor.close()
        }
        val deleteTerminal = p1.compileStatement(
            "DELETE FROM events WHERE num_attempts >= 16"
        )
        deleteTerminal.execute()

        return null
    }
}
