/*
 * Holder for the image row; it keeps the base no-op bind.
 */
package lv.zentabex.app.sections.profile.gdpr

import android.view.View

class ImageHolder(view: View) : PolicyHolder(view)
