/*
 * Fills in the paywall's price views from the activity's subscription products and then plays the
 * paywall animation. Each product is matched by id, and only "pro_monthly" is handled. For that
 * product the code records its offer token and details under index 2 in the activity's maps. It
 * then builds a two-line message whose second line is a white, bold, clickable link to the
 * subscriptions management page. The view changes run on the main context, because this suspend
 * function may be called from another dispatcher.
 */
package app.paywall

import app.core.withMainContext

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.binding.PremiumBaseBinding
import app.core.openUrl
import app.core.hide
import app.core.show
import billing.BillingController

@Suppress("NAME_SHADOWING")
suspend fun initPrices(activity: PaywallActivity) {
    val binding = activity.binding as PremiumBaseBinding
    // Null entries in the product list are skipped.
    for (product in activity.subscriptionProducts.filterNotNull()) {
        // Ids other than "pro_monthly" match no branch and are silently ignored.
        when (product.productId) {
            "pro_monthly" -> {// Monthly subscription
                val pricing = BillingController.PriceMapper.toSubscriptionPricing(product)
                // Index 2 is the slot the activity uses for the monthly plan in both offerTokens
                // and productDetailsById.
                activity.offerTokens[2] = pricing.offerToken
                activity.productDetailsById[2] = product
                val defaultMessage = activity.getString(R.string.auto_renew_monthly_message)
                val linkText = activity.getString(R.string.google_play_subscriptions)
                val click = object : ClickableSpan() {
                    override fun onClick(widget: View) { activity.openUrl("https://play.google.com/store/account/subscriptions")
                    }
                }
                val colorSpan = ForegroundColorSpan(Color.WHITE)
                val boldSpan = StyleSpan(Typeface.BOLD)
                val spannable = SpannableStringBuilder(defaultMessage)
                    .append("\n")
                    .append(linkText)
                // The link starts one past the message to skip the newline. Example: a
                // 40-character message puts the link at positions 41 up to spannable.length, so
                // only the link text gets the span.
                spannable.setSpan(click, defaultMessage.length + 1, spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(colorSpan, defaultMessage.length + 1, spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(boldSpan, defaultMessage.length + 1, spannable.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Apply all monthly price views in one UI update
            withMainContext {
                    binding.groupPriceMonthlyInfo.show()
                    // If the pricing has no base phase, the text is set to null and the view shows
                    // nothing.
                    binding.tvPriceMonthly.text = pricing.basePricingPhase?.formattedPrice
                    binding.tvMessageMonthly.text = spannable
                    // The ClickableSpan only responds to taps when the TextView has a
                    // LinkMovementMethod.
                    binding.tvMessageMonthly.movementMethod = LinkMovementMethod.getInstance()
                    binding.pbPriceMonthly.hide()
                }
            }
        }
    }

    // Play the paywall animation once the prices are set
        withMainContext {
        // This runs after the loop even when no product matched, so the animation plays whether or
        // not prices were shown.
        PaywallAnimations.playTadaAnimation(activity)
    }
}
