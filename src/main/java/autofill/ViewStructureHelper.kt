package autofill

import android.view.ViewStructure

/**
 * Forwards calls to a [ViewStructure].
 */
object ViewStructureHelper {
	/**
	 * @param count to add
	 */
	fun addChildCount(structure: ViewStructure, count: Int): Int {
		// Returns the index of the first child added by this call, which is the first index to
		// pass to newChild.
		return structure.addChildCount(count)
	}

	/**
	 * @param index of where to place child
	 */
	fun newChild(structure: ViewStructure, index: Int): ViewStructure? {
		// The index should fall within the child count set through addChildCount.
		return structure.newChild(index)
	}

	/**
	 * @param left view left position
	 * @param top view top position
	 * @param scrollX visiblity left (i.e. may shift view left)
	 * @param scrollY visiblity top (i.e. may shift view top)
	 * @param width view width
	 * @param height view height
	 */
	fun setDimens(
		structure: ViewStructure,
		left: Int,
		top: Int,
		scrollX: Int,
		scrollY: Int,
		width: Int,
		height: Int
	) {
		structure.setDimens(left, top, scrollX, scrollY, width, height)
	}

	/**
	 * @param id of the view
	 * @param packageName name of the package of the view
	 * @param type the type name of the view
	 * @param entry the entry name of the view
	 */
	fun setId(
		structure: ViewStructure,
		id: Int,
		packageName: String?,
		type: String?,
		entry: String?
	) {
		structure.setId(id, packageName, type, entry)
	}
}
