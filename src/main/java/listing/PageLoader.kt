package listing

import core.Pageable

/** A list loaded page by page whose refresh starts again from the first page (resetPaging). */
interface PageLoader : Pageable {

    fun resetPaging()

    override fun refresh() = resetPaging()
}
