package videos

import androidx.paging.PagingConfig

/** The page size the main screen's theme tabs load by (VideoFragment, MainPagerListener). */
val pagingConfig = PagingConfig(pageSize = 20)
