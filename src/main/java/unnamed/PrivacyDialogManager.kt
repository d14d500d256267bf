/*
 * Inflates the privacy layout into a plain Dialog with no title and applies every setting of the
 * builder to it. The check state lives in a local variable shared by the icon's click listener and
 * the agree button, which will not close the dialog until the box is checked. Back press and the
 * cancel text both go through cancel and so reach onClose, while agreeing dismisses and reaches
 * onAgree. The two agreement links are clickable spans that call the builder's link actions.
 */
package unnamed

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.allen.library.shape.ShapeFrameLayout
import com.dramero.privacy_dialog.R
import com.dramero.privacy_dialog.databinding.DialogPrivacy12Binding

/** Shows the privacy dialog a PrivacyDialogBuilder describes. */
object PrivacyDialogManager {

    fun show(builder: PrivacyDialogBuilder) = with(builder) {
        val bind = DialogPrivacy12Binding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Full width with the builder's top and bottom margins, wrapping its content's height.
        dialog.setContentView(bind.root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).also {
            it.topMargin = topMargin
            it.bottomMargin = bottomMargin
        })
        // A transparent window background lets the rounded corners of rootFrame show.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(cancelable)
        // Touching outside never closes it; back closes it only when cancelable.
        dialog.setCanceledOnTouchOutside(false)
        // Back press and the cancel text both reach onClose here; agree uses dismiss, which does
        // not call this listener.
        dialog.setOnCancelListener { onClose() }

        bind.rootFrame.background = gradient(bgOrientation, bgColor, cornerRadius)
        bind.logoImage.setImageResource(headerImage)
        bind.titleText.setTextColor(titleColor)
        // Each content item becomes a plain TextView showing its name, in list order.
        items.forEach { item -> bind.contentLayout.addView(TextView(activity).apply { text = item.name }) }

        // Strict mode starts unchecked; otherwise the box starts checked.
        var checked = !strict
        val checkIcon = bind.root.findViewById<ImageView>(R.id.iv_privacy_check)!!
        checkIcon.setImageResource(if (checked) checkedIcon else uncheckedIcon)
        checkIcon.setOnClickListener {
            checked = !checked
            checkIcon.setImageResource(if (checked) checkedIcon else uncheckedIcon)
        }
        bind.root.findViewById<TextView>(R.id.tv_privacy_agreement)!!.apply {
            text = SpannableStringBuilder("我已阅读并同意")
                .append(link("《用户协议》", onServiceLink))
                .append("和")
                .append(link("《隐私政策》", onPrivacyLink))
            // LinkMovementMethod is what lets the ClickableSpans receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        // A null or empty business id adds nothing.
        businessId()?.takeIf { it.isNotEmpty() }?.let {
            bind.contentLayout.addView(TextView(activity).apply { text = "ID：$it" })
        }
        // The stub is inflated on each show and its root, taken to be a ShapeFrameLayout by the
        // cast, goes to the ad loader.
        feedAdLoader(bind.bottomStub.viewStub!!.inflate() as ShapeFrameLayout)

        bind.agreeText.background = gradient(buttonOrientation, buttonBgColor, buttonRadius)
        bind.agreeText.setTextColor(secondaryTextColor)
        bind.agreeText.setOnClickListener {
            if (!checked) {
                Toast.makeText(activity, "请先阅读并勾选同意", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Dismiss comes before onAgree, and dismiss rather than cancel, so onClose does not
            // run when the user agrees.
            dialog.dismiss()
            onAgree()
        }
        bind.cancelText.setTextColor(buttonTextColor)
        // cancel closes the dialog even when cancelable is false, since setCancelable only governs
        // back press.
        bind.cancelText.setOnClickListener { dialog.cancel() }
        dialog.show()
    }

    /**
     * Both gradient ends take the same color, so the fill is one color with corners of radius
     * pixels.
     */
    private fun gradient(orientation: GradientDrawable.Orientation, color: Int, radius: Int) =
        GradientDrawable(orientation, intArrayOf(color, color)).apply { cornerRadius = radius.toFloat() }

    /**
     * An extension so the span can read the builder's linkColor; the span covers the whole text.
     */
    private fun PrivacyDialogBuilder.link(text: String, onClick: () -> Unit) = SpannableStringBuilder(text).apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
            // Not calling super leaves out ClickableSpan's underline, so only linkColor is
            // applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = linkColor
            }
        }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
