/*
 * Serves activity items to the base adapter, reading the count and each position straight from a
 * public mutable list.
 */
package app.activityitems

import app.ui.BaseActivity
import base.BaseActivityAdapter
import model.ActivityItem

class ActivityItemAdapter(activity: BaseActivity<*>) : BaseActivityAdapter(activity) {
    val items = ArrayList<ActivityItem>()

    override fun getItemCount (): Int {
        return items.size
    }

    override fun getItem (position: Int): ActivityItem {
        return items[position]
    }

}
