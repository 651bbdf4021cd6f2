/*
 * Holds a View in a CacheAware type and adds no members.
 */
package view

import android.view.View

class ViewWrapper(val view: View) : CacheAware
