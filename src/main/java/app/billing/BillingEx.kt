/*
 * Fills the billing screen once products and themes are loaded. initPrices walks the loaded
 * product details, stores offer tokens and details under fixed keys, and for the monthly plan
 * builds the price label and a subtitle whose second line is a tappable link. initThemes builds
 * theme items from the preset asset lists, repeats the first three at the end and hands them to
 * the list adapter. Both make their view changes on the main thread.
 */
package app.billing

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.core.hide
import app.core.openUrl
import app.core.withMainContext as runOnMain
import app.core.show
import app.model.ThemeItem
/*
import base.PostRunnable
*/
import billing.BillingController
import presets.LevelPresets

suspend fun BillingActivity.initPrices() {
    val binding = this.requireBinding()
    // Null entries are skipped and products with other ids are ignored, so a key stays unset when
    // its product is missing.
    this.itemList.filterNotNull().forEach {
        val id = it.productId
        when {
            id == "pro_monthly_super_deal" -> {
                val product = BillingController.PriceMapper.toIntroductoryPricing(it)
                // Key 3 holds the introductory offer of the super deal product and key 2 below
                // holds the regular monthly plan; both maps use the same key for one product.
                this.priceById.put(3, product.offerToken)
                this.skuDetailsById.put(3, it)
            }

            id == "pro_monthly" -> {
                val offerToken = BillingController.PriceMapper.toSubscriptionPricing(it)
                this.priceById.put(2, offerToken.offerToken)
                this.skuDetailsById.put(2, it)

                val prefixMessage = this.getString(R.string.auto_renew_monthly_message)
                val googlePlaySubscriptions = this.getString(R.string.google_play_subscriptions)
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        this@initPrices.openUrl("https://play.google.com/store/account/subscriptions")

                    }
                }
                val foregroundColorSpan = ForegroundColorSpan(Color.WHITE)
                val boldSpan = StyleSpan(Typeface.BOLD)
                val spannableStringBuilder = SpannableStringBuilder(prefixMessage)
                    .append("\n")
                    .append(googlePlaySubscriptions)
                // All three spans start after the newline, so only the second line is styled: with
                // a 10-character prefix the newline sits at index 10 and the link covers index 11
                // to the end.
                spannableStringBuilder.setSpan(
                    clickableSpan,
                    prefixMessage.length + 1,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    foregroundColorSpan,
                    prefixMessage.length + 1,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableStringBuilder.setSpan(
                    boldSpan,
                    prefixMessage.length + 1,
                    spannableStringBuilder.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                runOnMain {
                    binding.groupPriceMonthlyInfo.show()
                    // The label shows the base phase's formatted price, or gets null when there is
                    // no base phase.
                    val invoke = offerToken.basePricingPhase?.formattedPrice
                    binding.actionLabel.text = invoke
                    binding.subtitleLabel.text = spannableStringBuilder
                    // Without LinkMovementMethod the ClickableSpan would not respond to taps.
                    binding.subtitleLabel.movementMethod = LinkMovementMethod.getInstance()
                    binding.pbPriceMonthly.hide()
                }
            }

            else -> {}
        }
    }
    runOnMain {
/*
        BillingRefresher.refresh(this@initPrices)
*/
    }
}

suspend fun BillingActivity.initThemes() {
    val list = mutableListOf< ThemeItem>()
    var idx = 0
    // themeNumbers is indexed in step with themeAssets, so it needs at least as many entries.
    LevelPresets.themeAssets.value.forEach {
        list.add(
            ThemeItem(
                it,
                "buttons/accept-${LevelPresets.themeNumbers.value[idx]}.webp",
                "buttons/reject-${LevelPresets.themeNumbers.value[idx]}.webp"
            )
        )
        idx++
    }
    // Needs at least three themes, or subList throws IndexOutOfBoundsException; the first three
    // are appended again after all items.
    val premiumList = list.subList(0, 3)
    list.addAll(list.size, premiumList)
    runOnMain {
        this.repositoryLazy.value.items.addAll(list)
        this.requireBinding().recyclerList.adapter = this.repositoryLazy.value
/*
        this.requireBinding().recyclerList.post(PostRunnable(1,this))
*/
    }
}
