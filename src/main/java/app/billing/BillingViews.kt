package app.billing

import app.binding.HomeBinding

/*
 * The names BillingActivity and app/billing read on the billing screen's binding, over HomeBinding's
 * fields (which views they hold: PremiumPlansBinding's id table for activity_billing).
 */
val HomeBinding.ivBack get() = sixthView // topView
/**
 * Field names do not follow screen order; for example, ivBack is sixthView and ivSetting is
 * firstView.
 */
val HomeBinding.ivSetting get() = firstView // bottomView
val HomeBinding.viewOrbit1 get() = secondView // circleView1
val HomeBinding.viewOrbit2 get() = thirdView
val HomeBinding.viewOrbit3 get() = fourthView
val HomeBinding.viewOrbit4 get() = fifthView
/**
 * This is the binding's root, not a child view.
 */
val HomeBinding.layoutMain get() = root
val HomeBinding.tvPremium get() = thirdText
val HomeBinding.rvTheme get() = recyclerView
/**
 * This is the same view as rvTheme.
 */
val HomeBinding.recyclerList get() = recyclerView
val HomeBinding.layoutContent1 get() = firstLayout
val HomeBinding.layoutContent2 get() = secondLayout
val HomeBinding.layoutContent3 get() = thirdLayout
val HomeBinding.layoutContent4 get() = fourthLayout
val HomeBinding.layoutContent5 get() = fifthLayout
/**
 * This, groupPriceMonthlyInfo, actionLabel, subtitleLabel and pbPriceMonthly all belong to the
 * monthly price block.
 */
val HomeBinding.layoutPriceMonthly get() = actionView
val HomeBinding.groupPriceMonthlyInfo get() = group
val HomeBinding.actionLabel get() = fourthText // tvPriceMonthly
val HomeBinding.subtitleLabel get() = secondText // tvMessageMonthly
val HomeBinding.pbPriceMonthly get() = progressBar
val HomeBinding.layoutLoading get() = frameLayout
