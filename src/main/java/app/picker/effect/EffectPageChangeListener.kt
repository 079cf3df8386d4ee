/*
 * Reacts to a page change in the effect picker. It animates the new effect's name, and for the
 * newly selected holder it shows or hides the premium icons under a delayed transition and starts
 * or resumes its effect animation. It then cancels the animation of the page stored in
 * selectedPosition and records the new position there.
 */
package app.picker.effect

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.BaseIntroBinding
import app.core.hide
import app.core.show
import ixtenex.IxteNexViewHolder
import presets.LevelPresets
import androidx.transition.TransitionManager
import app.ui.PagerViews

class EffectPageChangeListener(
    private val binding: BaseIntroBinding,
    private val activity: IxteNexActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // position indexes LevelPresets.effectNameIds, so that array needs an entry for every
        // page.
        binding.effectNameView.animateText(
            activity.getString(
                LevelPresets.effectNameIds[position]
            )
        )
        val activityBinding = activity.binding
        // Holders are looked up only when the pager's first child is a RecyclerView, and a page
        // that is not laid out yields no holder, so nothing else changes for it.
        if (PagerViews.firstChild(activityBinding.viewPager) is RecyclerView) {
            val holder = (PagerViews.firstChild(activityBinding.viewPager) as RecyclerView).findViewHolderForAdapterPosition(position)
            if (holder is IxteNexViewHolder) {
                val itemBinding = holder.binding
                val item = holder.item
                if (item != null) {
                    val optionBinding = activity.binding
                    // Both option layouts become targets of the shared transition before the
                    // delayed transitions begin, so the premium icon visibility change below
                    // animates.
                    activity.transitionSpec.value.addTarget(optionBinding.optionLayoutFirst)
                    val optionLayoutSecond = optionBinding.optionLayoutSecond
                    activity.transitionSpec.value.addTarget(optionLayoutSecond)
                    TransitionManager.beginDelayedTransition(
                        optionBinding.optionLayoutFirst,
                        activity.transitionSpec.value
                    )
                    TransitionManager.beginDelayedTransition(optionLayoutSecond, activity.transitionSpec.value)
                    val ivPremium1 = optionBinding.ivPremium1
                    val ivPremium2 = optionBinding.ivPremium2
                    if (item.isPremium) {
                        show(ivPremium1)
                        show(ivPremium2)
                    } else {
                        hide(ivPremium1)
                        hide(ivPremium2)
                    }
                }
                val effectView = itemBinding.effectView
                // Posted to the view's queue: a paused animator resumes, an unstarted one starts,
                // and a running one is left alone.
                effectView.post { if (effectView.animator.isPaused) effectView.resumeAnimation() else if (!effectView.animator.isStarted) effectView.animator.start() }
            }
        }
        // Read before the update below, this is the page left behind; cancelling its animator
        // keeps only the selected page animating.
        val previousPosition = activity.selectedPosition
        val previousBinding = activity.binding
        if (PagerViews.firstChild(previousBinding.viewPager) is RecyclerView) {
            val previousHolder = (PagerViews.firstChild(previousBinding.viewPager) as RecyclerView).findViewHolderForAdapterPosition(previousPosition)
            if (previousHolder is IxteNexViewHolder) {
                previousHolder.binding.effectView.animator.cancel()
            }
        }
        activity.selectedPosition = position
    }
}
