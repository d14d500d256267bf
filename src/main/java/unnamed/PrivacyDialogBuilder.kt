/*
 * Holds every setting of the privacy dialog in internal fields that PrivacyDialogManager reads
 * inside with(builder). Each setter returns the builder itself for chaining. The color setters
 * parse their string at once with toColor, so a malformed color throws when it is set, not when
 * the dialog is shown. Colors and drawables that are never set stay 0, and actions that are never
 * set do nothing.
 */
package unnamed

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import androidx.annotation.DrawableRes
import com.allen.library.shape.ShapeFrameLayout

/** The privacy dialog's content, look and actions; PrivacyDialogManager shows it. */
class PrivacyDialogBuilder(internal val activity: Activity) {
    /**
     * When true the agreement box starts unchecked, so agree needs a tap on it first; when false
     * it starts checked.
     */
    internal var strict = false
    internal var cancelable = true
    /**
     * Called while the dialog is built; a null or empty id adds no ID line.
     */
    internal var businessId: () -> String? = { null }
    internal var headerImage = 0
    internal var titleColor = 0
    /**
     * Color of the cancel text.
     */
    internal var buttonTextColor = 0
    internal var items: List<PrivacyItem> = emptyList()
    /**
     * The check icon switches between these two drawables on each tap.
     */
    internal var uncheckedIcon = 0
    internal var checkedIcon = 0
    internal var onServiceLink: () -> Unit = {}
    internal var onPrivacyLink: () -> Unit = {}
    internal var onClose: () -> Unit = {}
    /**
     * Given the container inflated from the dialog's bottom stub; the default leaves it empty.
     */
    internal var feedAdLoader: (ShapeFrameLayout) -> Unit = {}
    /**
     * Used as both ends of the dialog's background gradient.
     */
    internal var bgColor = 0
    internal var bgOrientation = GradientDrawable.Orientation.TOP_BOTTOM
    /**
     * Color of the agree button's text.
     */
    internal var secondaryTextColor = 0
    /**
     * Corner radius in pixels of the dialog background; buttonRadius does the same for the agree
     * button.
     */
    internal var cornerRadius = 0
    internal var buttonRadius = 0
    internal var buttonOrientation = GradientDrawable.Orientation.LEFT_RIGHT
    internal var buttonBgColor = 0
    /**
     * Paints both agreement link spans.
     */
    internal var linkColor = 0
    /**
     * Pixel margins on the layout params of the dialog's content view.
     */
    internal var topMargin = 0
    internal var bottomMargin = 0
    /**
     * Runs after the dialog is dismissed, and only while the box is checked.
     */
    internal var onAgree: () -> Unit = {}

    fun setStrictMode(value: Boolean) = apply { strict = value }
    fun setCancelable(value: Boolean) = apply { cancelable = value }
    fun setBusinessIdProvider(provider: () -> String?) = apply { businessId = provider }
    fun setHeaderImage(@DrawableRes res: Int) = apply { headerImage = res }
    fun setTitleColor(color: String) = apply { titleColor = color.toColor() }
    fun setButtonColor(color: String) = apply { buttonTextColor = color.toColor() }
    fun setContentItems(list: List<PrivacyItem>) = apply { items = list }
    fun setUncheckedIcon(@DrawableRes res: Int) = apply { uncheckedIcon = res }
    fun setCheckedIcon(@DrawableRes res: Int) = apply { checkedIcon = res }
    fun setServiceLinkClick(action: () -> Unit) = apply { onServiceLink = action }
    fun setPrivacyLinkClick(action: () -> Unit) = apply { onPrivacyLink = action }
    fun setCloseAction(action: () -> Unit) = apply { onClose = action }
    fun setFeedAdLoader(loader: (ShapeFrameLayout) -> Unit) = apply { feedAdLoader = loader }
    fun setBgColor(color: String) = apply { bgColor = color.toColor() }
    fun setGradientOrientation(direction: GradientDrawable.Orientation) = apply { bgOrientation = direction }
    fun setSecondaryTextColor(color: String) = apply { secondaryTextColor = color.toColor() }
    fun setCornerRadius(px: Int) = apply { cornerRadius = px }
    fun setButtonRadius(px: Int) = apply { buttonRadius = px }
    fun setButtonGradient(direction: GradientDrawable.Orientation) = apply { buttonOrientation = direction }
    fun setButtonBgColor(color: String) = apply { buttonBgColor = color.toColor() }
    fun setLinkColor(color: String) = apply { linkColor = color.toColor() }
    fun setTopMargin(px: Int) = apply { topMargin = px }
    fun setBottomMargin(px: Int) = apply { bottomMargin = px }
    fun setAgreeAction(action: () -> Unit) = apply { onAgree = action }
}
