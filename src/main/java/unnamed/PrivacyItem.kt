package unnamed

/**
 * One line of the privacy dialog's content, together with a function name and a number.
 *
 * @property name the text the dialog shows
 * @property function the function name
 */
public class PrivacyItem constructor(
    public val name: String = "",
    public val function: String = "",
    private val lineNumber: Int = -1
)
