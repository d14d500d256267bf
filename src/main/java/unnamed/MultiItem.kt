package unnamed

import com.chad.library.adapter.base.entity.MultiItemEntity

/** One list row: data is the row's object, itemType picks its layout. */
class MultiItem(val data: Any, override val itemType: Int) : MultiItemEntity

/**
 * Only an alias: earthquake rows are MultiItem and carry no type of their own.
 */
typealias EarthquakeItem = MultiItem
