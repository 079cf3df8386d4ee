/*
 * Implements several callback interfaces over one untyped target; each override casts target to
 * the type it needs, so an instance works only for the callback matching that target, and any
 * other call throws ClassCastException.
 */
package app.billing

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import core.runWithDelay
import eventstore.EventDatabase
import metrics.EventMetrics
import player.DataLoader
import tasks.Task
import tasks.TaskContinuation
import com.daimajia.androidanimations.library.YoYo
import android.animation.Animator
import android.database.Cursor
import java.util.concurrent.CountDownLatch

class BillingCallback(val target: Any) :
    YoYo.AnimatorCallback,
    DataLoader.DataLoaderListener,
    EventDatabase.MessageStoreListener<Cursor, Any?>,
    TaskContinuation<Any?, Any?>
{
    override fun call(animator: Animator)
    {
        val activity = this.target as BillingActivity
        activity.runWithDelay(1500L, CheckStateLambda(activity))
    }

    override fun then(task: Task<Any?>): Any?
    {
        val latch = this.target as CountDownLatch
        latch.countDown()
        return null
    }

    override fun apply(cursor: Cursor): Any?
    {
        val db = this.target as EventDatabase
        // Walks every remaining row, reading column 0 as the id and column 1 as the request id,
        // and records each as dropped with MESSAGE_TOO_OLD; an empty cursor records nothing.
        while(cursor.moveToNext())
        {
            val id = cursor.getInt(0)
            val requestId = cursor.getString(1)
            db.recordDroppedEvent(id, EventMetrics.MessageStatus.MESSAGE_TOO_OLD, requestId)
        }
        return null
    }
}
