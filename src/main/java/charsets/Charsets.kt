/*
 * Holds one shared UTF-8 Charset instance, looked up once by name.
 */
package charsets

import java.nio.charset.Charset

object Charsets {
    val UTF8: Charset = Charset.forName("UTF-8")
}
