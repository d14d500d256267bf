package unnamed

/**
 * Holds a name and a function name together with a number.
 *
 * @property name the name
 * @property function the function name
 */
public class StackFrameInfo constructor(
    public val name: String = "",
    public val function: String = "",
    private val lineNumber: Int = -1
)
