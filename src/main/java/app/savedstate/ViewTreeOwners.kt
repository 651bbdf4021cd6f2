/*
 * Stores a SavedStateOwner as a view tag under ViewTagIds.ownerTag and finds the nearest one. The
 * lookup checks the view itself and then each parent, stopping at the first parent that is not a
 * View. It skips tags that are not SavedStateOwners and returns null if none match.
 */
package app.savedstate

import android.view.View

object ViewTreeOwners {

    @JvmStatic
    fun View.findViewTreeOwner(): SavedStateOwner? {
        return generateSequence(
            this,
            ParentViewLookup
        ).mapNotNull(
            OwnerTagLookup
        ).firstOrNull()
    }

    @JvmStatic
    fun View.setViewTreeOwner(owner: SavedStateOwner) {
        setTag(ViewTagIds.ownerTag, owner)
    }

    private object OwnerTagLookup : (View) -> SavedStateOwner? {
        override fun invoke(view: View): SavedStateOwner? {
            val tag = view.getTag(ViewTagIds.ownerTag)
            return tag as? SavedStateOwner
        }
    }

    private object ParentViewLookup : (View) -> View? {
        override fun invoke(view: View): View? {
            val parent = view.parent
            return parent as? View
        }
    }
}
