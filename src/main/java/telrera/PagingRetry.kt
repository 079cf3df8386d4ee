/*
 * Retries the avatar adapter's paging; does nothing while the adapter is null.
 */
package telrera

fun BottomSheetAvatarFragment.retryPaging() {
    adapter?.retry()
}
