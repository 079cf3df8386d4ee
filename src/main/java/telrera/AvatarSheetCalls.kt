package telrera

import photos.PhotoInfo

/** The avatar sheet's calls under the names the theme editor uses. */
fun BottomSheetAvatarFragment.dismissSheet() = dismissAllowingStateLoss()

/**
 * selectPhoto does the work. dismissSheet uses dismissAllowingStateLoss, so it also runs after
 * state is saved.
 */
fun BottomSheetAvatarFragment.setSelectedPhoto(photoInfo: PhotoInfo) = selectPhoto(photoInfo)
