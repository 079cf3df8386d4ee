/*
 * Applies or removes the theme of the contact picked on PersonalizeThemeActivity, and steps back
 * through its two-page pager. applyThemeToContact reads selectedContact, selectedThemeInfo and
 * selectedContactInfo from the activity and writes the ContactInfo store in sharedState. After any
 * change it clears all three selections, refreshes the contact row and returns the pager to page
 * 0. checkPermissionsAndApply runs before it and, on MIUI only, stops at perm_dialog while either
 * op check fails. handleBackNavigation takes page 1 back to page 0 and leaves the screen from page
 * 0.
 */
package app.model.theme

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity
import app.binding.TopBarBinding
import app.privarix.dao.ContactInfo
import app.privarix.dao.ThemeInfo
import app.core.fadeIn
import app.core.zoomIn
import app.core.zoomOut
import permissions.PermissionHelper

/**
 * Does nothing unless both a contact and a theme are selected. There are four cases: a stored row
 * with the theme deselected is deleted, a stored row with the theme selected gets the new themeId,
 * no row with no theme only warns, and no row with a theme inserts a new row.
 */
fun applyThemeToContact(activity: PersonalizeThemeActivity) {
    with(activity) {
        val contact = selectedContact
        val themeInfo: ThemeInfo? = selectedThemeInfo
        if (contact != null && themeInfo != null) {
            val contactInfo: ContactInfo? = selectedContactInfo
            val themeId: Long = themeInfo.id
            // Shared by the update and insert branches, which set contact.contactInfo first so the
            // refreshed row shows the new theme. The binding is returned only to satisfy the Any
            // type. The removal branch repeats these steps inline.
            val resetUi: () -> Any = {
                val pagerBinding: TopBarBinding = requireBinding()
                if (contactsPage.isAdded) {
                    contactsPage.contactAdapter.updateContact(contact)
                }
                selectedThemeInfo = null
                selectedContact = null
                selectedContactInfo = null
                pagerBinding.viewPager.currentItem = 0
                pagerBinding.tvSubtitle.setTitle(getString(R.string.select_a_contact))
                pagerBinding.tvContinue.zoomOut(ContinueButtonResetAction(pagerBinding, this))
                pagerBinding
            }
            // selectedContactInfo being non-null means the contact already has a stored theme row.
            if (contactInfo != null) {
                if (!themeInfo.isSelected) {
                    // No theme selected any more: drop the stored theme of this contact
                    val currentInfo: ContactInfo? = sharedState.value.getByPhoneNumber(contactInfo.phoneNumber)
                    // If no row matches the phone number, nothing is deleted, but the removed
                    // message is still shown.
                    if (currentInfo != null) {
                        sharedState.value.delete(currentInfo)
                    }
                    showMessage(getString(R.string.theme_removed_for_this_contact))
                    val pagerBinding: TopBarBinding = requireBinding()
                    if (contactsPage.isAdded) {
                        contact.contactInfo = null
                        contactsPage.contactAdapter.updateContact(contact)
                    }
                    selectedThemeInfo = null
                    selectedContact = null
                    selectedContactInfo = null
                    pagerBinding.viewPager.currentItem = 0
                    pagerBinding.tvSubtitle.setTitle(getString(R.string.select_a_contact))
                    pagerBinding.tvContinue.zoomOut {
                        pagerBinding.tvContinue.setBackgroundResource(R.drawable.bg_button_disable)
                        pagerBinding.tvContinue.text = getString(R.string.continue_)
                        pagerBinding.tvContinue.zoomIn()
                    }
                    return
                } else {
                    // Only themeId changes, so update writes over the row the contact already had.
                    contactInfo.themeId = themeId
                    sharedState.value.update(contactInfo)
                    showMessage(getString(R.string.theme_applied))
                    contact.contactInfo = contactInfo
                    resetUi()
                }
            } else {
                // With no stored row and no theme chosen there is nothing to remove, so the
                // selections stay and the user remains on the themes page.
                if (!themeInfo.isSelected) {
                    showMessage(getString(R.string.please_select_a_theme))
                    return
                }
                val newContactInfo = ContactInfo()
                newContactInfo.themeId = themeId
                newContactInfo.name = contact.name
                // Only spaces and dashes are stripped, so "555 123-4567" is stored as
                // "5551234567". Other characters, such as parentheses or a plus sign, stay. The
                // reload below looks up this same stripped value.
                newContactInfo.phoneNumber = contact.phoneNumber.replace(" ", "").replace("-", "")
                sharedState.value.insert(newContactInfo)
                showMessage(getString(R.string.theme_applied))
                // The stored row, with the id Room gave it, so a later change in this visit updates it.
                contact.contactInfo = sharedState.value.getByPhoneNumber(newContactInfo.phoneNumber)
                resetUi()
            }
        }
    }
}

/**
 * Devices other than MIUI skip both op checks and apply at once. On MIUI, a failure of either
 * check shows perm_dialog, and nothing is applied in this call.
 */
fun checkPermissionsAndApply(activity: PersonalizeThemeActivity) {
    with(activity) {
        if (PermissionHelper.isMiui() &&
            (!PermissionHelper.hasOpPermission(this, 10021) || !PermissionHelper.hasOpPermission(this, 10020))
        ) {
            perm_dialog.value.setMessage(getString(R.string.xiaomi_background_start_activity_message))
            perm_dialog.value.show()
        } else {
            applyThemeToContact(this)
        }
    }
}

fun handleBackNavigation(activity: PersonalizeThemeActivity) {
    with(activity) {
        val toolbarBinding: TopBarBinding = requireBinding()
        // Page 1 is left for page 0 without clearing the selections, so the continue button gets
        // the green background rather than the disabled one. On any other page, the activity
        // finishes only when applicationContext is a ColorCallApplication.
        if (toolbarBinding.viewPager.currentItem == 1) {
            toolbarBinding.viewPager.currentItem = 0
            toolbarBinding.tvSubtitle.setTitle(getString(R.string.select_a_contact))
            toolbarBinding.tvContinue.zoomOut {
                toolbarBinding.tvContinue.text = getString(R.string.continue_)
                toolbarBinding.tvContinue.setBackgroundResource(R.drawable.bg_button_green)
                toolbarBinding.tvContinue.fadeIn()
            }
        } else if (applicationContext is ColorCallApplication) {
            val application: ColorCallApplication = applicationContext as ColorCallApplication
/*
            if (application.rewardedAd.isLoaded()) {
                application.rewardedAd.show(this)
            } else {
*/
                finish()
/*
            }
*/
        }
    }
}

/** The screen's own call: back on the themes page returns to the contacts, else leaves. */
@JvmName("handleBackNavigationOf")
fun PersonalizeThemeActivity.handleBackNavigation() = handleBackNavigation(this)
